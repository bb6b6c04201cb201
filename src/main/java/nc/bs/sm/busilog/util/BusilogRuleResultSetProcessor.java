/*
 * Maps each row of a rule query to a BusilogRuleVO, reading pk_busiconfig, pk_metadata and
 * pk_group by column name, and returns the results as a BusilogRuleVO array, which is empty when
 * no rows come back.
 */
package nc.bs.sm.busilog.util;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import nc.bs.sm.logconfig.vo.BusilogRuleVO;
import nc.jdbc.framework.processor.ResultSetProcessor;

final class BusilogRuleResultSetProcessor implements ResultSetProcessor {

  /**
   * Any failure, SQLException included, leaves through rethrow as the original throwable.
   */
  public Object handleResultSet(ResultSet rs) {
    try {
      List<BusilogRuleVO> s = new ArrayList<BusilogRuleVO>();
      while (rs.next()) {
        BusilogRuleVO vo = new BusilogRuleVO();
        String pk_busiconfig = rs.getString("pk_busiconfig");
        String pk_metadata = rs.getString("pk_metadata");
        String pk_group = rs.getString("pk_group");
        vo.setPk_group(pk_group);
        vo.setPk_busiconfig(pk_busiconfig);
        vo.setPk_metadata(pk_metadata);
        s.add(vo);
      }
      BusilogRuleVO[] vos = s.toArray(new BusilogRuleVO[0]);
      return vos;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  /**
   * The RuntimeException return type lets callers write throw rethrow(x); the method never returns
   * normally.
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
