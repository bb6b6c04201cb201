package nc.pub.billcode.predataproc.itf;

import java.io.Serializable;

/**
 * Light form of a bill code rule element: plain public fields.
 */
public class BillCodeElemLightVO implements Serializable {

	private static final long serialVersionUID = 1L;

	public int elemlenth;
	public int elemtype;
	public String elemvalue;
	public int eorder;
	public int isrefer;
	public String pk_billcodebase;
	public String pk_billcodeelem;
	public String pk_billcodeentity;
}
