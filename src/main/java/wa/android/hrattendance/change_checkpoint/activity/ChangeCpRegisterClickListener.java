/*
 * Opens the checkpoint registration screen with a position and the current address text. With
 * loadingFlag set it uses lastLocation, and otherwise currentLocation. The position is sent as
 * "latitude,longitude" under "regLocationJingWeiDu", with addressText under "regLocationAddress".
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ChangeCpRegisterClickListener implements View.OnClickListener {
	final ChangeCPMapActivity activity;

	ChangeCpRegisterClickListener(ChangeCPMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The flag picks the source strictly: with loadingFlag set, a null lastLocation does not
		// fall back to currentLocation, and a null source starts nothing.
		if (this.activity.loadingFlag) {
			if (this.activity.lastLocation != null) {
				Intent intent = new Intent(this.activity, CheckPointRegActivity.class);
				Bundle bunder = new Bundle();
				String regLocationJingWeiDu = this.activity.lastLocation
						.getLatitude() + "," + this.activity.lastLocation.getLongitude();
				bunder.putString("regLocationJingWeiDu", regLocationJingWeiDu);
				bunder.putString("regLocationAddress", this.activity.addressText);
				intent.putExtras(bunder);
				this.activity.startActivity(intent);
			}
		} else if (this.activity.currentLocation != null) {
			Intent intent = new Intent(this.activity, CheckPointRegActivity.class);
			Bundle bunder = new Bundle();
			String regLocationJingWeiDu = this.activity.currentLocation.getLatitude() + ","
					+ this.activity.currentLocation.getLongitude();
			bunder.putString("regLocationJingWeiDu", regLocationJingWeiDu);
			bunder.putString("regLocationAddress", this.activity.addressText);
			intent.putExtras(bunder);
			this.activity.startActivity(intent);
		}
	}
}
