/*
 * Checks that an entity's display name is looked up in its component's resource module, a
 * properties file under the home's langres folder, and falls back to the given name otherwise.
 */
package nc.pub.billcode.vo;

import static nc.bs.framework.example.PlatformExample.entityMeta;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.example.PlatformExample;

public class EntityMetaVOTest {

	@Test
	public void displayNameIsTranslatedThroughTheComponentsResourceModule() throws Exception {
		File home = PlatformExample.start();
		// Component hrcomp points to resource module hrres; plain has none.
		new BaseDAO().executeUpdate("insert into md_component values ('hrcomp', 0, 'hrres'), ('plain', 0, null)");
		new File(home, "langres").mkdirs();
		Files.write(new File(home, "langres/hrres.properties").toPath(),
				"leave.name=请假单\n".getBytes(StandardCharsets.UTF_8));

		assertEquals("请假单", entityMeta("hrcomp", "leave.name", "Leave").toString());
		// A missing key, an empty key or a component without a module each keep the given name.
		assertEquals("Leave", entityMeta("hrcomp", "other.name", "Leave").toString());
		assertEquals("Leave", entityMeta("hrcomp", "", "Leave").toString());
		assertEquals("Travel", entityMeta("plain", "leave.name", "Travel").toString());
		EntityMetaVO otherVersion = entityMeta("hrcomp", "leave.name", "Leave");
		// With version type 1 the name is not translated.
		otherVersion.getMetavo().setVersionType(1);
		assertEquals("Leave", otherVersion.toString());
	}
}
