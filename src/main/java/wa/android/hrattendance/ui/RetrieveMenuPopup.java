/*
 * Shows a full-screen popup holding the retrieve grid and a cancel button over the anchor's
 * window. showMenu records the date, inflates the layout, wires a new adapter and both listeners,
 * then opens the popup; the item click listener reads date back when a tile is tapped, so date is
 * set before the grid becomes clickable.
 */
package wa.android.hrattendance.ui;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;

import java.util.Date;

import galnovex.u8.ma.hrattendance.R;

public class RetrieveMenuPopup {
	
	public RetrieveMenuPopup(View anchorView) {
		this.anchorView = anchorView;
	}

	private PopupWindow popup;
	private View anchorView;
	
	/**
	 * Package-visible so RetrieveMenuItemClickListener can hand it to the adapter; null until
	 * showMenu runs.
	 */
	Date date;
	
	private void bindGridAndButtons(View rootView) {
		GridView grid = (GridView)rootView.findViewById(R.id.grid_menu_retrieve);
		RetrieveMenuAdapter adapter = new RetrieveMenuAdapter(anchorView.getContext());
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new RetrieveMenuItemClickListener(this));
		Button btnCancel = (Button)rootView.findViewById(R.id.btn_cancel);
		btnCancel.setOnClickListener(new RetrieveMenuCancelListener(this));
	}
	
	public void dismissMenu() {
		if (popup != null && popup.isShowing())
			popup.dismiss();
	}
	
	public void showMenu(Date date) {
		this.date = date;
		LayoutInflater layoutInflater = (LayoutInflater)anchorView.getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View rootView = layoutInflater.inflate(R.layout.layout_retrieve_menu, null);
		bindGridAndButtons(rootView);
		// Each call creates a new window and replaces popup, so dismissMenu reaches only the
		// latest one.
		popup = new PopupWindow(rootView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, true);
		popup.setFocusable(true);
		popup.setBackgroundDrawable(new BitmapDrawable());
		popup.setFocusable(true);
		popup.showAtLocation(anchorView, Gravity.TOP |Gravity.LEFT, 0, 0);
	}
	
}
