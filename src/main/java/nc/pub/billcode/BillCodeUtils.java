/*
 * Builds the keys that identify a bill-code counter and extracts serial numbers from existing
 * codes. A rule's base VO supplies the scope and the date format, and its elements, ordered by
 * eorder, each add a fragment when their isRefer is above zero. The fragment comes from an
 * NCObject, from an EntityValueVO or, with no object, only from the system date. The getRtn
 * variants build the same key but cut the date part out of a returned code instead of reading the
 * clock.
 */
package nc.pub.billcode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nc.md.data.access.NCObject;
import nc.pub.billcode.vo.BillCodeBaseVO;
import nc.pub.billcode.vo.BillCodeElemVO;
import nc.pub.billcode.vo.BillCodeRuleVO;
import nc.pub.billcode.vo.EntityValueVO;
import nc.vo.pub.lang.UFDate;
import nc.vo.trade.voutils.VOUtil;

public class BillCodeUtils {
	/**
	 * 从单据号中截取流水号部分，长度不符或流水号不以数字开头时返回null
	 */
	public static String checkReturnCode(String code, BillCodeElemVO[] vos) {
		// Example: elements of length 4 before the type-3 element, 5 for it and 0 after require a
		// 9-character code; "AB1200071" yields "00071". Only the first character is tested, so
		// "0007X" would pass too. With no type-3 element, null is returned before code is touched.
		String returnCode = null;
		int[] snLength = BillCodeUtils.getSnLenth(vos);

		if (snLength[2] == 0
				|| (snLength[0] + snLength[1] + snLength[2] != code.length())) {
			return returnCode;
		}

		String currentSn = code.substring(snLength[0], snLength[0]
				+ snLength[2]);
		// 正则表达式 数字
		Pattern p = Pattern.compile("^[0-9]");
		Matcher m = p.matcher(currentSn);
		if (m.find()) {
			returnCode = currentSn;
		}
		return returnCode;
	}

	/**
	 * 获得当前控制级的key值
	 * 
	 * @param brvo
	 *            当前单据编码规则
	 * @param pkgroup
	 *            集团主键
	 * @param pkorg
	 *            组织主键
	 * @param object
	 *            单据vo或EntityValueVO
	 * @return billcodekey 当前控制级的key值
	 */
	public static String getBillCodeOrgKey(BillCodeRuleVO brvo, String pkgroup,
			String pkorg, Object object) {
		// Codescope "g" prefixes the group key, "o" the org key, anything else nothing. Example:
		// scope "o", org "ORG1" and one referring type-1 element whose attribute is "A" give
		// "ORG1A".
		String billcodekey = "";

		BillCodeBaseVO bvo = brvo.getBaseVO();
		BillCodeElemVO[] bevos = brvo.getElems();
		String format = bvo.getFormat();

		// 集团主键
		if (bvo.getCodescope().equals("g")) {
			billcodekey += pkgroup;
		}
		// 组织主键
		if (bvo.getCodescope().equals("o")) {
			billcodekey += pkorg;
		}

		VOUtil.ascSort(bevos, new String[] { "eorder" });
		for (BillCodeElemVO eleme : bevos) {
			if (eleme.getIsRefer() > 0) {
				// An object of any other type adds nothing for this element, so the key may fall
				// back to the marker below.
				if (object instanceof NCObject) {
					billcodekey += BillCodeUtils.getElemStr(eleme,
							(NCObject) object, format);
				} else if (object instanceof EntityValueVO) {
					billcodekey += BillCodeUtils.getElemStr(eleme,
							(EntityValueVO) object, format);
				} else if (object == null) {
					billcodekey += BillCodeUtils.getElemStr(eleme, format);
				}
			}
		}
		// Marker used when neither the scope nor any element contributed, so rules without
		// references still share one non-empty key.
		if (billcodekey.length() <= 0) {
			billcodekey += "^norefer^";
		}

		return billcodekey;

	}

