package nc.pub.billcode;

import nc.vo.pub.ValueObject;

/**
 * Row of the code value mapping table; CodeEntityProcessor fills all fields except rvalue.
 */
public class ReflectValueTabVO extends ValueObject implements Cloneable {

	private static final long serialVersionUID = 8853129818540887222L;
	private String id = null;// '前面编号'
	private String org = null;// '组织'
	private String scode = null;// '单据编号'
	private String sname = null;// '单据类型'
	private String rvalue = null;// '代码值'

	@Override
	public ReflectValueTabVO clone() {
		ReflectValueTabVO vo = new ReflectValueTabVO();
		vo.setId(getId());
		vo.setOrg(getOrg());
		vo.setScode(getScode());
		vo.setSname(getSname());
		vo.setRvalue(getRvalue());
		return vo;
	}

	@Override
	public String getEntityName() {
		return "ReflectValueTabVO";
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return this.id;
	}

	/**
	 * @return the org
	 */
	public String getOrg() {
		return this.org;
	}

	/**
	 * @return the rvalue
	 */
	public String getRvalue() {
		return this.rvalue;
	}

	/**
	 * @return the scode
	 */
	public String getScode() {
		return this.scode;
	}

	/**
	 * @return the sname
	 */
	public String getSname() {
		return this.sname;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @param org
	 *            the org to set
	 */
	public void setOrg(String org) {
		this.org = org;
	}

	/**
	 * @param rvalue
	 *            the rvalue to set
	 */
	public void setRvalue(String rvalue) {
		this.rvalue = rvalue;
	}

	/**
	 * @param scode
	 *            the scode to set
	 */
	public void setScode(String scode) {
		this.scode = scode;
	}

	/**
	 * @param sname
	 *            the sname to set
	 */
	public void setSname(String sname) {
		this.sname = sname;
	}

	@Override
	public void validate() {
	}
}
