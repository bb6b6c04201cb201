/*
 * Runs UploadFileSystemUpdate.doAfterUpdateData on a freshly started platform home that holds one
 * upload file. A run for 6.0 leaves the ncupload folder alone, while a run for 5.5.2 registers its
 * folders in sm_pub_filesystem and moves the whole tree to ncupload_bak.
 */
package nc.bs.pub.filesystem.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

import nc.bs.framework.example.PlatformExample;

public class UploadFileSystemUpdateTest {

	@Test
	public void uploadFoldersAreRegisteredAndSetAsideAfterA55Update() throws Exception {
		File home = PlatformExample.start();
		File upload = new File(home, "webapps/nc_web/ncupload");
		// The folder name keeps a literal %20; in the expected rows the top folder is registered
		// decoded, as "leave scans", while its subfolder path keeps the %20.
		new File(upload, "leave%20scans/2013").mkdirs();
		Files.write(new File(upload, "leave%20scans/2013/a.jpg").toPath(), new byte[] { 1 });

		new UploadFileSystemUpdate().doAfterUpdateData("uap", "6.0");
		assertTrue(upload.isDirectory());

		// The expected list is in filepath order because the query sorts on that column.
		new UploadFileSystemUpdate().doAfterUpdateData("uap", "5.5.2");
		assertEquals(Arrays.asList("ncupload", "ncupload/leave scans", "ncupload/leave%20scans/2013"),
				PlatformExample.rows("select filepath from sm_pub_filesystem order by filepath").stream()
						.map(row -> row.get("filepath")).collect(Collectors.toList()));
		assertFalse(upload.exists());
		// The file keeps its relative path under the backup folder.
		assertTrue(new File(home, "webapps/nc_web/ncupload_bak/leave%20scans/2013/a.jpg").isFile());
	}
}
