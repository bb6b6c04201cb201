package nc.vo.wa.component.struct;

import nc.mobile.app.vo.MobileAppDevVO;

/**
 * The device data of a request, with the type, model, brand and network kind that the app
 * reports beside the device record.
 */
public class AppDeviceVO extends MobileAppDevVO {

	private static final long serialVersionUID = 1L;

	private String type;

	private String model;

	private String brand;

	private String netType;

	public void setType(String type) {
		this.type = type;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setNetType(String netType) {
		this.netType = netType;
	}
}
