/*
 * Contract for starting background work for an object type, returning a task id.
 */
package nc.bs.sm.busilog.itf;

public interface IAutoUnloadingBackgroundWorkMonitor {

  String addTaskByObjType(int objType);

}
