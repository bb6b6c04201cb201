package nc.pub.billcode.predataproc.itf;

import java.io.Serializable;

/**
 * Light form of a bill code rule header: plain public fields, flags as "Y"/"N" strings.
 */
public class BillCodeBaseLightVO implements Serializable {

	private static final long serialVersionUID = 1L;

	public String codemode;
	public String codescope;
	public String format;
	public String isautofill;
	public String isdefault;
	public String iseditable;
	public String isused;
	public String nbcrcode;
	public String rulecode;
	public String rulename;
	public String pk_billcodebase;
	public String pk_group;
}
