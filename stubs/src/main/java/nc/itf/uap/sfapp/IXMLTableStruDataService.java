package nc.itf.uap.sfapp;

/**
 * Stand-in for the ERP platform's IXMLTableStruDataService service interface (type only).
 */
public interface IXMLTableStruDataService {
}
