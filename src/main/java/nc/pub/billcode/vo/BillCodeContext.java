/*
 * Carries per-call bill-code settings: an editable flag, a precode flag and a uniqueness scope
 * string. Both flags start false and the scope starts null until a setter runs.
 */
package nc.pub.billcode.vo;

import java.io.Serializable;

public class BillCodeContext implements Serializable {
    /**
	 * 单据号传递vo
	 */
	private static final long serialVersionUID = 1268229857084959306L;
	
	private boolean isEditable = false;
    private boolean isPrecode = false;
    private String uniquescope = null;
    
	public String getUniquescope() {
		return uniquescope;
	}

	public boolean isEditable() {
        return isEditable;
    }

    public boolean isPrecode() {
        return isPrecode;
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public void setPrecode(boolean isPrecode) {
        this.isPrecode = isPrecode;
    }

	public void setUniquescope(String uniquescope) {
		this.uniquescope = uniquescope;
	}
}
