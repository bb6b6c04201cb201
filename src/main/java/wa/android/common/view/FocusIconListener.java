package wa.android.common.view;

import android.view.View;
import android.widget.ImageView;

/**
 * Shows both icons while the cell has focus and hides them otherwise.
 */
class FocusIconListener
  implements View.OnFocusChangeListener
{
  final CellView owner;
  private final ImageView primaryIcon;
  private final ImageView secondaryIcon;

  FocusIconListener(CellView paramCellView, ImageView paramImageView1, ImageView paramImageView2)
  {
    this.owner = paramCellView;
    this.primaryIcon = paramImageView1;
    this.secondaryIcon = paramImageView2;
  }

  @Override
  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    if (!paramBoolean)
    {
      // 4 is View.INVISIBLE and 0 is View.VISIBLE, so hidden icons keep their layout space.
      this.primaryIcon.setVisibility(View.INVISIBLE);
      this.secondaryIcon.setVisibility(View.INVISIBLE);
    }
    else
    {
      this.primaryIcon.setVisibility(View.VISIBLE);
      // Numeric-value rows never show the secondary icon, even when focused.
      if (this.owner.rowType != RowType.NAME_C_NUMVALUE)
        this.secondaryIcon.setVisibility(View.VISIBLE);
    }
  }
}
