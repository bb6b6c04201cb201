/*
 * Carries the device and app details sent by a mobile client, bound to XML and JSON under the same
 * lower-case names as the fields, and converts them into a MobileAppDevVO. When no device id was
 * supplied, it is derived on first read. getMobileAppVO reads the id through that getter, so
 * building the app VO can itself fill in and fix the id. Only part of the fields reach the app VO.
 */
package nc.vo.wa.component.struct;

import nc.mobile.app.vo.MobileAppDevVO;
import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Every field is public and is also reachable through a getter and setter, whose names differ from
 * the field in places. For example, imei uses getImie and setImie, btaddress uses getBTAddress,
 * and wfaddress uses getWFAddress.
 */
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@XStreamAlias("deviceinfo")
@JsonRootName("deviceinfo")
public class DeviceInfoVO extends ValueObject {
	@XStreamAlias("appid")
	@JsonProperty("appid")
	public String appid;
	// Unlike the other fields this one is numeric, and it defaults to 0.0 when absent.
	@XStreamAlias("appversion")
	@JsonProperty("appversion")
	public double appversion;
	@XStreamAlias("btaddress")
	@JsonProperty("btaddress")
	public String btaddress;
	@XStreamAlias("brand")
	@JsonProperty("brand")
	public String brand;
	@XStreamAlias("carrier")
	@JsonProperty("carrier")
	public String carrier;
	// May stay null after deserialization; in that case getDeviceid derives it.
	@XStreamAlias("deviceid")
	@JsonProperty("deviceid")
	public String deviceid;
	@XStreamAlias("devicetoken")
	@JsonProperty("devicetoken")
	public String devicetoken;
	@XStreamAlias("devicetype")
	@JsonProperty("devicetype")
	public String devicetype;
	@XStreamAlias("devlanguage")
	@JsonProperty("devlanguage")
	public String devlanguage;
	@XStreamAlias("iccid")
	@JsonProperty("iccid")
	public String iccid;

	@XStreamAlias("imsi")
	@JsonProperty("imsi")
	public String imsi;
	@XStreamAlias("ip")
	@JsonProperty("ip")
	public String ip;
	@XStreamAlias("imei")
	@JsonProperty("imei")
	public String imei;
	@XStreamAlias("model")
	@JsonProperty("model")
	public String model;
	@XStreamAlias("nettype")
	@JsonProperty("nettype")
	public String nettype;

	@XStreamAlias("os")
	@JsonProperty("os")
	public String os;
	@XStreamAlias("osversion")
	@JsonProperty("osversion")
	public String osversion;
	@XStreamAlias("phonenumber")
	@JsonProperty("phonenumber")
	public String phonenumber;
	@XStreamAlias("resolution")
	@JsonProperty("resolution")
	public String resolution;
	@XStreamAlias("screensi")
	@JsonProperty("screensi")
	public String screensi;
	@XStreamAlias("serial")
	@JsonProperty("serial")
	public String serial;
	@XStreamAlias("type")
	@JsonProperty("type")
	public String type;
	@XStreamAlias("wfaddress")
	@JsonProperty("wfaddress")
	public String wfaddress;

	public double getAppVersion() {
		return appversion;
	}

	public String getAppid() {
		return appid;
	}

	public String getBTAddress() {
		return btaddress;
	}

	public String getBrand() {
		return brand;
	}

	public String getCarrier() {
		return carrier;
	}

	public String getDeviceType() {
		return devicetype;
	}

	/**
	 * 未设置时由 imei 与 wfaddress 拼接生成
	 */
	public String getDeviceid() {
		// The result is derived only once and then stored, so a later change to imei or wfaddress
		// does not alter an id already computed. With imei "A1" and wfaddress "B2" the id is
		// "A1B2". With only imei set it is "A1". With neither set it is the empty string, which is
		// cached as well.
		if (this.deviceid == null) {
			StringBuffer sb = new StringBuffer();
			if (this.imei != null) {
				sb.append(this.imei);
			}
			if (this.wfaddress != null) {
				sb.append(this.wfaddress);
			}
			this.deviceid = sb.toString();
		}
		return this.deviceid;
	}

	public String getDevicetoken() {

		return devicetoken;
	}

	public String getDevlanguage() {
		return devlanguage;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public String getIccid() {
		return iccid;
	}

	public String getImie() {
		return imei;
	}

	public String getImsi() {
		return imsi;
	}

	public String getIp() {
		return ip;
	}

	@JsonIgnore
	public MobileAppDevVO getMobileAppVO() {
		// An AppDeviceVO is built and returned as a MobileAppDevVO. The fields appid, appversion,
		// carrier, devicetoken, devlanguage, iccid, imsi, ip and phonenumber are not copied.
		AppDeviceVO deviceVO = new AppDeviceVO();

		deviceVO.setBtaddress(this.btaddress);
		deviceVO.setDev_os(this.os);
		deviceVO.setDev_serial(this.serial);
		// type is written twice, through setDev_type here and through setType below. devicetype is
		// a separate field that goes to setDevtype.
		deviceVO.setDev_type(this.type);
		// Calls the getter rather than reading the field, so that a missing id is derived and
		// cached on this object before it is copied.
		deviceVO.setDevid(this.getDeviceid());
		deviceVO.setDevtype(this.devicetype);
		deviceVO.setImei(this.imei);
		deviceVO.setOsversion(this.osversion);
		deviceVO.setResolution(this.resolution);
		deviceVO.setScreensi(this.screensi);
		deviceVO.setWfaddress(this.wfaddress);
		deviceVO.setType(this.type);
		deviceVO.setModel(this.model);
		deviceVO.setBrand(this.brand);
		deviceVO.setNetType(this.nettype);
		return deviceVO;
	}

	public String getModel() {
		return model;
	}

	public String getNetType() {
		return nettype;
	}

	public String getOs() {
		return os;
	}

	public String getOsversion() {
		return osversion;
	}

	public String getPhonenumber() {
		return phonenumber;
	}

	public String getResolution() {
		return resolution;
	}

	public String getScreensi() {
		return screensi;
	}

	public String getSerial() {
		return serial;
	}

	public String getType() {
		return type;
	}

	public String getWFAddress() {
		return wfaddress;
	}

	public void setAppVersion(double appversion) {
		this.appversion = appversion;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setBTAddress(String btaddress) {
		this.btaddress = btaddress;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public void setDeviceType(String devicetype) {
		this.devicetype = devicetype;
	}

	public void setDevicetoken(String devicetoken) {
		this.devicetoken = devicetoken;
	}

	public void setDevlanguage(String devlanguage) {
		this.devlanguage = devlanguage;
	}

	public void setIccid(String iccid) {
		this.iccid = iccid;
	}

	// Writes the imei field, which feeds both the derived device id and the app VO's imei.
	public void setImie(String imei) {
		this.imei = imei;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setNetType(String nettype) {
		this.nettype = nettype;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void setOsversion(String osversion) {
		this.osversion = osversion;
	}

	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public void setScreensi(String screensi) {
		this.screensi = screensi;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setWFAddress(String wfaddress) {
		this.wfaddress = wfaddress;
	}

	// Performs no checks, so no field is required.
	@JsonIgnore
	@Override
	public void validate() {

	}

}
