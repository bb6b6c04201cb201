/*
 * Checks that the shared AppendProductConfig writes each setting straight to its product's
 * properties file under ierp/bin/appendproduct, and that setting a value to null drops its key.
 */
package nc.vo.pub.appendproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import nc.bs.framework.example.PlatformExample;

public class AppendProductConfigTest {

	@Test
	public void settingsAreSavedToTheProductFilesAndRemovedByNull() throws Exception {
		File dir = new File(PlatformExample.start(), "ierp/bin/appendproduct");
		AppendProductConfig config = AppendProductConfig.getInstance();
		// The IUFO data source goes to iufo.properties as iufo.dsname; the portal settings go to
		// ncportal.properties.
		config.setIUFODsName("iufo_ds");
		config.setNCPortalProp("ncportal.theme", "blue");
		config.setNCPortalDsName("portal_ds");

		assertEquals("iufo_ds", config.getIUFODsName());
		assertTrue(Files.readAllLines(new File(dir, "iufo.properties").toPath()).contains("iufo.dsname=iufo_ds"));
		assertTrue(Files.readAllLines(new File(dir, "ncportal.properties").toPath()).contains("ncportal.theme=blue"));
		assertEquals("portal_ds", config.getNCPortalDsName());

		// Null removes only this key; the theme set earlier stays in the file.
		config.setNCPortalDsName(null);
		assertNull(config.getNCPortalDsName());
		assertTrue(Files.readAllLines(new File(dir, "ncportal.properties").toPath()).contains("ncportal.theme=blue"));
		// Lines starting with # are skipped, so a header comment written into the file does not
		// count.
		assertEquals(1, Files.readAllLines(new File(dir, "ncportal.properties").toPath()).stream()
				.filter(line -> !line.startsWith("#")).count());
	}
}
