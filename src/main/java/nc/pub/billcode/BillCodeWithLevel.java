package nc.pub.billcode;

/**
 * Holder pairing a bill data type with the query service that resolves its level info and a
 * priority; priority is kept as a string, so any ordering by it is textual.
 */
public class BillCodeWithLevel {

	private String billdatatype;

	private IBillCodeQryTypeService impclass;

	private String priority;

	/**
	 * @return the billdatatype
	 */
	public String getBilldatatype() {
		return this.billdatatype;
	}

	/**
	 * @return the impclass
	 */
	public IBillCodeQryTypeService getImpclass() {
		return this.impclass;
	}

	/**
	 * @return the priority
	 */
	public String getPriority() {
		return this.priority;
	}

	/**
	 * @param billdatatype
	 *            the billdatatype to set
	 */
	public void setBilldatatype(String billdatatype) {
		this.billdatatype = billdatatype;
	}

	/**
	 * @param impclass
	 *            the impclass to set
	 */
	public void setImpclass(IBillCodeQryTypeService impclass) {
		this.impclass = impclass;
	}

	/**
	 * @param priority
	 *            the priority to set
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}

}
