/*
 * Serializable holder that pairs a CodeEntityVO with a reflect string; BatchCodeResult stores one
 * per entity id and reads both through these accessors.
 */
package nc.pub.billcode.cooper.vo;

import java.io.Serializable;

import nc.pub.billcode.vo.CodeEntityVO;

public class BatchCodeEntity implements Serializable {

	private static final long serialVersionUID = -6600523213490603076L;
	/**
	 * Both fields start as null, so the getters return null until a setter runs.
	 */
	private CodeEntityVO cevo = null;
	private String reflect = null;

	public CodeEntityVO getCevo() {
		return cevo;
	}

	public String getReflect() {
		return reflect;
	}

	public void setCevo(CodeEntityVO cevo) {
		this.cevo = cevo;
	}

	public void setReflect(String reflect) {
		this.reflect = reflect;
	}

}
