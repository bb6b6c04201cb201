/*
 * Turns one salary plan from an attribute map into a plan name plus a list of display rows,
 * serialized under salarystructure. setAttributes reads the name from splanname and converts each
 * map in salarydetaillist into a RowVO holding two unnamed ItemVOs. The first carries the entry's
 * showtitle and the second its showcontent, each as a one-element list. SalaryVO builds one
 * instance per plan through this method.
 */
package nc.vo.wa.component.salarymanagement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.ItemVO;
import nc.vo.wa.component.struct.RowVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias(value = "salarystructure")
@JsonRootName(value = "salarystructure")
@XStreamAlias(value = "salarystructure")
@JsonIgnoreProperties(value = {"primaryKey", "dirty" })
public class SalaryStructure extends ValueObject implements IMapToVO{
	// Stays null when the map has no salarydetaillist; an empty list there gives an empty,
	// non-null detailList.
	@XStreamAlias(value = "detailList")
	@JsonProperty(value = "detailList")
	private List<RowVO> detailList;
	@XStreamAlias(value = "splanname")
	private String splanname;
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}
	public List<RowVO> getDetailList() {
		return detailList;
	}
	@Override
	public String getEntityName() {
		return null;
	}
	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}
	public String getSplanname() {
		return splanname;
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
		return false;
	}
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		if(map != null){
			this.setSplanname((String) map.get("splanname"));
			// Each call builds a new detailList instead of appending, so a repeat call replaces
			// earlier rows; an entry that is not a Map throws ClassCastException in the loop.
			List<Map> ml = (List<Map>) map.get("salarydetaillist");
			if(ml != null){
				detailList = new ArrayList<RowVO>();
				for (Map map2 : ml) {
					RowVO rowVO = new RowVO();
					ArrayList<ItemVO> itemList = new ArrayList<ItemVO>();
					// Example: an entry with showtitle Base and showcontent 5000 becomes a row
					// whose items hold [Base] and [5000]; a missing key adds a null element
					// instead of skipping the item.
					ItemVO iventVO = new ItemVO();iventVO.setName("");
					List<String> ivt = new ArrayList<String>();
					ivt.add((String) map2.get("showtitle"));
					iventVO.setValue(ivt);
					ItemVO iventVO2 = new ItemVO();iventVO2.setName("");
					List<String> ivt2 = new ArrayList<String>();
					ivt2.add((String) map2.get("showcontent"));
					iventVO2.setValue(ivt2);
					itemList.add(iventVO);itemList.add(iventVO2);
					rowVO.setItem(itemList);
					detailList.add(rowVO);
				}
			}
		}
	}
	public void setDetailList(List<RowVO> detailList) {
		this.detailList = detailList;
	}
	public void setSplanname(String splanname) {
		this.splanname = splanname;
	}
	@Override
	@JsonIgnore
	public void validate() {
		
	}
}
