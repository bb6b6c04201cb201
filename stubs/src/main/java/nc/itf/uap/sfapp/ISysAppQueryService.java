package nc.itf.uap.sfapp;

/**
 * Stand-in for the ERP platform's ISysAppQueryService service interface (type only).
 */
public interface ISysAppQueryService {
}
