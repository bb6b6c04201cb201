package nc.itf.uap.sf;

/**
 * Stand-in for the ERP platform's IOperateLogQueryService service interface (type only).
 */
public interface IOperateLogQueryService {
}
