package nc.vo.org.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.vo.org.orgmodel.OrgTypeVO;

/**
 * Stand-in for the ERP platform's organisation type cache: the org_orgtype rows, read once.
 */
public class OrgTypeManager {

	private static final OrgTypeManager INSTANCE = new OrgTypeManager();

	private List<OrgTypeVO> types;

	public static OrgTypeManager getInstance() {
		return INSTANCE;
	}

	private synchronized List<OrgTypeVO> types() {
		if (types == null) {
			types = new ArrayList<OrgTypeVO>(new BaseDAO().retrieveAll(OrgTypeVO.class));
		}
		return types;
	}

	public OrgTypeVO getOrgTypeByID(String pk_orgtype) {
		for (OrgTypeVO type : types()) {
			if (type.getPk_orgtype().equals(pk_orgtype)) {
				return type;
			}
		}
		return null;
	}

	public OrgTypeVO[] getOrgTypeVOsByIDs(String[] pk_orgtypes) {
		List<OrgTypeVO> list = new ArrayList<OrgTypeVO>();
		for (OrgTypeVO type : types()) {
			if (Arrays.asList(pk_orgtypes).contains(type.getPk_orgtype())) {
				list.add(type);
			}
		}
		return list.toArray(new OrgTypeVO[0]);
	}

	public OrgTypeVO[] getAllOrgTypeExcludeCombinType() {
		List<OrgTypeVO> list = new ArrayList<OrgTypeVO>();
		for (OrgTypeVO type : types()) {
			if (!type.getIscombinetype().booleanValue()) {
				list.add(type);
			}
		}
		return list.toArray(new OrgTypeVO[0]);
	}
}
