/*
 * Maps each row of a log-mode query to a LogModeVO, reading pk_logconfig, recordmodel, type and
 * pk_group by column name, and returns a LogModeVO array, empty when no rows come back.
 */
package nc.bs.sm.busilog.util;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import nc.bs.pub.logconfig.vo.LogModeVO;
import nc.jdbc.framework.processor.ResultSetProcessor;

final class LogModeResultSetProcessor implements ResultSetProcessor {

  public Object handleResultSet(ResultSet rs) {
    try {
      List<LogModeVO> s = new ArrayList<LogModeVO>();
      while (rs.next()) {
        LogModeVO vo = new LogModeVO();
        String pk_logconfig = rs.getString("pk_logconfig");
        // getInt returns 0 for SQL NULL, and isNeedLog keeps records under mode 0 like any
        // unlisted mode.
        int recordmodel = rs.getInt("recordmodel");
        String type = rs.getString("type");
        String pk_group = rs.getString("pk_group");
        vo.setPk_group(pk_group);
        vo.setPk_logconfig(pk_logconfig);
        vo.setType(type);
        vo.setRecordmodel(recordmodel);
        s.add(vo);
      }
      LogModeVO[] vos = s.toArray(new LogModeVO[0]);
      return vos;
    } catch (Throwable throwable) {
      // Failures, including SQLException, propagate as the original throwable through rethrow.
      throw rethrow(throwable);
    }

  }
  
  /**
   * Declared to return RuntimeException only so callers can write throw rethrow(x).
   */
  @SuppressWarnings("unchecked")
  //Saving the stack trace and erases the compiler's requirement that 
  //a throw clause be declared for this method
  private static  <T extends Throwable>
  RuntimeException rethrow(Throwable x) throws T
  {
      throw (T)x;
  }
}
