/*
 * Forwards every click to RetrieveTravelActivity.submit, ignoring which view was clicked.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class RetrieveTravelClickListener
  implements View.OnClickListener
{
  final RetrieveTravelActivity activity;

  RetrieveTravelClickListener(RetrieveTravelActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.submit();
  }
}
