/*
 * Declares listing, lookup by code, insert, batch update and delete by code for ReportDBVO
 * records.
 */
package nc.bs.sm.accountmanage;

import nc.bcmanage.vo.ReportDBVO;

public interface IReportDBService {
  
  
  
  public ReportDBVO[] getReportDBVOs();
  
  public ReportDBVO getReportDBVOByCode(String code);
  
  public void deleteReportDBVO(String code);
  
  public String insertReportDBVO(ReportDBVO vo);
  
  public void updateReportDBVOs(ReportDBVO[] vos);

}
