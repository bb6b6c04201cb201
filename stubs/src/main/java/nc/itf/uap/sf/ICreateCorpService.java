package nc.itf.uap.sf;

/**
 * Stand-in for the ERP platform's ICreateCorpService service interface (type only).
 */
public interface ICreateCorpService {
}
