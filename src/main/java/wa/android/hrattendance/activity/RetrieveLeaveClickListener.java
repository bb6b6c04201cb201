/*
 * Forwards every click to RetrieveLeaveActivity.submit; the clicked view is not used.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class RetrieveLeaveClickListener
  implements View.OnClickListener
{
  final RetrieveLeaveActivity activity;

  RetrieveLeaveClickListener(RetrieveLeaveActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.submit();
  }
}
