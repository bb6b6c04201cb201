// Stands in for the Baidu map SDK class BitmapDescriptor: an icon or info window picture. Nothing is
// drawn, so it keeps what it was made from: a drawable resource id, or a view.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {

	final int resourceId;
	View view;

	BitmapDescriptor(int resourceId, View view) {
		this.resourceId = resourceId;
		this.view = view;
	}

	/** Lets go of the view it holds. */
	public void recycle() {
		view = null;
	}
}
