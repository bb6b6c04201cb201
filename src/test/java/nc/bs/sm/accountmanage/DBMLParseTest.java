/*
 * Feeds DBMLParse small UTF-8 texts through the load helper. The first line is the table name, the
 * header line gives the columns, and the lines after it are data rows, with quoted fields allowed.
 */
package nc.bs.sm.accountmanage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import nc.vo.pub.BusinessException;

public class DBMLParseTest {

	private static DBMLParse load(String csv) {
		DBMLParse parse = new DBMLParse("UTF-8");
		parse.load(new ByteArrayInputStream(csv.getBytes(StandardCharsets.UTF_8)));
		return parse;
	}

	@Test
	public void tableHeaderAndWellFormedRowsAreRead() {
		// The blank line is skipped and the quoted field keeps its comma. HR02 has two fields for
		// three columns and is dropped, so only one row is read.
		DBMLParse parse = load("sm_funcregister\n\nfun_code,fun_name,fun_name2\nHR01,\"请假, 出差\",Urlaub\nHR02,x\n");
		assertEquals("sm_funcregister", parse.getTablename());
		assertArrayEquals(new String[] { "fun_code", "fun_name", "fun_name2" }, parse.getMetainfo());
		assertEquals(1, parse.getDatalist().size());
		assertArrayEquals(new String[] { "HR01", "请假, 出差", "Urlaub" }, parse.getDatalist().get(0));

		// A table name and a single header line, with no blank line and no data rows, make the
		// helper throw.
		assertThrows(BusinessException.class, () -> load("sm_funcregister\nfun_code\n"));
	}
}
