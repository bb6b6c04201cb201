/*
 * Serializable holder for the attributes a mobile device reports, with one plain getter and setter
 * per field and no table mapping or checks. Its field names match the device fields of
 * MobileAppVO, which stores the same data against an app record.
 */
package nc.mobile.app.vo;

import java.io.Serializable;

/**
 * 设备信息VO（不建立表）
 */
public class MobileAppDevVO implements Serializable {

	private static final long serialVersionUID = 8815103095950216173L;
	private String devid;// 设备Id
	/**
	 * devtype and dev_type are separate properties: this one holds a category code, while dev_type
	 * holds a model string.
	 */
	private String devtype;// 设备类型(1:手机,2:平板,0:未知)
	private String dev_serial;// 设备序列号
	private String dev_type;// 设备类型(nokia_n70-DID13....)
	private String dev_os;// 操作系统
	private String osversion;// 操作系统版本
	private String screensi;// 显示屏厘米尺寸
	private String resolution;// 显示屏分辨率
	private String imei;// 手机CodeIMEI
	private String wfaddress;// 无线网mac地址
	private String btaddress;

	public String getBtaddress() {
		return btaddress;
	}

	public String getDev_os() {
		return dev_os;
	}

	public String getDev_serial() {
		return dev_serial;
	}

	public String getDev_type() {
		return dev_type;
	}

	public String getDevid() {
		return devid;
	}

	public String getDevtype() {
		return devtype;
	}

	public String getImei() {
		return imei;
	}

	public String getOsversion() {
		return osversion;
	}

	public String getResolution() {
		return resolution;
	}

	public String getScreensi() {
		return screensi;
	}

	public String getWfaddress() {
		return wfaddress;
	}

	public void setBtaddress(String btaddress) {
		this.btaddress = btaddress;
	}

	/**
	 * Setters whose parameter names differ from the underscored field assign without this; every
	 * field stays null until set.
	 */
	public void setDev_os(String devOs) {
		dev_os = devOs;
	}

	public void setDev_serial(String devSerial) {
		dev_serial = devSerial;
	}

	public void setDev_type(String devType) {
		dev_type = devType;
	}

	public void setDevid(String devid) {
		this.devid = devid;
	}

	public void setDevtype(String devtype) {
		this.devtype = devtype;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setOsversion(String osversion) {
		this.osversion = osversion;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public void setScreensi(String screensi) {
		this.screensi = screensi;
	}

	public void setWfaddress(String wfaddress) {
		this.wfaddress = wfaddress;
	}
}
