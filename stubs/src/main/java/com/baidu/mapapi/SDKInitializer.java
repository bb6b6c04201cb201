// Stands in for the Baidu map SDK class SDKInitializer: keeps the application context that GeoCoder
// gives Android's Geocoder. LocationClient and MapView hand in theirs as well, so whichever of them
// comes first is enough.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

	private static Context context;

	public static void initialize(Context context) {
		SDKInitializer.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	/** The stand-in's own: the context given to initialize, for GeoCoder. */
	public static Context getContext() {
		if (context == null)
			throw new IllegalStateException("SDKInitializer.initialize(Context) was not called");
		return context;
	}
}
