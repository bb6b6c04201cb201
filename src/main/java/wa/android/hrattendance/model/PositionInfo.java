/*
 * Plain serializable holder with no checks: until set, the address is null and latitude, longitude
 * and accuracy are 0. Because it is Serializable it can be put into an Intent or Bundle as a
 * whole.
 */
package wa.android.hrattendance.model;

import java.io.Serializable;

/**
 * A located position handed to the map screen: its address, coordinates and accuracy in metres.
 */
public class PositionInfo implements Serializable {

	/**
	 * Fixed, so a stored or passed instance still reads back after compatible changes to the
	 * fields.
	 */
	private static final long serialVersionUID = 1L;

	private String address;

	private double latitude;

	private double longitude;

	private float accuracy;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	public void setAccuracy(float accuracy) {
		this.accuracy = accuracy;
	}
}
