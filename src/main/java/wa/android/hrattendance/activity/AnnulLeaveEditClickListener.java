/*
 * Forwards any click on the view it is attached to into AnnulLeaveEditActivity.onSubmitClick,
 * whichever view was clicked.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class AnnulLeaveEditClickListener
    implements android.view.View.OnClickListener
{

    AnnulLeaveEditClickListener(AnnulLeaveEditActivity annulleaveeditactivity)
    {
        activity = annulleaveeditactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onSubmitClick();
    }

    final AnnulLeaveEditActivity activity;
}
