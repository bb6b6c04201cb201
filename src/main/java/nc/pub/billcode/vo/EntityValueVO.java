/*
 * Holds automatic-variable values by name in a map, so that a set of variables can travel as one
 * serializable object.
 */
package nc.pub.billcode.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * @名称:EntityValueVO
 * @说明:自动变量
 */
public class EntityValueVO implements Serializable{
	private static final long serialVersionUID = 5384257663242986167L;
	private Map<String,String> evalueMap=new HashMap<String,String>();//变量数据集,key为变量名,value为变量值
	/**
	 * A variable name under which a business time can be stored. This class gives it no special
	 * handling.
	 */
	public static final String BUSITIME=("busitime");
	/**
	 * get 自动变量值
	 */
	public String getEntityValue(String evaluename){
		return evalueMap.get(evaluename);
	}
	/**
	 * set 自动变量值
	 */
	public void setEntityValue(String evaluename,String value){
		// Replaces any earlier value stored under the same name. HashMap accepts null names and
		// null values.
		evalueMap.put(evaluename, value);
	}
	
	/**
	 * set 自动变量值组
	 */
	public void setEntityValue(Map<String,String> evalueMap){
		// Merges the argument into the existing map instead of replacing it, so names absent from
		// the argument keep their values. A null argument throws NullPointerException.
		this.evalueMap.putAll(evalueMap);
	}
}
