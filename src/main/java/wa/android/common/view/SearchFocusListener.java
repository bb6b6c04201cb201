/*
 * Click handler for the search field. Unless a key press has just handled the event, it gives the
 * field its focused look and reports index 1 to the action listener.
 */
package wa.android.common.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import wa.android.common.Drawables;

class SearchFocusListener
  implements View.OnClickListener
{
  final WAEditText editor;

  SearchFocusListener(WAEditText editor)
  {
    this.editor = editor;
  }

  @Override
  public void onClick(View view)
  {
    if (!this.editor.keyHandled)
    {
      this.editor.editText.setCursorVisible(true);
      Drawable icon = this.editor.getResources().getDrawable(Drawables.search_icon_focus);
      // setCompoundDrawables uses the drawable's existing bounds. Without setBounds the icon would
      // have empty bounds and would not draw.
      icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
      this.editor.editText.setCompoundDrawables(icon, null, null, null);
      this.editor.editText.setBackgroundResource(Drawables.search_area_focus);
      this.editor.actionListener.onIndexChanged(1);
    }
    this.editor.updateClearIcon();
    // Clearing the flag here means a handled key press suppresses only the next click.
    this.editor.keyHandled = false;
  }
}
