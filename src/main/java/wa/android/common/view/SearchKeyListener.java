/*
 * Key handler for the search field that treats Enter on key-down as a submit. With non-empty text
 * it marks the key as handled, restores the idle look, hides the keyboard and reports index 3.
 * Enter on empty text returns at once without refreshing the clear icon.
 */
package wa.android.common.view;

import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener
  implements View.OnKeyListener
{
  final WAEditText editor;
  private String previousText;

  SearchKeyListener(WAEditText editor)
  {
    this.editor = editor;
    this.previousText = "";
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event)
  {
    switch (event.getAction())
    {
    case KeyEvent.ACTION_DOWN:
      if (keyCode == KeyEvent.KEYCODE_ENTER)
      {
        if (this.editor.editText.getText().toString().equals(""))
        {
          return false;
        }
        this.editor.keyHandled = true;
        this.editor.resetSearchState();
        this.editor.actionListener.onIndexChanged(3);
      }
      break;
    default:
      break;
    }
    this.editor.updateClearIcon();
    // Returning false lets the EditText still process every key, Enter included.
    return false;
  }
}
