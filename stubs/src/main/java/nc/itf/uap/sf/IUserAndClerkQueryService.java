package nc.itf.uap.sf;

/**
 * Stand-in for the ERP platform's IUserAndClerkQueryService service interface (type only).
 */
public interface IUserAndClerkQueryService {
}
