package nc.ui.trade.excelimport.parser;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;

/**
 * Stand-in for the ERP platform's CSV helper: one line's fields, parsed by Commons CSV.
 */
public class CSVUtil {

	public static String[] parse(String line) {
		try (CSVParser parser = CSVParser.parse(line, CSVFormat.DEFAULT)) {
			return parser.getRecords().get(0).values();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
