/*
 * Opens CheckInMapActivity with a PositionInfo built from the current location fix, passed under
 * the "locationEntity" extra.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;

import wa.android.hrattendance.model.PositionInfo;

class OpenMapClickListener implements View.OnClickListener {

    final CheckInActivity activity;

    OpenMapClickListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PositionInfo location = new PositionInfo();
        // The reverse-geocoded address is preferred, and the fix's own address string is used only
        // when none was resolved. Latitude, longitude and radius always come from currentLocation,
        // so it must be set before this click.
        if (activity.address != null) {
            location.setAddress(activity.address);
        } else {
            location.setAddress(activity.currentLocation.getAddrStr());
        }
        location.setLatitude(activity.currentLocation.getLatitude());
        location.setLongitude(activity.currentLocation.getLongitude());
        location.setAccuracy(activity.currentLocation.getRadius());

        Intent intent = new Intent(activity, CheckInMapActivity.class);
        intent.putExtra("locationEntity", location);
        activity.startActivity(intent);
    }
}
