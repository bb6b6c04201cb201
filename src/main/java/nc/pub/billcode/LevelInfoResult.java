package nc.pub.billcode;

/**
 * Result of IBillCodeQryTypeService.getBillType; either field may be null when no rule applies.
 */
public class LevelInfoResult {
	private String nbcrcode;
	private String pk_billcoderulebase;

	/**
	 * @return the nbcrcode
	 */
	public String getNbcrcode() {
		return this.nbcrcode;
	}

	/**
	 * @return the pk_billcoderulebase
	 */
	public String getPk_billcoderulebase() {
		return this.pk_billcoderulebase;
	}

	/**
	 * @param nbcrcode
	 *            the nbcrcode to set
	 */
	public void setNbcrcode(String nbcrcode) {
		this.nbcrcode = nbcrcode;
	}

	/**
	 * @param pk_billcoderulebase
	 *            the pk_billcoderulebase to set
	 */
	public void setPk_billcoderulebase(String pk_billcoderulebase) {
		this.pk_billcoderulebase = pk_billcoderulebase;
	}
}