	/**
	 * Used when no bill object is given: only a type-2 element whose value starts with a digit
	 * yields text, "^sysdate^" alone when format is null, otherwise followed by today formatted
	 * with format; every other element gives an empty string.
	 */
	private static String getElemStr(BillCodeElemVO enemo, String format) {
		String returnStr = "";
		if (enemo.getElemtype() == 2) {
			boolean bSerial = isSystemTimeSN(enemo.getElemvalue());
			if (bSerial) {
				returnStr = "^sysdate^";

				if (format != null) {
					Date date = new Date();
					SimpleDateFormat dateformat = new SimpleDateFormat(format);
					returnStr = "^sysdate^" + dateformat.format(date);
				}
			}
		}
		return returnStr;
	}

	private static String getElemStr(BillCodeElemVO enemo, NCObject object,
			String format) {
		String returnStr = "";
		switch (enemo.getElemtype()) {
		case 0:
			returnStr = "";
			break;
		case 1:
			// The attribute value is cast to String, so a non-string value throws
			// ClassCastException, and a null one becomes "null" through the caller's +=.
			returnStr = (String) object.getAttributeValue(enemo.getElemvalue());
			break;
		case 2:
			// 如果“字段值”中填写数字则认为是流水号 ^流水号^
			boolean bSerial = isSystemTimeSN(enemo.getElemvalue());
			if (bSerial) {
				Date date = new Date();
				// Unlike the no-object overload, format is not checked for null here, and
				// SimpleDateFormat throws on a null pattern.
				SimpleDateFormat dateformat = new SimpleDateFormat(format);
				returnStr = "^sysdate^" + dateformat.format(date);
			} else {
				// Otherwise the element value names a date attribute; a value that is neither
				// UFDate nor Date leaves the fragment empty.
				Object obg = object.getAttributeValue(enemo.getElemvalue());
				if (obg instanceof UFDate)
					returnStr = BillCodeUtils.parseDateString(format,
							(UFDate) obg);
				else if (obg instanceof java.util.Date) {
					returnStr = BillCodeUtils.parseDateString(format,
							(java.util.Date) obg);
				}
			}
			break;
		case 3:
			returnStr = "";
			break;
		default:
			returnStr = "";
			break;
		}

		return returnStr;
	}

	private static String getElemStr(BillCodeElemVO enemo,
			EntityValueVO entityvalueVO, String format) {
		String returnStr = "";
		switch (enemo.getElemtype()) {
		case 0:
			returnStr = "";
			break;
		case 1:
			returnStr = entityvalueVO.getEntityValue(enemo.getElemvalue());
			break;
		case 2:
			// 如果“字段值”中填写数字则认为是流水号 ^流水号^
			boolean bSerial = isSystemTimeSN(enemo.getElemvalue());
			if (bSerial) {
				Date date = new Date();
				String from = null;
				// isRefer 3, 2 or 1 forces day, month or year precision, and any other value uses
				// the rule format; for example, isRefer 2 gives "^sysdate^" followed by a
				// six-digit year and month.
				if (enemo.getIsRefer() == 3) {
					from = "yyyyMMdd";
				} else if (enemo.getIsRefer() == 2) {
					from = "yyyyMM";
				} else if (enemo.getIsRefer() == 1) {
					from = "yyyy";
				}
				SimpleDateFormat dateformat = null;
				if (from != null) {
					dateformat = new SimpleDateFormat(from);
				} else {
					dateformat = new SimpleDateFormat(format);
				}
				returnStr = "^sysdate^" + dateformat.format(date);
			} else {
				// Non-serial date elements always read the busitime entry, whatever the element
				// value names.
				String oobDate = entityvalueVO
						.getEntityValue("busitime");
				returnStr = BillCodeUtils.parseDateString(format, new UFDate(
						oobDate));
			}

			break;
		case 3:
			returnStr = "";
			break;
		default:
			returnStr = "";
			break;
		}

		return returnStr;
	}

	/**
	 * 获得当前单据编码规则的key值
	 * 
	 * @param brvo
	 *            当前单据编码规则
	 * @param pkgroup
	 *            集团主键
	 * @param pkorg
	 *            组织主键
	 * @param vo
	 *            单据vo或EntityValueVO
	 * @return 集团、编码对象与控制级拼接的key值
	 */
	public static String getOrgKey(BillCodeRuleVO brvo, String pkgroup,
			String pkorg, Object vo) {
		// The key starts with the rule's own group key and encoding object code, so two rules with
		// the same control-level key stay apart.
		String key = brvo.getBaseVO().getPk_Group()
				+ brvo.getBaseVO().getNbcrcode();
		key += BillCodeUtils.getBillCodeOrgKey(brvo, pkgroup, pkorg, vo);
		return key;
	}

