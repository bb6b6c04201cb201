package nc.md;

import nc.bs.dao.BaseDAO;
import nc.md.model.IOperation;

/**
 * Stand-in for the ERP platform's metadata query facade: operations of an entity come from the
 * table md_operation (namespace, entityname, name, id, displayname).
 */
public class MDBizQueryFacade {

	private static final MDBizQueryFacade INSTANCE = new MDBizQueryFacade();

	public static MDBizQueryFacade getInstance() {
		return INSTANCE;
	}

	public IOperation getOperationByName(String namespace, String entityName, String operationName) {
		return new BaseDAO().executeQuery(
				"select id, displayname from md_operation where namespace=? and entityname=? and name=?", rs -> {
					if (!rs.next()) {
						return null;
					}
					final String id = rs.getString(1);
					final String displayName = rs.getString(2);
					return new IOperation() {
						public String getID() {
							return id;
						}

						public String getDisplayName() {
							return displayName;
						}
					};
				}, namespace, entityName, operationName);
	}
}
