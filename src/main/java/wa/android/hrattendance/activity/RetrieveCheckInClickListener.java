/*
 * Forwards every click to RetrieveCheckInActivity.submit; the clicked view itself is not used.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class RetrieveCheckInClickListener
  implements View.OnClickListener
{
  final RetrieveCheckInActivity activity;

  RetrieveCheckInClickListener(RetrieveCheckInActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.submit();
  }
}
