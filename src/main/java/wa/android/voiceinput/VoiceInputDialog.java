/*
 * Shows a full-screen popup where speech from VoiceRecognizer becomes text the user can edit, then
 * confirm or cancel. show() inflates the layout, wires the button listeners and registers this
 * object for recognizer callbacks, which then update the message line, the input button's
 * background and the recording flag. The listener classes read recording to choose between
 * starting and cancelling, and DismissListener, CancelRunnable and onGetVoiceRecordState pass the
 * one-permit cancelLock between them so an accepted cancel is followed by destruction only after
 * the Canceled state arrives.
 */
package wa.android.voiceinput;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qq.wx.voice.recognizer.VoiceRecognizer;
import com.qq.wx.voice.recognizer.VoiceRecognizerListener;
import com.qq.wx.voice.recognizer.VoiceRecognizerResult;
import com.qq.wx.voice.recognizer.VoiceRecordState;

import java.util.concurrent.Semaphore;

import wa.android.common.Drawables;
import wa.android.common.LayoutIds;
import wa.android.common.ResourceIds;
import wa.android.common.ViewIds;

public class VoiceInputDialog implements VoiceRecognizerListener {
    EditText inputText;
    private boolean trimTrailingPeriod = false;
    private TextView messageView;
    private Button inputButton;
    /**
     * True from the Start or Complete record state until a result, error, cancel or other state
     * clears it; stopRecognition also clears it.
     */
    boolean recording;
    /**
     * Single permit taken by DismissListener before cancelling; returned by DismissListener
     * itself, or by the Canceled state so a waiting CancelRunnable can proceed.
     */
    Semaphore cancelLock = new Semaphore(1);

    final void startRecognition() {
        VoiceRecognizer.shareInstance().start();
    }

    /**
     * Clears the flag before cancelling, so a tap that lands before the Canceled state arrives
     * starts a new recognition instead of cancelling again. The recognizer's cancel result is
     * returned for DismissListener, which waits for the Canceled state only when it is 0.
     */
    final int stopRecognition() {
        recording = false;
        return VoiceRecognizer.shareInstance().cancel();
    }

    final void destroyRecognizer() {
        VoiceRecognizer.shareInstance().destroy();
    }

    protected String getInputText() {
        if (this.inputText != null) {
            return this.inputText.getText().toString();
        }

        return null;
    }

    public void show(View parentView, String text, final ResultCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        View view = inflater.inflate(LayoutIds.layout_voiceinput_dialog, null);
        final PopupWindow window = new PopupWindow(view, -1, -1, true);

        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);

        this.inputText = (EditText)view.findViewById(ViewIds.text_content);
        this.messageView = (TextView)view.findViewById(ViewIds.text_message);
        // Initial text goes through appendText, so setTrimTrailingPeriod must be called before
        // show() for it to affect this text.
        this.appendText(text);

        ((Button)view.findViewById(ViewIds.button_clean)).setOnClickListener(new ClearClickListener(this));
        ((Button)view.findViewById(ViewIds.button_ok)).setOnClickListener(new ConfirmClickListener(this, window, callback));
        ((Button)view.findViewById(ViewIds.button_cancel)).setOnClickListener(new CancelClickListener(this, callback, window));
        this.inputButton = (Button)view.findViewById(ViewIds.button_input);
        this.inputButton.setOnClickListener(new InputClickListener(this));

        final VoiceRecognizer recognizer = VoiceRecognizer.shareInstance();
        if (recognizer != null) {
            recognizer.setListener(this);

            if (parentView != null) {
                String key = parentView.getContext().getResources().getString(ResourceIds.wxvoicekey);
                if (TextUtils.isEmpty(key)) {
                    key = "YOUR_WX_VOICE_KEY";
                }

                // A nonzero init result only shows the network error message; the popup still
                // opens and the input button stays active.
                if (recognizer.init(parentView.getContext(), key) != 0) {
                    this.setMessage("语音识别服务异常，请检查网络设置。");
                }
            }
        }

