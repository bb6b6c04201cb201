/*
 * Stores an update register of three entries and clears the cached classRegs to force a reload
 * from au.xml. It then checks the load order, the parsed conditions and which hooks
 * getDefaultIUpdateAccounts returns for different flag pairs.
 */
package nc.bs.sm.accountmanage;

import static nc.bs.framework.example.PlatformExample.reg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import nc.bs.framework.example.PlatformExample;
import nc.bs.pub.filesystem.update.UploadFileSystemUpdate;

public class ClassAdjustSupportTest {

	@Test
	public void storedRegisterLoadsInIndexOrderAndGivesTheHooksOfAPhase() throws Exception {
		File home = PlatformExample.start();
		ClassUpdateRegs regs = new ClassUpdateRegs();
		// The entries are given with indexes 5, 1, 3; after loading, loaded[0] is index 1 and
		// loaded[2] is index 5, so loading sorts by index. The conditions " NU, pu" come back
		// trimmed and lower-cased as [nu, pu].
		regs.regs = new ClassAdjustSupport.ClassUpdateReg[] {
				reg(5, UploadFileSystemUpdate.class.getName(), " NU, pu"), reg(1, "java.lang.Object", "all"),
				reg(3, "nc.bs.NoSuchClass", "pu") };
		ClassAdjustSupport.store(regs);
		// Without this, getClassUpdateRegs could return the array already held instead of reading
		// the stored file.
		ClassAdjustSupport.classRegs = null;

		assertTrue(new File(home, "ierp/install/au.xml").isFile());
		ClassAdjustSupport.ClassUpdateReg[] loaded = ClassAdjustSupport.getClassUpdateRegs();
		assertEquals(3, loaded.length);
		assertEquals("java.lang.Object", loaded[0].className);
		assertEquals(5, loaded[2].index);
		assertEquals("[nu, pu]", loaded[2].getConds().toString());

		// Only the UploadFileSystemUpdate entry yields a hook. The java.lang.Object entry,
		// although marked all, gives none, and so does the class that cannot be loaded.
		IUpdateAccount[] patch = ClassAdjustSupport.getDefaultIUpdateAccounts(false, false);
		assertEquals(1, patch.length);
		assertTrue(patch[0] instanceof UploadFileSystemUpdate);
		assertEquals(1, ClassAdjustSupport.getDefaultIUpdateAccounts(true, true).length);
		assertEquals(0, ClassAdjustSupport.getDefaultIUpdateAccounts(true, false).length);
	}
}
