/*
 * Persistent entity for one task delivery, mapped to table pub_clienttask_deliver with primary key
 * pk_taskdeliver and no parent key. Each record links a task (pk_task, the same field name
 * TaskDefVO uses as its key) to a user (cuserid). It also holds its own execution mode, parameter
 * string and lock tag. IClientTaskQry.qryDeliverTask returns these records per user.
 */
package nc.clienttask.vo;

import nc.vo.pub.SuperVO;

public class TaskDeliverVO extends SuperVO
{
	public static final String THROWAWAY = "throwaway";

	public static final String REPEATED = "repeated";

	/**
	 * 任务分发 实体类。任务分发记录
	 * */

	private static final long serialVersionUID = -5107894074607790605L;

	private String pk_taskdeliver = null;

	/**
	 * Holds a TaskDefVO key, but the field is plain data and nothing here ties the two records
	 * together.
	 */
	private String pk_task = null;

	private String cuserid = null;

	private String exemode = null;

	private String paramstr = null;
	
	private String locktag = null;

	public String getCuserid()
	{
		return cuserid;
	}

	public String getExemode()
	{
		return exemode;
	}

	public String getLocktag()
	{
		return locktag;
	}

	@Override
	public String getPKFieldName()
	{
		return "pk_taskdeliver";
	}

	public String getParamstr()
	{
		return paramstr;
	}

	/**
	 * Null declares no parent table, so delivery records are stored on their own and not as
	 * children of a task definition.
	 */
	@Override
	public String getParentPKFieldName()
	{
		return null;
	}

	public String getPk_task()
	{
		return pk_task;
	}

	public String getPk_taskdeliver()
	{
		return pk_taskdeliver;
	}

	@Override
	public String getTableName()
	{
		return "pub_clienttask_deliver";
	}

	public void setCuserid(String cuserid)
	{
		this.cuserid = cuserid;
	}

	public void setExemode(String exemode)
	{
		this.exemode = exemode;
	}

	public void setLocktag(String locktag)
	{
		this.locktag = locktag;
	}

	public void setParamstr(String paramstr)
	{
		this.paramstr = paramstr;
	}

	public void setPk_task(String pk_task)
	{
		this.pk_task = pk_task;
	}

	public void setPk_taskdeliver(String pk_taskdeliver)
	{
		this.pk_taskdeliver = pk_taskdeliver;
	}

}
