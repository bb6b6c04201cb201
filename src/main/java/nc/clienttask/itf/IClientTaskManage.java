/*
 * Write operations on task definitions and task delivery records. Each insert returns the new
 * record's key or keys, each update returns a row count, and each delete takes the VO itself.
 */
package nc.clienttask.itf;

import nc.clienttask.vo.TaskDefVO;
import nc.clienttask.vo.TaskDeliverVO;

public interface IClientTaskManage
{
	void deleteClientTask(TaskDefVO taskdef);

	/**
	 * Unlike the other mutators, this one takes only a task key and no VO.
	 */
	void unlockRepeatTask(String taskpk);

	void deleteTaskDeliver(TaskDeliverVO deliver);

	/**
	 * @return 新插入记录的主键
	 * */
	String insertClientTask(TaskDefVO taskdef);

	/**
	 * @return 新插入记录的主键
	 * */
	String insertTaskDeliver(TaskDeliverVO deliver);

	/**
	 * @return 新插入记录的主键数组
	 * */
	String[] insertTaskDeliverVOS(TaskDeliverVO[] deliver);

	/**
	 * @return 修改的记录数
	 * */
	int updateClientTask(TaskDefVO taskdef);

	/**
	 * @return 修改的记录数
	 * */
	int updateTaskDeliver(TaskDeliverVO deliver);
}
