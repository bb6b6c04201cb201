/*
 * Receives a location result and dismisses the progress dialog first. It then either shows the
 * result's address text as a toast or writes that address into the cell's address view and stores
 * the coordinates.
 */
package wa.android.common.view;

import android.app.ProgressDialog;
import android.widget.Toast;


import wa.android.common.location.LocationCallback;
import wa.android.common.location.LocationHelper;
import wa.android.common.location.LocationResult;

class LocationResultListener implements LocationCallback {

	final LocationClickListener panel;
	private final ProgressDialog progressDialog;

	public void onLocationResult(LocationResult result) {
        progressDialog.dismiss();
        // A result of exactly 0.0, 0.0 counts as a failure, and its address text is shown as the
        // message.
        if(result.getLongitude()==0.0 && result.getLatitude()==0.0){
        	Toast.makeText(panel.panel.context, result.getAddress(), Toast.LENGTH_LONG).show();
        }else{
        	panel.panel.addressView.setText(result.getAddress());
    		// Stores the coordinates on item 1 of itemList as latitude,longitude text, e.g.
    		// 31.2,121.5. LocationHelper.stop() runs only on this success branch.
    		panel.panel.itemList.getItem().get(1).setId(result.getLatitude() + "," + result.getLongitude());
            LocationHelper.stop();
        }
	}

	LocationResultListener(LocationClickListener locationclicklistener, ProgressDialog progressdialog) {
		panel = locationclicklistener;
		progressDialog = progressdialog;
	}

}
