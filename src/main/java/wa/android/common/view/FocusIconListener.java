/*
 * Focus listener that shows a cell's icons while the cell has focus and hides both when focus
 * leaves. The secondary icon is shown only when the owner's rowType is not NAME_C_NUMVALUE.
 */
package wa.android.common.view;

import android.view.View;
import android.widget.ImageView;

class FocusIconListener
  implements View.OnFocusChangeListener
{
  final CellView owner;
  private final ImageView primaryIcon;
  private final ImageView secondaryIcon;

  FocusIconListener(CellView owner, ImageView primaryIcon, ImageView secondaryIcon)
  {
    this.owner = owner;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    if (!hasFocus)
    {
      // INVISIBLE rather than GONE keeps the icons' space, so the row does not reflow when focus
      // changes.
      this.primaryIcon.setVisibility(View.INVISIBLE);
      this.secondaryIcon.setVisibility(View.INVISIBLE);
    }
    else
    {
      this.primaryIcon.setVisibility(View.VISIBLE);
      if (this.owner.rowType != RowType.NAME_C_NUMVALUE)
        this.secondaryIcon.setVisibility(View.VISIBLE);
    }
  }
}
