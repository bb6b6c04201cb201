// Stands in for the Baidu location SDK class BDLocation: one fix, made by LocationClient from an
// android.location.Location. Latitude and longitude stay Double.MIN_VALUE while there is no fix.
package com.baidu.location;

import android.location.Location;
import android.location.LocationManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BDLocation {

	public static final int TypeGpsLocation = 61;
	public static final int TypeCriteriaException = 62;
	public static final int TypeNetWorkLocation = 161;

	private double latitude = Double.MIN_VALUE;
	private double longitude = Double.MIN_VALUE;
	private int locType = TypeCriteriaException;
	private float radius;
	private float speed;
	private float direction;
	private int satelliteNumber;
	private String time;

	public BDLocation() {
	}

	/** A fix of the GPS provider is a GPS location, one of any other provider a network location. */
	BDLocation(Location fix) {
		latitude = fix.getLatitude();
		longitude = fix.getLongitude();
		locType = LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
		radius = fix.getAccuracy();
		speed = fix.getSpeed() * 3.6f; // m/s to km/h
		direction = fix.getBearing();
		satelliteNumber = fix.getExtras() == null ? 0 : fix.getExtras().getInt("satellites");
		time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(fix.getTime()));
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public int getLocType() {
		return locType;
	}

	/** Accuracy in metres. */
	public float getRadius() {
		return radius;
	}

	/** Speed in km/h. */
	public float getSpeed() {
		return speed;
	}

	public float getDirection() {
		return direction;
	}

	public int getSatelliteNumber() {
		return satelliteNumber;
	}

	/** The fix's time, "yyyy-MM-dd HH:mm:ss". */
	public String getTime() {
		return time;
	}

	/** A fix carries no address here: callers reverse-geocode it through GeoCoder. */
	public String getAddrStr() {
		return null;
	}

	/** The carrier is not known: 0, the SDK's "unknown operator". */
	public int getOperators() {
		return 0;
	}
}
