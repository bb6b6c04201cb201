/*
 * Test stub of IBillCodeQryTypeService that ignores billType and always returns the same fixed
 * encoding object code and rule-base key.
 */
package nc.pub.billcode;

public class BillCodeQueryTypeImpTest implements IBillCodeQryTypeService {

	@Override
	public LevelInfoResult getBillType(String billType) {
		LevelInfoResult levelInfoResult = new LevelInfoResult();
		levelInfoResult.setNbcrcode("sampletest");
		levelInfoResult.setPk_billcoderulebase("1001Z01000000001XQ1Q");
		return levelInfoResult;
	}

}