	/**
	 * 根据返还的单据号获得当前控制级的key值
	 */
	public static String getRtnBillCodeOrgKey(BillCodeRuleVO brvo,
			String pkgroup, String pkorg, Object object, String retrunCode) {
		String billcodekey = "";

		BillCodeBaseVO bvo = brvo.getBaseVO();
		BillCodeElemVO[] bevos = brvo.getElems();
		String format = bvo.getFormat();

		// 集团主键
		if (bvo.getCodescope().equals("g")) {
			billcodekey += pkgroup;
		}
		// 组织主键
		if (bvo.getCodescope().equals("o")) {
			billcodekey += pkorg;
		}

		VOUtil.ascSort(bevos, new String[] { "eorder" });
		for (BillCodeElemVO eleme : bevos) {
			if (eleme.getIsRefer() > 0) {
				if (object instanceof NCObject) {
					billcodekey += BillCodeUtils.getRtnElemStr(eleme,
							(NCObject) object, format, retrunCode, bevos);
				} else if (object instanceof EntityValueVO) {
					billcodekey += BillCodeUtils.getRtnElemStr(eleme,
							(EntityValueVO) object, format, retrunCode, bevos);
				} else if (object == null) {
					billcodekey += BillCodeUtils.getRtnElemStr(eleme, format,
							retrunCode, bevos);
				}
			}
		}
		if (billcodekey.length() <= 0) {
			billcodekey += "^norefer^";
		}

		return billcodekey;
	}

	/**
	 * Like the no-object getElemStr, but the date part is cut from retrunCode, and format is
	 * ignored. The offset is the sum of the lengths of the elements before the first type-2
	 * element, and the cut length is this element's. Example: a type-1 element of 3 and a type-0
	 * element of 2, then an 8-long type-2 element, give substring(5, 13). A shorter code throws
	 * StringIndexOutOfBoundsException.
	 */
	private static String getRtnElemStr(BillCodeElemVO enemo, String format,
			String retrunCode, BillCodeElemVO[] bevos) {
		String returnStr = "";
		if (enemo.getElemtype() == 2) {
			boolean bSerial = isSystemTimeSN(enemo.getElemvalue());
			if (bSerial) {
				returnStr = "^sysdate^";
				String rtnCode = "";
				int num = 0;
				for (BillCodeElemVO eleVO : bevos) {
					if (eleVO.getElemtype() != 2) {
						num += eleVO.getElemlenth();
					} else if (eleVO.getElemtype() == 2) {
						rtnCode = retrunCode.substring(num,
								num + enemo.getElemlenth());
						break;
					}
				}
				returnStr = "^sysdate^" + rtnCode;
			}
		}
		return returnStr;
	}

	private static String getRtnElemStr(BillCodeElemVO enemo, NCObject object,
			String format, String retrunCode, BillCodeElemVO[] bevos) {
		String returnStr = "";
		switch (enemo.getElemtype()) {
		case 0:
			returnStr = "";
			break;
		case 1:
			returnStr = (String) object.getAttributeValue(enemo.getElemvalue());
			break;
		case 2:
			// 如果“字段值”中填写数字则认为是流水号 ^流水号^
			boolean bSerial = isSystemTimeSN(enemo.getElemvalue());
			// The slice starts at the first type-2 element's offset even when this element is a
			// later one, and takes this element's length.
			if (bSerial) {
				String rtnCode = "";
				int num = 0;
				for (BillCodeElemVO eleVO : bevos) {
					if (eleVO.getElemtype() != 2) {
						num += eleVO.getElemlenth();
					} else if (eleVO.getElemtype() == 2) {
						rtnCode = retrunCode.substring(num,
								num + enemo.getElemlenth());
						break;
					}
				}
				returnStr = "^sysdate^" + rtnCode;
			} else {
				Object obg = object.getAttributeValue(enemo.getElemvalue());
				if (obg instanceof UFDate)
					returnStr = BillCodeUtils.parseDateString(format,
							(UFDate) obg);
				else if (obg instanceof java.util.Date) {
					returnStr = BillCodeUtils.parseDateString(format,
							(java.util.Date) obg);
				}
			}
			break;
		case 3:
			returnStr = "";
			break;
		default:
			returnStr = "";
			break;
		}

		return returnStr;
	}

