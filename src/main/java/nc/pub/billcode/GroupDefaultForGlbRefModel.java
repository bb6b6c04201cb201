/*
 * Supplies a two-level tree reference: the class level lists organization types, and the data
 * level lists group records with their parent groups. reset, run from the constructor, sets the
 * columns, the pk, the parent and child fields, and a union subquery as the table. getClassData
 * builds the type nodes, folding business-unit and department types together, and orders them by
 * taborder. getData fetches group rows for the class join value through IBillcodeRuleQryService.
 * When orgtypeIDs is set, it limits which types appear.
 */
package nc.pub.billcode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.org.IOrgUnitQryService;
import nc.pub.billcode.itf.IBillcodeRuleQryService;
import nc.ui.bd.ref.AbstractRefTreeModel;
import nc.ui.pub.beans.ValueChangedEvent;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.org.GroupVO;
import nc.vo.org.orgmodel.OrgTypeVO;
import nc.vo.org.util.OrgTypeManager;
import nc.vo.pub.lang.UFBoolean;

/**
 * 组织单元参照，按组织类型分类，树型展示
 */
public class GroupDefaultForGlbRefModel extends AbstractRefTreeModel {

	/**
	 * Org type pks to show as classes; when null or empty, getClassData shows all types except
	 * combined ones.
	 */
	private String[] orgtypeIDs;

	/**
	 * 由于业务单元按照树列显示其子类。存id
	 */
	private List<String> businessUnitSubTypeIDs = new ArrayList<String>();

	/**
	 * 是否参照需要包括集团和全局
	 */
	private boolean isCludeGlobalAndGroupVO = false;

	public GroupDefaultForGlbRefModel() {
		super();

		reset();
	}

	/**
	 * 获得组织单元的查询服务接口
	 * 
	 * 
	 * @return
	 */
	private IOrgUnitQryService getOrgQry() {
		return (IOrgUnitQryService) NCLocator.getInstance().lookup(IOrgUnitQryService.class.getName());
	}

	/**
	 * 如果组织类型是业务单元类型，则创建参照时，组织单元定义为业务单元
	 * 
	 * 
	 * @param orgtypevo
	 * @return
	 */
	private boolean isBusinessUnitType(OrgTypeVO orgtypevo) {
		return UFBoolean.TRUE.equals(orgtypevo.getIsbusinessunittype());
	}

	private boolean isHasDataByArray(String[] strs) {
		return strs != null && strs.length > 0;
	}

	private boolean isHasDataByList(List infos) {
		return infos != null && infos.size() > 0;
	}

	/**
	 * 是否是树型组织类型
	 * 
	 * @param orgtypevo
	 * @return
	 */
	private boolean isOrgTreeType(OrgTypeVO orgtypevo) {
		return UFBoolean.TRUE.equals(orgtypevo.getIsorgtreetype());
	}

	/**
	 * 根据taborder排序。
	 * 
	 * 
	 * @param orgTypeVOS
	 * 
	 */
	private void sortOrgTypeVOSByTaborder(OrgTypeVO[] orgTypeVOS) {
		// Sorts in place and treats a null VO or null taborder as 0, so taborders 3, null, 1 come
		// out as null, 1, 3.
		Arrays.sort(orgTypeVOS, new Comparator<OrgTypeVO>() {

			public int compare(OrgTypeVO org1, OrgTypeVO org2) {
				Integer org1int = Integer
						.valueOf(org1 == null || org1.getTaborder() == null ? 0 : org1.getTaborder().intValue());
				Integer org2int = Integer
						.valueOf(org2 == null || org2.getTaborder() == null ? 0 : org2.getTaborder().intValue());

				return org1int.compareTo(org2int);
			}

		});

	}

	@Override
	public void filterValueChanged(nc.ui.pub.beans.ValueChangedEvent event) {
		super.filterValueChanged(event);

		// Only the first filter value becomes the new group pk; a null or empty value leaves the
		// group as it was.
		String[] sNewName = (String[]) (String[]) (String[]) event.getNewValue();

		if (sNewName != null && sNewName.length > 0) {
			setPk_group(sNewName[0]);
		}

	}

