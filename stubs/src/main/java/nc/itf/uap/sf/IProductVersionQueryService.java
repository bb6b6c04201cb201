package nc.itf.uap.sf;

/**
 * Stand-in for the ERP platform's IProductVersionQueryService service interface (type only).
 */
public interface IProductVersionQueryService {
}
