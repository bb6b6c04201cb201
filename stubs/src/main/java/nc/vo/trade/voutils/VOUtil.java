package nc.vo.trade.voutils;

import java.util.Arrays;
import java.util.Comparator;

import nc.vo.pub.CircularlyAccessibleValueObject;

/**
 * Stand-in for the ERP platform's value object helpers: an ascending in-place sort on attributes,
 * nulls first.
 */
public class VOUtil {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void ascSort(CircularlyAccessibleValueObject[] vos, String[] keys) {
		Arrays.sort(vos, (a, b) -> {
			for (String key : keys) {
				Comparable x = (Comparable) a.getAttributeValue(key);
				Comparable y = (Comparable) b.getAttributeValue(key);
				int c = Comparator.nullsFirst(Comparator.<Comparable>naturalOrder()).compare(x, y);
				if (c != 0) {
					return c;
				}
			}
			return 0;
		});
	}
}
