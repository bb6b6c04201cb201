/*
 * Holds one summary entry, made of a class id, a name and a count, all kept as strings and written
 * as summary by Jackson and XStream; SummaryList carries a list of these. Its IMapToVO methods
 * return null or false or do nothing, so only the setters or a deserialiser supply data.
 */
package nc.vo.wa.component.crm;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias(value="summary")
@JsonRootName(value="summary")
@JsonIgnoreProperties(value={"primaryKey","dirty"})
@XStreamAlias(value="summary")
public class Summary extends ValueObject implements IMapToVO {
	private String classid;
	private String name;
	// Kept as text rather than a number, so callers parse it themselves, and nothing here checks
	// that it holds digits.
	private String count;
	
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public String getClassid() {
		return classid;
	}

	public String getCount() {
		return count;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public String getName() {
		return this.name;
	}

	
	// Returns null rather than a fresh instance, unlike the contact detail classes, so this cannot
	// serve as a factory.
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	@JsonIgnore
	@Override
	public String getVOKey() {
		return null;
	}

	
	@JsonIgnore
	@Override
	public boolean isNeedKey() {
		return false;
	}

	
	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}

	
	@JsonIgnore
	@Override
	public void setAttributes(Map map) {

	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setName(String name) {
		this.name = name;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}

}
