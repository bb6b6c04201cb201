package nc.itf.uap.sf;

/**
 * Stand-in for the ERP platform's IConfigFileService service interface (type only).
 */
public interface IConfigFileService {
}
