/*
 * Persistent record of one mobile application registration, mapped through SuperVO to table
 * sm_mobile_app with primary key pk_mobile. Besides the app id, its licence key, the owning user
 * key and an enable status, it repeats every device field of MobileAppDevVO, so one row ties an
 * app and a user to a specific device. All fields are plain strings, and the accessors neither
 * check nor convert them.
 */
package nc.mobile.app.vo;

import nc.vo.pub.SuperVO;

/**
 * MobileApp 移动应用主表
 */
public class MobileAppVO extends SuperVO {

	private static final long serialVersionUID = -2893886162712447232L;

	// 应用主键
	private String pk_mobile;
	// 应用id
	private String appid;
	// appid对应的licence key
	private String licencekey;
	// 用户主键
	private String user_pk;

	/**
	 * Held as a free string; this class defines no constants for its states, so the values are
	 * whatever callers store.
	 */
	private String enableStatus;// 使用状态(未启用，已停用)

	private String devid;// 设备Id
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

	public String getAppid() {
		return appid;
	}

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

	public String getEnableStatus() {
		return enableStatus;
	}

	public String getImei() {
		return imei;
	}

	public String getLicencekey() {
		return licencekey;
	}

	public String getOsversion() {
		return osversion;
	}

	/**
	 * The returned name matches the pk_mobile field; renaming either one without the other breaks
	 * that match.
	 */
	@Override
	public String getPKFieldName() {
		return "pk_mobile";
	}

	public String getPk_mobile() {
		return pk_mobile;
	}

	public String getResolution() {
		return resolution;
	}

	public String getScreensi() {
		return screensi;
	}

	/**
	 * Fixed table name; the app, user, licence and device columns all live in this one table.
	 */
	@Override
	public String getTableName() {
		return "sm_mobile_app";
	}

	public String getUser_pk() {
		return user_pk;
	}

	public String getWfaddress() {
		return wfaddress;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setBtaddress(String btaddress) {
		this.btaddress = btaddress;
	}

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

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setLicencekey(String licencekey) {
		this.licencekey = licencekey;
	}

	public void setOsversion(String osversion) {
		this.osversion = osversion;
	}

	public void setPk_mobile(String pk_mobile) {
		this.pk_mobile = pk_mobile;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public void setScreensi(String screensi) {
		this.screensi = screensi;
	}

	public void setUser_pk(String user_pk) {
		this.user_pk = user_pk;
	}

	public void setWfaddress(String wfaddress) {
		this.wfaddress = wfaddress;
	}
}
