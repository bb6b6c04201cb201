/*
 * Checks how BillCodeUtils builds the key serials are counted under and reads the serial back out
 * of a bill code, using the sample rule in weight form.
 */
package nc.pub.billcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import nc.bs.framework.example.PlatformExample;
import nc.pub.billcode.predataproc.itf.BillCodeVOConvert;
import nc.pub.billcode.vo.BillCodeRuleVO;

public class BillCodeUtilsTest {

	@Test
	public void keysAndSerialsFollowTheRuleElementsInOrder() {
		BillCodeRuleVO rule = BillCodeVOConvert.LightBillRuleVO2Weight(PlatformExample.sampleRule());
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());

		// The sample rule's group and bill type, then the group passed in, then the date element
		// with today as yyyyMMdd.
		assertEquals("GROUP16404G1^sysdate^" + today, BillCodeUtils.getOrgKey(rule, "G1", "O1", null));
		assertEquals(0, rule.getElems()[0].getEorder());
		// The serial is the last four characters; a code one character short, or with a letter
		// there, gives null.
		assertEquals("0042", BillCodeUtils.checkReturnCode("HR202401150042", rule.getElems()));
		assertNull(BillCodeUtils.checkReturnCode("HR20240115042", rule.getElems()));
		assertNull(BillCodeUtils.checkReturnCode("HR20240115X042", rule.getElems()));
		// For a returned code the date is taken from the code, not today.
		assertEquals("G1^sysdate^20240115",
				BillCodeUtils.getRtnBillCodeOrgKey(rule, "G1", "O1", null, "HR202401150042"));

		// Scope "o" keys by the organisation instead of the group.
		rule.getBaseVO().setCodescope("o");
		assertEquals("O1^sysdate^20240115",
				BillCodeUtils.getRtnBillCodeOrgKey(rule, "G1", "O1", null, "HR202401150042"));
	}
}
