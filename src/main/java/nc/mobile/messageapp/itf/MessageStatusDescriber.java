package nc.mobile.messageapp.itf;

import java.io.Serializable;

import nc.ui.pub.beans.constenum.DefaultConstEnum;

/**
 * 状态栏描述类
 */
public class MessageStatusDescriber implements Serializable{
	private static final long serialVersionUID = 7629348572123954221L;
	/**
	 * 状态栏对应的字段
	 */
	private String filedName;
	/**
	 * 状态栏枚举
	 */
	DefaultConstEnum[] statusEnum;
	/**
	 * @return the filedName
	 */
	public String getFiledName() {
		return filedName;
	}
	/**
	 * @return the statusEnum
	 */
	public DefaultConstEnum[] getStatusEnum() {
		return statusEnum;
	}
	/**
	 * @param filedName the filedName to set
	 */
	public void setFiledName(String filedName) {
		this.filedName = filedName;
	}
	/**
	 * @param statusEnum the statusEnum to set
	 */
	public void setStatusEnum(DefaultConstEnum[] statusEnum) {
		this.statusEnum = statusEnum;
	}
}
