// Stands in for the Baidu location SDK class LocationClient: the fixes come from Android's
// LocationManager (GPS and network providers). start() asks for location updates every scan span
// (a single fix when the span is under 1000 ms); requestLocation() hands on the newest last known fix,
// or a failed BDLocation when no provider is on. Listeners are called on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private static final String[] PROVIDERS = { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER };

	private final LocationManager manager;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final LocationListener updates = fix -> deliver(new BDLocation(fix));
	private LocationClientOption option = new LocationClientOption();
	private boolean started;
	private boolean listening;

	public LocationClient(Context context) {
		SDKInitializer.initialize(context);
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public boolean isStarted() {
		return started;
	}

	public void start() {
		started = true;
		listen();
	}

	public void stop() {
		started = false;
		mainHandler.removeCallbacksAndMessages(null);
		stopListening();
	}

	public void requestLocation() {
		if (!started)
			return;
		listen();
		Location newest = null;
		for (String provider : PROVIDERS) {
			Location fix = null;
			try {
				fix = manager.getLastKnownLocation(provider);
			} catch (SecurityException | IllegalArgumentException e) {
				// no permission, or no such provider
			}
			if (fix != null && (newest == null || fix.getTime() > newest.getTime()))
				newest = fix;
		}
		final BDLocation location = newest != null ? new BDLocation(newest) : listening ? null : new BDLocation();
		if (location != null)
			mainHandler.post(() -> deliver(location));
	}

	private void listen() {
		if (listening)
			return;
		for (String provider : PROVIDERS) {
			try {
				if (manager.isProviderEnabled(provider)) {
					manager.requestLocationUpdates(provider, Math.max(option.scanSpan, 0), 0, updates, Looper.getMainLooper());
					listening = true;
				}
			} catch (SecurityException | IllegalArgumentException e) {
				// no permission, or no such provider
			}
		}
	}

	private void stopListening() {
		if (listening)
			manager.removeUpdates(updates);
		listening = false;
	}

	private void deliver(BDLocation location) {
		if (!started)
			return;
		if (option.scanSpan < 1000)
			stopListening();
		for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners))
			listener.onReceiveLocation(location);
	}
}
