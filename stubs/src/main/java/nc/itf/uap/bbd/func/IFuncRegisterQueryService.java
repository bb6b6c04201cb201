package nc.itf.uap.bbd.func;

import nc.vo.pub.BusinessException;
import nc.vo.sm.funcreg.FuncRegisterVO;

/**
 * Stand-in for the ERP platform's function node registry query.
 */
public interface IFuncRegisterQueryService {

	FuncRegisterVO queryFunctionByCode(String funcCode) throws BusinessException;
}
