/*
 * Sends every click on its view to TravelDetailActivity.onSubmitClick, whichever view was clicked.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class TravelDetailClickListener
    implements android.view.View.OnClickListener
{

    TravelDetailClickListener(TravelDetailActivity traveldetailactivity)
    {
        activity = traveldetailactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onSubmitClick();
    }

    final TravelDetailActivity activity;
}
