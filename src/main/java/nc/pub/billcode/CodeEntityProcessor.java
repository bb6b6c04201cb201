/*
 * Turns every result-set row into a ReflectValueTabVO and returns them in an ArrayList, which is
 * empty when there are no rows. Any failure escapes unchanged through rethrow.
 */
package nc.pub.billcode;

import java.sql.ResultSet;
import java.util.ArrayList;

import nc.jdbc.framework.processor.BaseProcessor;

public class CodeEntityProcessor extends BaseProcessor {

	private static final long serialVersionUID = 7058098010046630403L;

	@Override
	public Object processResultSet(ResultSet rs) {

		try {
			ArrayList<ReflectValueTabVO> list = new ArrayList<ReflectValueTabVO>();
			while (rs.next()) {
				ReflectValueTabVO vo = new ReflectValueTabVO();

				// Columns are read by position 1 to 4, so the query must select them in this
				// order; rvalue stays null.
				vo.setId(rs.getString(1));
				vo.setScode(rs.getString(2));
				vo.setSname(rs.getString(3));
				vo.setOrg(rs.getString(4));
				list.add(vo);
			}
			return list;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}

	}

	// rethrows the original exception unchanged, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
