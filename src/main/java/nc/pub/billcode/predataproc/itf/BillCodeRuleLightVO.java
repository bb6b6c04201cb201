package nc.pub.billcode.predataproc.itf;

import java.io.Serializable;

/**
 * Light form of a bill code rule: its header and elements.
 */
public class BillCodeRuleLightVO implements Serializable {

	private static final long serialVersionUID = 1L;

	public BillCodeBaseLightVO basevo;
	public BillCodeElemLightVO[] elems;
}
