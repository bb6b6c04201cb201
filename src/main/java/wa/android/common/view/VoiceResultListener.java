/*
 * Receives the voice dialog's outcome and reaches the editor through the click listener. A result
 * replaces the field's text, moves the cursor to its end, restores the idle look, reports index 2
 * and refreshes the clear icon. Cancel only refreshes the clear icon.
 */
package wa.android.common.view;

import wa.android.voiceinput.ResultCallback;

class VoiceResultListener
  implements ResultCallback
{
  final VoiceClickListener parent;

  VoiceResultListener(VoiceClickListener parent)
  {
    this.parent = parent;
  }

  @Override
  public void onCancel()
  {
    this.parent.editor.updateClearIcon();
  }

  @Override
  public void onResult(String text)
  {
    this.parent.editor.editText.setText(text);
    // Runs after setText, so the cursor lands at the end of the new text.
    this.parent.editor.moveCursorToEnd(this.parent.editor.editText);
    this.parent.editor.resetSearchState();
    this.parent.editor.actionListener.onIndexChanged(2);
    this.parent.editor.updateClearIcon();
  }
}
