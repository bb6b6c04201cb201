// Stands in for the Baidu map SDK class BitmapDescriptorFactory: makes BitmapDescriptors. It needs no
// context, so icons may be made while an activity is still being constructed.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptorFactory {

	private BitmapDescriptorFactory() {
	}

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(resourceId, null);
	}

	public static BitmapDescriptor fromView(View view) {
		return new BitmapDescriptor(0, view);
	}
}
