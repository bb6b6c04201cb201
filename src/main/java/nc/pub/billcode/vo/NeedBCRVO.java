/*
 * Describes a function registered as supporting automatic bill coding. It records the meta object,
 * a front-end code, names in up to six languages, a format, a code scope, an organization type and
 * a maximum length, persisted in pub_bcr_nbcr keyed by pk_nbcr. toString picks the name for the
 * current language sequence and falls back to the first name.
 */
package nc.pub.billcode.vo;

import nc.vo.ml.MultiLangUtil;
import nc.vo.pub.SuperVO;

/**
 * @名称:NeedBCRVO
 * @说明:设置应用支持自动编码的功能
 */
public class NeedBCRVO extends SuperVO{
	private static final long serialVersionUID = 4911679539957898225L;
	
	private String pk_nbcr=null;			//主键
	private String metaid=null;			//元对象
	private String code=null;				//前端代码
	/**
	 * The first-language name, which is also the fallback when another language's slot is empty.
	 */
	private String name=null;
	private String name2=null;
	private String name3=null;
	private String name4=null;	
	private String name5=null;
	private String name6=null;
	private String codestyle=null;		//格式
	private String codescope=null;		//维度值1:单据类型 2:单据类型+组织 3:单据类型+用户 4:单据类型+用户+组织  
	private String orgtype=null;
	/**
	 * Defaults to 40 when the setter is never called.
	 */
	private int codelenth=40;			//长度
	
	public String getCode() {
		return code;
	}
	public int getCodelenth() {
		return codelenth;
	}
	public String getCodescope() {
		return codescope;
	}
	public String getCodestyle() {
		return codestyle;
	}
	public String getMetaid() {
		return metaid;
	}
	public String getName() {
		return name;
	}
	public String getName2() {
		return name2;
	}
	public String getName3() {
		return name3;
	}
	public String getName4() {
		return name4;
	}
	public String getName5() {
		return name5;
	}
	public String getName6() {
		return name6;
	}
	public String getOrgtype() {
		return orgtype;
	}
	@Override
	public String getPKFieldName() {
		return "pk_nbcr";
	}
	@Override
	public String getParentPKFieldName() {
		return null;
	}
	public String getPk_nbcr() {
		return pk_nbcr;
	}
	@Override
	public String getTableName() {
		return "pub_bcr_nbcr";
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setCodelenth(int codelenth) {
		this.codelenth = codelenth;
	}
	public void setCodescope(String codescope) {
		this.codescope = codescope;
	}
	public void setCodestyle(String codestyle) {
		this.codestyle = codestyle;
	}
	public void setMetaid(String metaid) {
		this.metaid = metaid;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setName2(String name2) {
		this.name2 = name2;
	}
	public void setName3(String name3) {
		this.name3 = name3;
	}
	public void setName4(String name4) {
		this.name4 = name4;
	}
	public void setName5(String name5) {
		this.name5 = name5;
	}
	public void setName6(String name6) {
		this.name6 = name6;
	}
	public void setOrgtype(String orgtype) {
		this.orgtype = orgtype;
	}
	public void setPk_nbcr(String pk_nbcr) {
		this.pk_nbcr = pk_nbcr;
	}
	/**
	 * Example: with language sequence 3 and name3 holding only spaces, the switch picks name3, the
	 * blank check then replaces it with name, and that value is returned.
	 */
	public String toString(){
		String showname="";
		// 按当前语种序号取对应的名称
		switch ( MultiLangUtil.getCurrentLangSeq()) {
			case 1:
				showname=getName();break;
			case 2:
				showname=getName2();break;
			case 3:
				showname=getName3();break;
			case 4:
				showname=getName4();break;
			case 5:
				showname=getName5();break;
			case 6:
				showname=getName6();break;
			// Any language sequence outside 1 to 6 uses the first name directly.
			default:
				showname=getName();break;
		}
		// A name that is null, empty or only whitespace counts as missing. If name itself is null,
		// the result is still null.
		if(null == showname || showname.trim().isEmpty()){
			showname = getName();
		}
		return showname;
	}
}
