/*
 * Persistent entity for a task definition, mapped by SuperVO to table pub_clienttask_def with
 * primary key pk_task and no parent key. It holds a code, name, implementing class and parameter
 * string, all plain strings that start null. IClientTaskManage writes these records and
 * IClientTaskQry reads them.
 */
package nc.clienttask.vo;

import nc.vo.pub.SuperVO;

public class TaskDefVO extends SuperVO implements java.lang.Cloneable
{
	/**
	 * 任务定义 实体类
	 * */

	private static final long serialVersionUID = 3033869509059563569L;

	private String pk_task = null;

	private String taskcode = null;

	private String taskname = null;

	private String taskclass = null;

	private String taskparam = null;

	/**
	 * Copies only the four descriptive fields, so pk_task in the copy stays null and the copy can
	 * be inserted as a new record.
	 */
	@Override
	public Object clone()
	{
		TaskDefVO taskdef = new TaskDefVO();
		taskdef.setTaskcode(getTaskcode());
		taskdef.setTaskname(getTaskname());
		taskdef.setTaskclass(getTaskclass());
		taskdef.setTaskparam(getTaskparam());
		return taskdef;
	}

	@Override
	public String getPKFieldName()
	{
		return "pk_task";
	}

	@Override
	public String getParentPKFieldName()
	{
		return null;
	}

	public String getPk_task()
	{
		return pk_task;
	}

	@Override
	public String getTableName()
	{
		return "pub_clienttask_def";
	}

	public String getTaskclass()
	{
		return taskclass;
	}

	public String getTaskcode()
	{
		return taskcode;
	}

	public String getTaskname()
	{
		return taskname;
	}

	public String getTaskparam()
	{
		return taskparam;
	}

	public void setPk_task(String pk_task)
	{
		this.pk_task = pk_task;
	}

	public void setTaskclass(String classname)
	{
		this.taskclass = classname;
	}

	public void setTaskcode(String taskcode)
	{
		this.taskcode = taskcode;
	}

	public void setTaskname(String taskname)
	{
		this.taskname = taskname;
	}

	public void setTaskparam(String params)
	{
		this.taskparam = params;
	}

	/**
	 * Shows the task by its name, which prints as null until a name is set.
	 */
	@Override
	public String toString()
	{
		return getTaskname();
	}

}
