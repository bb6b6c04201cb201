// Stands in for the Baidu map SDK class GeoCoder: reverse geocoding through Android's Geocoder, asked
// on a worker thread; the result goes to the listener on the main thread. The address is the first
// match's address lines; with no match, or no answer, the result's error is RESULT_NOT_FOUND.
// After destroy, results go to no listener.
package com.baidu.mapapi.search.geocode;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GeoCoder {

	private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(task -> {
		Thread thread = new Thread(task, "GeoCoder");
		thread.setDaemon(true);
		return thread;
	});

	private final Geocoder geocoder = new Geocoder(SDKInitializer.getContext());
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private OnGetGeoCoderResultListener listener;

	private GeoCoder() {
	}

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	public void destroy() {
		listener = null;
	}

	public void reverseGeoCode(ReverseGeoCodeOption option) {
		final LatLng point = option.location;
		WORKER.execute(() -> {
			final ReverseGeoCodeResult result = new ReverseGeoCodeResult(point, addressOf(point));
			mainHandler.post(() -> {
				if (listener != null)
					listener.onGetReverseGeoCodeResult(result);
			});
		});
	}

	private String addressOf(LatLng point) {
		try {
			List<Address> found = geocoder.getFromLocation(point.latitude, point.longitude, 1);
			if (found == null || found.isEmpty())
				return null;
			Address address = found.get(0);
			StringBuilder text = new StringBuilder();
			for (int i = 0; i <= address.getMaxAddressLineIndex(); i++)
				text.append(i > 0 ? " " : "").append(address.getAddressLine(i));
			return text.length() > 0 ? text.toString() : null;
		} catch (IOException | IllegalArgumentException e) {
			return null; // no service, or a point off the globe
		}
	}
}
