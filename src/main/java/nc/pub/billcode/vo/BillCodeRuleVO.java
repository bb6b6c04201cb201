/*
 * Combines one rule header with its array of elements. The parent/children accessors of
 * AggregatedValueObject read and write the same two fields as getBaseVO and getElems.
 */
package nc.pub.billcode.vo;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.CircularlyAccessibleValueObject;

public class BillCodeRuleVO extends AggregatedValueObject {
	BillCodeBaseVO baseVO = null ;
	BillCodeElemVO[] elems = null ;
	private static final long serialVersionUID = 4894595753715121401L;


	public BillCodeBaseVO getBaseVO() {
		return baseVO;
	}

	public CircularlyAccessibleValueObject[] getChildrenVO() {
		return elems;
	}

	public BillCodeElemVO[] getElems() {
		return elems;
	}

	public CircularlyAccessibleValueObject getParentVO() {
		return baseVO;
	}

	public void setBaseVO(BillCodeBaseVO baseVO) {
		this.baseVO = baseVO;
	}

	/**
	 * The cast applies to the array object itself, so the argument must be created as a
	 * BillCodeElemVO[]. A CircularlyAccessibleValueObject[] that holds only element VOs still
	 * throws ClassCastException.
	 */
	public void setChildrenVO(CircularlyAccessibleValueObject[] children) {
		this.elems = (BillCodeElemVO[])children;
	}

	public void setElems(BillCodeElemVO[] elems) {
		this.elems = elems;
	}

	/**
	 * parent must be a BillCodeBaseVO or null; any other type throws ClassCastException.
	 */
	public void setParentVO(CircularlyAccessibleValueObject parent) {
		this.baseVO = (BillCodeBaseVO)parent;
	}
	
	//标示单据号规则的名称
	public String toString() {
		// Can return null when a header is set but its rule name is not.
		return baseVO!=null?baseVO.getRulename():super.toString();
	}
}
