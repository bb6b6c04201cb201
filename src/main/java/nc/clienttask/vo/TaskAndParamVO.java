/*
 * Serializable carrier that pairs a class name with a map of string parameters, returned per user
 * by IClientTaskQry.qryAllTaskByUser.
 */
package nc.clienttask.vo;

import java.io.Serializable;
import java.util.Map;

/**
 * 用于多个实体类间的组合数据传输
 * */
public class TaskAndParamVO implements Serializable
{
	private static final long serialVersionUID = -5423064117706585705L;

	private String classname = null;

	/**
	 * Both fields start null, and the setters store exactly the reference the caller passes.
	 */
	private Map<String, String> params = null;

	public String getClassname()
	{
		return classname;
	}

	public Map<String, String> getParams()
	{
		return params;
	}

	public void setClassname(String classname)
	{
		this.classname = classname;
	}

	public void setParams(Map<String, String> params)
	{
		this.params = params;
	}

}
