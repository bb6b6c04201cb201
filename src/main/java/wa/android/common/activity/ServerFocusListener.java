/*
 * Counterpart of the port listener for the server field. Gaining focus shows the server icon in
 * its focused form and resets the port icon to its initial image. Losing focus restores only the
 * server icon to its initial image, leaving the port icon unchanged.
 */
package wa.android.common.activity;

import android.view.View;
import android.widget.ImageView;

import galnovex.u8.ma.hrattendance.R;

class ServerFocusListener implements View.OnFocusChangeListener {
	final SetConnectionActivity activity;
	private final ImageView serverIpImage;
	private final ImageView portImage;

	ServerFocusListener(SetConnectionActivity owner, ImageView serverIpImage,
			ImageView portImage) {
		this.activity = owner;
		this.serverIpImage = serverIpImage;
		this.portImage = portImage;
	}

	@Override
	
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			this.serverIpImage
					.setImageResource(R.drawable.connectionsettings_icon_serverip_focus);
			this.portImage
					.setImageResource(R.drawable.connectionsettings_icon_port_initial);
		} else {
			this.serverIpImage
					.setImageResource(R.drawable.connectionsettings_icon_serverip_initial);
		}
	}
}
