package wa.android.common.view;

import android.view.View;

import wa.android.voiceinput.VoiceInputDialog;

/**
 * Opens voice input seeded with the current text, anchored to the voice icon.
 */
class VoiceClickListener
  implements View.OnClickListener
{
  final WAEditText editor;
  /**
   * Always true, as nothing shown ever changes it.
   */
  boolean firstClick;

  VoiceClickListener(WAEditText paramWAEditText)
  {
    this.editor = paramWAEditText;
    this.firstClick = true;
  }

  @Override
  public void onClick(View paramView)
  {
    VoiceInputDialog localVoiceInputDialog = new VoiceInputDialog();
    localVoiceInputDialog.setTrimTrailingPeriod(this.firstClick);
    localVoiceInputDialog.show(this.editor.voiceIcon, this.editor.editText.getText().toString(), new VoiceResultListener(this));
  }
}
