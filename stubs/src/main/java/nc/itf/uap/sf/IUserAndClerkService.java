package nc.itf.uap.sf;

/**
 * Stand-in for the ERP platform's IUserAndClerkService service interface (type only).
 */
public interface IUserAndClerkService {
}
