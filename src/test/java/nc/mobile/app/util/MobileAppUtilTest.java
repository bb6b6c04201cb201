/*
 * Checks MobileAppUtil on a started platform. A device with only an id fails confirmDevInfo and
 * passes once a type is set, and confirmLicence then refuses that device.
 */
package nc.mobile.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import nc.bs.framework.example.PlatformExample;
import nc.mobile.app.vo.ConfirmationVO;
import nc.mobile.app.vo.MobileAppDevVO;

public class MobileAppUtilTest {

	@Test
	public void deviceIsCheckedAndTheLicenceServerRefuses() throws Exception {
		PlatformExample.start();
		MobileAppDevVO dev = new MobileAppDevVO();
		dev.setDevid("DEV-1");
		assertEquals("9300设备信息错误", MobileAppUtil.confirmDevInfo(dev).getConfirmedMsg());
		dev.setDevtype("1");
		assertTrue(MobileAppUtil.confirmDevInfo(dev).isConfirmedSucess());

		// The refusal is reported through the returned ConfirmationVO rather than thrown.
		ConfirmationVO licence = MobileAppUtil.confirmLicence("USER1", "hrattendance", "KEY-1", "design", dev);
		assertFalse(licence.isConfirmedSucess());
		assertEquals("3001授权数已用完", licence.getConfirmedMsg());
	}
}
