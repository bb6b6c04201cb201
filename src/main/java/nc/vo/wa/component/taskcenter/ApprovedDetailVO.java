/*
 * Holds the approval detail of one bill: bill and maker names, submit date, bill type name and its
 * approval history lines. setAttributes builds this from a map, turning each nested map into an
 * ApproveHistoryVO, and clears the isnull flag once any listed value is present. isNull reports
 * that flag, and getNewVO returns a fresh instance that is still flagged empty, ready for further
 * mapping.
 */
package nc.vo.wa.component.taskcenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JacksonClassSingleElement
@JsonClassAlias("approveddetail")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("approveddetail")
@XStreamAlias("approveddetail")
public class ApprovedDetailVO extends ValueObject implements IMapToVO {
	private String billname;
	public String getBillname() {
		return billname;
	}
	public void setBillname(String billname) {
		this.billname = billname;
	}
	public String getMakername() {
		return makername;
	}
	public void setMakername(String makername) {
		this.makername = makername;
	}
	public String getSubmitdate() {
		return submitdate;
	}
	public void setSubmitdate(String submitdate) {
		this.submitdate = submitdate;
	}
	public String getBilltypename() {
		return billtypename;
	}
	public void setBilltypename(String billtypename) {
		this.billtypename = billtypename;
	}
	public String getPsnid() {
		return psnid;
	}
	public void setPsnid(String psnid) {
		this.psnid = psnid;
	}
	public List<ApproveHistoryVO> getList() {
		return list;
	}
	public void setList(List<ApproveHistoryVO> list) {
		this.list = list;
	}
	private String makername;
	private String submitdate;
	private String billtypename;
	private String title;
	private String psnid;
	private String code;
	// No wrapper element is written, so each history entry is an "approvehistoryline" child of
	// approveddetail.
	@JsonProperty("approvehistoryline")
	@XStreamImplicit(itemFieldName = "approvehistoryline")
	private List<ApproveHistoryVO> list;
	// Starts true and only setAttributes or setIsnull can turn it false. XStreamOmitField keeps it
	// out of XML.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;

	@Override
	@JsonIgnore
	public void validate() {
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	@Override
	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@Override
	@JsonIgnore
	public boolean isNull() {
		return isnull;
	}

	@SuppressWarnings("rawtypes")
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		if (map != null) {
			setPsnid((String)map.get("psnid"));
			setBillname((String)map.get("billname"));
			setMakername((String)map.get("makername"));
			setSubmitdate((String)map.get("submitdate"));
			setBilltypename((String)map.get("billtypename"));
						
			// Nested lines come from the key approvehistorylinelist, and every element must be a
			// Map or the cast throws ClassCastException. When the key is present, the field is
			// replaced by a new ArrayList. When it is absent, any earlier list stays.
			List approveReqLineList = (List)map.get("approvehistorylinelist");
			if (approveReqLineList != null) {
				list = new ArrayList();
				for (Iterator iterator = approveReqLineList.iterator(); iterator.hasNext();) { 
					Map map1 = (Map)iterator.next();
					ApproveHistoryVO vo = new ApproveHistoryVO();
					vo.setAttributes(map1);
					list.add(vo);
				}
			}
			// Title and code are not checked here. Example: a map holding only an empty
			// approvehistorylinelist still sets list to an empty ArrayList, so isnull becomes
			// false. A map with none of these keys, and no earlier values, leaves isnull true.
			if (psnid != null || billname != null || makername != null
					|| submitdate != null || billtypename != null || list != null ) {
				isnull = false;
			}
		}
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return new ApprovedDetailVO();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isIsnull() {
		return isnull;
	}

	public void setIsnull(boolean isnull) {
		this.isnull = isnull;
	}

}
