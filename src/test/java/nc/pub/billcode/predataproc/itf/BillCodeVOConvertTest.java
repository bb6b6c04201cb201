/*
 * Converts the sample light rule to its weight form and back, checking that Y/N flag strings
 * become UFBoolean values and return as the same strings, along with the bill type, group and
 * elements.
 */
package nc.pub.billcode.predataproc.itf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import nc.bs.framework.example.PlatformExample;
import nc.pub.billcode.vo.BillCodeRuleVO;
import nc.vo.pub.lang.UFBoolean;

public class BillCodeVOConvertTest {

	@Test
	public void lightRuleSurvivesTheWayToWeightAndBack() {
		BillCodeRuleLightVO light = PlatformExample.sampleRule();
		BillCodeRuleVO weight = BillCodeVOConvert.LightBillRuleVO2Weight(light);

		// Autofill and used come through as true, editable as false.
		assertEquals(UFBoolean.TRUE, weight.getBaseVO().getIsAutofill());
		assertEquals(UFBoolean.FALSE, weight.getBaseVO().getIsEditable());
		assertEquals(UFBoolean.TRUE, weight.getBaseVO().getIsused());

		BillCodeRuleLightVO back = BillCodeVOConvert.WeightBillRuleVO2Light(weight);
		assertEquals("Y", back.basevo.isautofill);
		assertEquals("N", back.basevo.isdefault);
		assertEquals("Y", back.basevo.isused);
		assertEquals("6404", back.basevo.nbcrcode);
		assertEquals("GROUP1", back.basevo.pk_group);
		// Each element keeps its length, refer flag and value, so the arrays line up position by
		// position.
		assertEquals(light.elems.length, back.elems.length);
		assertEquals(light.elems[0].elemlenth, back.elems[0].elemlenth);
		assertEquals(light.elems[0].isrefer, back.elems[0].isrefer);
		assertEquals(light.elems[2].elemvalue, back.elems[2].elemvalue);
		// A null light rule, and a weight rule with nothing set, both convert to null.
		assertNull(BillCodeVOConvert.LightBillRuleVO2Weight(null));
		assertNull(BillCodeVOConvert.WeightBillRuleVO2Light(new BillCodeRuleVO()));
	}
}
