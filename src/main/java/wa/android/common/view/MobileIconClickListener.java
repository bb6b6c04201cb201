/*
 * Click handler for an item's mobile icon: it logs to standard output, then opens the phone menu
 * with the item's context and mobile value.
 */
package wa.android.common.view;

import android.view.View;

class MobileIconClickListener
  implements View.OnClickListener
{
  final ItemView group;

  MobileIconClickListener(ItemView group)
  {
    this.group = group;
  }

  @Override
  public void onClick(View view)
  {
    System.out.println(" mobile icon");
    ContactDialogs.showPhoneMenu(this.group.context, this.group.mobile);
  }
}
