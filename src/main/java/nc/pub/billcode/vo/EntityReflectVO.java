/*
 * Maps an automatic-variable value to a virtual-variable value for a given entity. Each mapping is
 * one row of pub_bcr_Reflect, keyed by pk_billcodereflect.
 */
package nc.pub.billcode.vo;

import nc.vo.pub.SuperVO;

/**
 * @名称:EntityReflectVO
 * @说明:虚拟变量映射
 */
public class EntityReflectVO extends SuperVO{

	private static final long serialVersionUID = 8032782988971129193L;
	private String pk_billcodereflect=null;//自动编码变量虚拟变量
	/**
	 * Has the same column name as CodeEntityVO's primary key and holds the key of the entity this
	 * mapping belongs to.
	 */
	private String pk_billcodeentity=null;//自动编码变量
	private String entityvalue=null;//自动编码自动变量
	private String value=null;//虚拟变量

	public String getEntityvalue() {
		return entityvalue;
	}
	@Override
	public String getPKFieldName() {
		return "pk_billcodereflect";
	}
	@Override
	public String getParentPKFieldName() {
		return null;
	}
	public String getPk_billcodeentity() {
		return pk_billcodeentity;
	}
	public String getPk_billcodereflect() {
		return pk_billcodereflect;
	}
	@Override
	public String getTableName() {
		return "pub_bcr_Reflect";
	}
	public String getValue() {
		return value;
	}
	public void setEntityvalue(String entityvalue) {
		this.entityvalue = entityvalue;
	}
	public void setPk_billcodeentity(String pk_billcodeentity) {
		this.pk_billcodeentity = pk_billcodeentity;
	}
	public void setPk_billcodereflect(String pk_billcodereflect) {
		this.pk_billcodereflect = pk_billcodereflect;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
}
