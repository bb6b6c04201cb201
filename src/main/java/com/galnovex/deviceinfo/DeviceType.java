package com.galnovex.deviceinfo;

/**
 * 设备类型
 *
 */
public enum DeviceType{
	/** PAD */
	TYPE_PAD,
	/** 手机 */
	TYPE_PHOTO,
}