	public Vector getClassData() {

		Vector v = new Vector();
		/**
		 * 查询组织类型档案：指定了类型则按类型，否则取全部（不含组合类型）。
		 */
		OrgTypeVO[] orgtypevos = null;
		// An empty array counts as unset, so it falls back to all non-combined types rather than
		// showing no classes.
		if (isHasDataByArray(orgtypeIDs)) {
			orgtypevos = OrgTypeManager.getInstance().getOrgTypeVOsByIDs(orgtypeIDs);
		} else {
			orgtypevos = OrgTypeManager.getInstance().getAllOrgTypeExcludeCombinType();

		}
		if (orgtypevos != null && orgtypevos.length != 0) {
			/**
			 * 记录其中是否有业务单元部门、业务单元、部门三种组织类型
			 */
			HashSet<OrgTypeVO> orgTypeVOSet = new HashSet<OrgTypeVO>();
			int length = orgtypevos.length;
			boolean hasBUITD = false;
			boolean hasBU = false;
			boolean hasD = false;
			for (int i = 0; i < length; i++) {
				OrgTypeVO edvT = orgtypevos[i];
				if ("BUSINESSUNITDEPT0000".equals(edvT.getPk_orgtype())) {
					orgTypeVOSet.add(edvT);
					hasBUITD = true;
				} else if ("BUSINESSUNIT00000000".equals(edvT.getPk_orgtype())) {
					orgTypeVOSet.add(edvT);
					hasBU = true;
					continue;
				} else if ("DEPTORGTYPE000000000".equals(edvT.getPk_orgtype())) {
					orgTypeVOSet.add(edvT);
					hasD = true;
				}
				/**
				 * 将业务单元类型的数据转换为业务单元结点，并添加到orgTypeVOSet中
				 */
				else if (isBusinessUnitType(edvT)) {
					// Every other business-unit type is folded into the one business-unit node.
					// Several such types add that same node, which the set holds once provided
					// getOrgTypeByID returns equal objects.
					businessUnitSubTypeIDs.add(edvT.getPrimaryKey());
					orgTypeVOSet.add(OrgTypeManager.getInstance().getOrgTypeByID("BUSINESSUNIT00000000"));
					hasBU = true;
				}
				/**
				 * 其他的，按照普通分类结构添加。
				 */
				else {

					orgTypeVOSet.add(edvT);
				}

			}

			/**
			 * 既有业务单元又有部门时，去掉这两种类型，改用业务单元部门类型
			 */
			if (hasBU && hasD) {
				// Example: input of business unit and department sets both flags, so both nodes
				// are dropped. The business-unit-department node is added in their place unless it
				// was already in the input. Removal works only if getOrgTypeByID returns objects
				// equal to those added.
				orgTypeVOSet.remove(OrgTypeManager.getInstance().getOrgTypeByID("BUSINESSUNIT00000000"));
				orgTypeVOSet.remove(OrgTypeManager.getInstance().getOrgTypeByID("DEPTORGTYPE000000000"));
				if (!hasBUITD) {
					orgTypeVOSet.add(OrgTypeManager.getInstance().getOrgTypeByID("BUSINESSUNITDEPT0000"));
				}
			}

			// HashSet gives no defined order, so the sort below alone decides the display order.
			OrgTypeVO[] orgTypeVOS = orgTypeVOSet.toArray(new OrgTypeVO[orgTypeVOSet.size()]);
			sortOrgTypeVOSByTaborder(orgTypeVOS);
			if (orgTypeVOS != null && orgTypeVOS.length > 0) {
				for (int i = 0; i < orgTypeVOS.length; i++) {
					// Each row is code, name, pk_orgtype, matching the class field codes from
					// reset; pk_orgtype is the class join field.
					Vector element = new Vector();
					element.add(orgTypeVOS[i].getCode());
					element.add(orgTypeVOS[i].getName());
					element.add(orgTypeVOS[i].getPk_orgtype());
					v.add(element);
				}
			}
		}
		return v;
	}

	public Vector getData() {
		GroupVO[] GroupVOs = null;
		Vector data = new Vector();
		try {
			IBillcodeRuleQryService ruleQueryService = NCLocator.getInstance()
					.lookup(IBillcodeRuleQryService.class);
			// Any lookup or query failure is logged and yields an empty list.
			GroupVOs = ruleQueryService.qryOrgVOsByOrgType(getClassJoinValue());
		} catch (Exception ex) {
			Logger.error(ex.getMessage(), ex);
		}

		// Row layout code, name, pk_group, pk_fathergroup follows the visible then hidden field
		// codes set in reset.
		if (GroupVOs != null) {
			for (int i = 0; i < GroupVOs.length; i++) {
				Vector element = new Vector();
				element.add(GroupVOs[i].getCode());
				element.add(GroupVOs[i].getName());
				element.add(GroupVOs[i].getPk_group());
				element.add(GroupVOs[i].getPk_fathergroup());
				data.add(element);
			}
		}
		return data;
	}

	public void reset() {

		// Runs from the constructor; the root name and column titles come from the common language
		// resources.
		setRefNodeName("组织类型分类的组织单元(所有)");

		setRootName(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("common","2UC000-000693"));

		setClassFieldCode(new String[] { "code", "name", "pk_orgtype" });

		setClassJoinField("pk_orgtype");
		setClassTableName(OrgTypeVO.getDefaultTableName());
		setClassCodingRule("1");
		setClassDefaultFieldCount(2);

		setFieldCode(new String[] { "code", "name" });
		setFieldName(new String[] {
				nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("common","UC000-0003279"),
				nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("common","UC000-0001155")});

		setHiddenFieldCode(new String[] { "pk_group", "pk_fathergroup" });

		setPkFieldCode("pk_group");
		setRefCodeField("code");
		setRefNameField("name");
		// The union shows the org_orgs row's pk_org and pk_fatherorg under the first select's
		// pk_group and pk_fathergroup names, aliased a, so one fixed org row sits beside all
		// groups.
		setTableName(" (select code,name,name2,name3,name4,name5,name6,pk_group,pk_fathergroup from org_group " + "union "
				+ "select code ,name,name2,name3,name4,name5,name6,pk_org, pk_fatherorg from  org_orgs where pk_org='"
				+ "GLOBLE00000000000000" + "' " + ")" + "as a  ");

		// With pk_group as child field, each row hangs under the row whose pk_group equals its
		// pk_fathergroup.
		setFatherField("pk_fathergroup");

		setChildField("pk_group");

		setResourceID("org");

		setClassOrderPart("code");

		setOrderPart("code");

		setFilterRefNodeName(new String[] { "集团" });

		setCompositeTreeByClassValue(true);

		resetFieldName();
	}

	/**
	 * @param isCludeGlobalAndGroupVO
	 *            the isCludeGlobalAndGroupVO to set
	 */
	public void setCludeGlobalAndGroupVO(boolean isCludeGlobalAndGroupVO) {
		this.isCludeGlobalAndGroupVO = isCludeGlobalAndGroupVO;
	}

	/**
	 * @param orgtypeIDs
	 *            the orgtypeIDs to set
	 */
	public void setOrgtypeIDs(String[] orgtypeIDs) {
		this.orgtypeIDs = orgtypeIDs;
	}
}
