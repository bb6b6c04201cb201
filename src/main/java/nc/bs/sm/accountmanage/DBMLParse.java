/*
 * Parses a text stream line by line with CSVUtil.parse. The first field of the first non-empty
 * line is the table name, and the second non-empty line must have at least two fields and becomes
 * the column list. Each later non-empty line is kept as a data row only when its field count
 * equals that list's length. Any error, checked or not, is rethrown unchanged from load.
 */
package nc.bs.sm.accountmanage;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import nc.bs.logging.Logger;
import nc.ui.trade.excelimport.parser.CSVUtil;
import nc.vo.pub.BusinessException;

public class DBMLParse {
	private final static String charset_8859_1 = "8859_1";
	private String charsetName = null;
	public DBMLParse(String charsetName) {
		// A null charset falls back to "8859_1", the Java alias for ISO-8859-1.
		this.charsetName = charsetName == null ? charset_8859_1 : charsetName;

	}
	private String tablename = null;
	private String[] metainfo = null;
	private List<String[]> datalist = null;

	/**
	 * Created lazily so callers get an empty list rather than null; load never clears it, so rows
	 * pile up across repeated loads on one instance.
	 */
	public List<String[]> getDatalist() {
		if (datalist == null) {
			datalist = new ArrayList<String[]>();
		}
		return datalist;
	}

	public String[] getMetainfo() {
		return metainfo;
	}

	public String getTablename() {
		return tablename;
	}

	public synchronized void load(InputStream ins) {

		if (ins != null) {
			// i counts only non-empty lines, so a blank line between the table name and the column
			// line still leaves the column line numbered 2.
			int i = 0;
			BufferedReader br = null;
			try {
				br = new BufferedReader(new InputStreamReader(ins , this.charsetName));
				String temp = null;
				while ((temp = br.readLine()) != null) {
					if (temp.length() > 0) {
						i++;
						String[] sary = CSVUtil.parse(temp);
						if (i == 1) {
							setTablename(sary[0]);
						}
						if (i == 2) {
							// This BusinessException is caught by the enclosing catch and passes
							// through sneakyThrow unchanged.
							if (sary.length < 2) {
								throw new BusinessException("表" + getTablename()
										+ "多语文件格式错误::第二行应定义主键列名，和需要多语的列名");
							}
							setMetainfo(sary);
						}
						if (i > 2) {
							// With three columns, a two-field row that is the fifth non-empty line
							// is logged with that number and skipped.
							if (sary.length != getMetainfo().length) {
								Logger.error("表" + getTablename()
										+ "的多语文件错误，第" + i + "行信息不合规范");
								continue;
							}
							getDatalist().add(sary);
						}
					}
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	}

	public void setMetainfo(String[] metainfo) {
		this.metainfo = metainfo;
	}

	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	// rethrows checked exceptions unchanged without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

}
