/*
 * Holds the screen, device type, hardware and network details that DeviceUtils.collectDeviceInfo
 * fills in through setters. Only some fields have getters, and setting the device type also sets
 * the one-letter type code.
 */
package com.galnovex.deviceinfo;

public class DeviceInfo {

	private int screenWidth;
	private int screenHeight;
	private String resolution;//屏幕分辨率
	private double screenInches;//屏幕尺寸
	private DeviceType deviceType;//设备类型
	private String typeCode;//设备类型代码
	private String model;//型号
	private String manufacturer;//制造商
	/**
	 * The code is 0 when no subscriber ID is found and 1 to 3 for the recognised operators. The
	 * default 0 also remains when the ID has a prefix that matches none of them.
	 */
	private int operatorCode;//运营商编码
	private String operatorName;//运营商名称
	private int networkType;//网络类型
	private String networkName;//网络名称


	public String getTypeCode() {
		return typeCode;
	}

	public void setScreenInches(double screenInches) {
		this.screenInches = screenInches;
	}

	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}

	/**
	 * Sets typeCode along with the type: TYPE_PAD gives "P" and TYPE_PHOTO gives "M". A null type
	 * leaves typeCode as it was, which is null on a fresh object.
	 */
	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
		if(deviceType==DeviceType.TYPE_PAD){
			this.typeCode = "P";
		}else if(deviceType==DeviceType.TYPE_PHOTO){
			this.typeCode = "M";
		}
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public String getResolution() {
		return resolution;
	}

	public void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getModel() {
		return model;
	}

	public void setOperatorCode(int operatorId) {
		this.operatorCode = operatorId;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setNetworkType(int networkTypeCode) {
		this.networkType = networkTypeCode;
	}

	public void setOperatorName(String operaorName) {
		this.operatorName = operaorName;
	}

	public String getNetworkName() {
		return networkName;
	}

	public void setNetworkName(String networkName) {
		this.networkName = networkName;
	}


}
