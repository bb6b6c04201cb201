/*
 * Click handler for the voice icon. It opens a voice input dialog anchored on that icon and seeded
 * with the field's current text, and sends the outcome to a VoiceResultListener.
 */
package wa.android.common.view;

import android.view.View;

import wa.android.voiceinput.VoiceInputDialog;

class VoiceClickListener
  implements View.OnClickListener
{
  final WAEditText editor;
  boolean firstClick;

  VoiceClickListener(WAEditText editor)
  {
    this.editor = editor;
    this.firstClick = true;
  }

  @Override
  public void onClick(View view)
  {
    VoiceInputDialog dialog = new VoiceInputDialog();
    dialog.setTrimTrailingPeriod(this.firstClick);
    dialog.show(this.editor.voiceIcon, this.editor.editText.getText().toString(), new VoiceResultListener(this));
  }
}
