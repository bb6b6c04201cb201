/*
 * Declares lookups of operation records: all of them, one by code or by name within a metadata
 * key, or those for a set of metadata keys.
 */
package nc.bs.sm.logoperation.itf;

import nc.bs.sm.logoperation.vo.LogOperationVO;

public interface ILogOperationQueryService {
	public LogOperationVO[] queryAllLogOperationVOs();
	
	/**
	 * Both single-record lookups pair the search value with a metadata key, so a code or name is
	 * looked up within that key.
	 */
	public LogOperationVO queryLogOperationByCode(String code,String metaDataPk);
	
	public LogOperationVO queryLogOperationByName(String operationName,String metaDataPk);
	
	public LogOperationVO[] queryLogOperationVOs(String[] metaDataPks);
	
}
