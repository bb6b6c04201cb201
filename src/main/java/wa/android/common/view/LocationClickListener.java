/*
 * Click handler that shows a cancelable spinner. When the network is up, it starts locating and
 * geocoding and hands the spinner to LocationResultListener, which dismisses it later. Without a
 * network it dismisses the spinner at once and shows a toast.
 */
package wa.android.common.view;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import wa.android.common.ResourceIds;
import wa.android.common.location.LocationHelper;
import wa.android.common.util.NetworkUtils;

class LocationClickListener implements android.view.View.OnClickListener {

	final CellView panel;
	
	public void onClick(View v) {
		ProgressDialog pgs = new ProgressDialog(panel.context);
		pgs.setMessage(panel.context.getString(ResourceIds.location_ing));
		pgs.setIndeterminate(true);
		pgs.setCancelable(true);
		pgs.show();
		boolean isOK = NetworkUtils.isNetworkAvailable(panel.context, false);
		if(isOK){
			// From here on, the listener owns the dialog and must dismiss it.
			LocationHelper.locateAndGeocode(panel.context, new LocationResultListener(this, pgs));
		}else{
			pgs.dismiss();
			Toast.makeText(panel.context, "请检查您的设备是否能连接外网", Toast.LENGTH_LONG).show();
		}
		
	}

	LocationClickListener(CellView cellview) {
		super();
		panel = cellview;
	}
}
