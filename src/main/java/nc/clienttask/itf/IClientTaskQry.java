/*
 * Read operations on client tasks: tasks with parameters per user, one definition by key, all
 * definitions, deliveries per user, and a task-code existence check.
 */
package nc.clienttask.itf;

import nc.clienttask.vo.TaskAndParamVO;
import nc.clienttask.vo.TaskDefVO;
import nc.clienttask.vo.TaskDeliverVO;

public interface IClientTaskQry
{
	/**
	 * @return 用户的任务和参数
	 * */
	TaskAndParamVO[] qryAllTaskByUser(String userpk);

	TaskDefVO qryAllTask(String taskpk);

	TaskDefVO[] qryAllTasks();

	TaskDeliverVO[] qryDeliverTask(String userpk);

	boolean isTaskCodeExist(String taskcode);
}