        // Attached before showing, so closing through either OK or cancel runs the recording
        // teardown in DismissListener.
        window.setOnDismissListener(new DismissListener(this));
        window.showAtLocation(parentView.getRootView(), 51, 0, 0);
    }

    public void appendText(String text) {
        if (this.inputText != null) {
            // With trimming on, text ending in 。 loses every 。 it contains, not only the last:
            // "a。b。" becomes "ab". Empty text passes the test too, since -1 equals 0 - 1.
            if (trimTrailingPeriod && text.lastIndexOf("。") == text.length() - 1) {
                text = text.replace("。", "");
            }

            this.inputText.getText().insert(this.inputText.getSelectionEnd(), text);
        }
    }

    public void setTrimTrailingPeriod(final boolean trim) {
        this.trimTrailingPeriod = trim;
    }

    public void setMessage(final String message) {
        if (this.messageView != null) {
            this.messageView.setText(message);
        }
    }

    @Override
    public void onGetError(int error) {
        // Each listed code gets its own message; any other code shows a generic message with the
        // number, but only while recording.
        if (error == -202) {
            this.setMessage("语音识别服务异常，请检查网络设置。");
        } else if (error == -201) {
            this.setMessage("未能获取录音数据，可能音量过低或者录音设备故障。请重试。");
        } else if (error == -203) {
            this.setMessage("语音服务配额已用尽。");
        } else if (error == -205) {
            this.setMessage("未能解析语音数据，网络超时，请检查网络设置。");
        } else if (error == -206) {
            this.setMessage("语音超长，请简化输入。");
        } else if (this.recording) {
            this.setMessage(String.format("语音识别错误(%s)，请重新尝试。", error));
        }

        // Every error ends the session: the flag is cleared so the next tap starts again, and the
        // button gets the same background as after a cancel.
        this.recording = false;
        this.inputButton.setBackgroundResource(Drawables.voiceinput_button_stop);
    }

    @Override
    public void onGetResult(VoiceRecognizerResult result) {
        // Removes spaces inside each word, joins words with commas and adds 。 only when there are
        // two or more: "a b" and "c" give "ab,c。", a lone "a b" gives "ab". A null result or word
        // list appends an empty string.
        String words = "";
        if (result != null && result.words != null) {
            int size = result.words.size();
            StringBuilder builder = new StringBuilder();
            for (int idx = 0; idx < size; idx++) {
                VoiceRecognizerResult.Word word = result.words.get(idx);
                if (word != null && word.text != null) {
                    if (idx > 0) {
                        builder.append(",");
                    }

                    builder.append(word.text.replace(" ", ""));
                }
            }

            if (size > 1) {
                builder.append("。");
            }

            words = builder.toString();
        }

        this.appendText(words);
        // The recognition is over, so the next tap starts a new one.
        this.recording = false;
        this.setMessage("请点击按钮开始语音输入");
    }

    @Override
    public void onGetVoiceRecordState(VoiceRecordState state) {
        // Start and Complete both set recording, so while recognition runs after the audio ends, a
        // tap or dismissal still cancels rather than restarts.
        if (state == VoiceRecordState.Start) {
            this.recording = true;
            this.setMessage("录音中，点击按钮取消，停顿自动结束…");
            this.inputButton.setBackgroundResource(Drawables.voiceinput_button_inputting);
        } else if (state == VoiceRecordState.Complete) {
            this.setMessage("正在识别…");
            this.recording = true;
            this.inputButton.setBackgroundResource(Drawables.voiceinput_button_stop);
        } else if (state == VoiceRecordState.Canceled) {
            this.setMessage("请点击按钮开始语音输入");
            this.recording = false;
            this.inputButton.setBackgroundResource(Drawables.voiceinput_button_stop);
            // Lets a CancelRunnable blocked on the dismiss path go ahead and destroy the
            // recognizer; a cancel from the input button holds no permit, so none is given back.
            if (this.cancelLock.availablePermits() == 0) {
                this.cancelLock.release();
            }
        } else if (state == VoiceRecordState.Canceling) {
            this.setMessage("正在取消...");
        } else {
            this.recording = false;
            this.setMessage("无法识别语音，请重新尝试");
            this.inputButton.setBackgroundResource(Drawables.voiceinput_button_stop);
        }
    }

    @Override
    public void onVolumeChanged(int volume) {
    }
}
