package nc.vo.org.orgmodel;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;

/**
 * Stand-in for the ERP platform's organisation type (table org_orgtype; flags stored Y/N).
 */
public class OrgTypeVO extends SuperVO {

	private static final long serialVersionUID = 1L;

	private String pk_orgtype;
	private String code;
	private String name;
	private Integer taborder;
	private String isbusinessunittype;
	private String isorgtreetype;
	private String iscombinetype;

	public static String getDefaultTableName() {
		return "org_orgtype";
	}

	@Override
	public String getTableName() {
		return getDefaultTableName();
	}

	public String getPrimaryKey() {
		return pk_orgtype;
	}

	public String getPk_orgtype() {
		return pk_orgtype;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public Integer getTaborder() {
		return taborder;
	}

	public UFBoolean getIsbusinessunittype() {
		return new UFBoolean(isbusinessunittype);
	}

	public UFBoolean getIsorgtreetype() {
		return new UFBoolean(isorgtreetype);
	}

	public UFBoolean getIscombinetype() {
		return new UFBoolean(iscombinetype);
	}
}
