package nc.md.data.access;

import nc.vo.pub.CircularlyAccessibleValueObject;

/**
 * Stand-in for the ERP platform's metadata view of a value object: its attributes by name.
 */
public class NCObject {

	private final CircularlyAccessibleValueObject vo;

	public NCObject(CircularlyAccessibleValueObject vo) {
		this.vo = vo;
	}

	public Object getAttributeValue(String name) {
		return vo.getAttributeValue(name);
	}
}