	private static String getRtnElemStr(BillCodeElemVO enemo,
			EntityValueVO entityvalueVO, String format, String retrunCode,
			BillCodeElemVO[] bevos) {
		String returnStr = "";
		switch (enemo.getElemtype()) {
		case 0:
			returnStr = "";
			break;
		case 1:
			returnStr = entityvalueVO.getEntityValue(enemo.getElemvalue());
			break;
		case 2:
			// 如果“字段值”中填写数字则认为是流水号 ^流水号^
			boolean bSerial = isSystemTimeSN(enemo.getElemvalue());
			if (bSerial) {
				String rtnCode = "";
				int num = 0;
				for (BillCodeElemVO eleVO : bevos) {
					if (eleVO.getElemtype() != 2) {
						num += eleVO.getElemlenth();
					} else if (eleVO.getElemtype() == 2) {
						rtnCode = retrunCode.substring(num,
								num + enemo.getElemlenth());
						break;
					}
				}
				returnStr = "^sysdate^" + rtnCode;

			} else {
				String oobDate = entityvalueVO
						.getEntityValue("busitime");
				returnStr = BillCodeUtils.parseDateString(format, new UFDate(
						oobDate));
			}

			break;
		case 3:
			returnStr = "";
			break;
		default:
			returnStr = "";
			break;
		}

		return returnStr;
	}

	/**
	 * 获得当前流水号长度和流水号前后的长度
	 * 
	 * @param vos
	 *            单据编码元素数组
	 * @return 0值：变量流水号之前的长度；1值：变量流水号之后的长度；2值：变量流水号的长度
	 */
	private static int[] getSnLenth(BillCodeElemVO[] vos) {
		int beforeLength = 0; //  流水号前的变量长度
		int afterLength = 0; //  流水号后的变量长度
		int sLength = 0; //  流水号长度

		boolean seriaMark = false; //  流水号标识
		// Walks vos in the given order, adding each type 0, 1 or 2 length to the before or after
		// total depending on whether a type-3 element has been seen; another type-3 element
		// overwrites sLength. Example: lengths 2 (type 1), 4 (type 2), 5 (type 3), 3 (type 0) give
		// {6, 3, 5}.
		for (BillCodeElemVO vo : vos) {
			switch (vo.getElemtype()) {
			case 0:
				if (seriaMark == false)
					beforeLength += vo.getElemlenth();
				else
					afterLength += vo.getElemlenth();
				break;
			case 3:
				sLength = vo.getElemlenth();
				seriaMark = true;
				break;
			case 1:
				if (seriaMark == false)
					beforeLength += vo.getElemlenth();
				else
					afterLength += vo.getElemlenth();
				break;
			case 2:
				if (seriaMark == false) {
					beforeLength += vo.getElemlenth();
				} else {
					afterLength += vo.getElemlenth();
				}
				break;
			default:
				break;
			}

		}
		return new int[] { beforeLength, afterLength, sLength };
	}

	/**
	 * 判断字段值是否以数字开头
	 * 
	 * @param cont
	 *            字段值
	 * @return 以数字开头时为true
	 */
	public static boolean isSystemTimeSN(String cont) {
		// find with the ^ anchor checks only the first character: "8" and "8abc" give true, "a8"
		// and "" give false.
		String regex = "^[0-9]";

		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(cont);
		return m.find();
	}

	/**
	 * 把日期格式化成字符（规定格式）
	 * 
	 * @param pattern
	 *            格式
	 * @param date
	 *            日期时间
	 * @return 字符型日期时间
	 */
	public static String parseDateString(String pattern, Date date) {

		// The Calendar round trip keeps the same instant; the text follows SimpleDateFormat's
		// default time zone and locale.
		Calendar caldar = new GregorianCalendar();
		caldar.setTime(date);

		SimpleDateFormat sdf = new SimpleDateFormat(pattern);

		String str = sdf.format(caldar.getTime());

		return str;
	}

	public static String parseDateString(String pattern, UFDate date) {
		// Converts through UFDate.toDate, so a null date throws before any formatting.
		return parseDateString(pattern, date.toDate());
	}

}
