/*
 * Declares loading data into a database connection or a file, and transferring from a database or
 * a file using a DBVO and a TransModeVO. Each call returns an array of LogNode.
 */
package nc.bs.uap.dbtrans.ext;

import java.sql.Connection;

import nc.vo.uap.dbtrans.DBVO;
import nc.vo.uap.dbtrans.LogNode;
import nc.vo.uap.dbtrans.TransModeVO;

public abstract interface IDBTrans
{
  public LogNode[] loadDataToDB(Connection connection, Object data);

  public LogNode[] loadDataToFile(String filePath, Object data);

  public LogNode[] transferFromDB(Connection connection, DBVO dbVO, Object data, TransModeVO transMode);

  public LogNode[] transferFromFile(String filePath, DBVO dbVO, Object data, TransModeVO transMode);
}
