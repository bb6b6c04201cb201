/*
 * Holds a list of ExtendItem entries and looks them up by key. XStream writes each entry as a
 * repeated extenditem element directly inside extenditems, with no wrapper element for the list.
 * The four lookups share one linear scan: each walks items in order, stops at the first item whose
 * key equals the argument, and treats a null list as no match. The IMapToVO members are stubs, so
 * data arrives only through setItems or deserialization.
 */
package nc.vo.wa.component.common;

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

@JacksonClassSingleElement
@JsonClassAlias("extenditems")
@JsonRootName("extenditems")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@XStreamAlias("extenditems")
public class ExtendItemList extends ValueObject implements IMapToVO{
	
	public List<ExtendItem> getItems() {
		return items;
	}

	public void setItems(List<ExtendItem> items) {
		this.items = items;
	}
	// Implicit collection: with items [a, b] the XML holds two sibling extenditem elements rather
	// than one nested list element.
	@JsonProperty("extenditem")
	@XStreamImplicit(itemFieldName = "extenditem")
	private List<ExtendItem> items;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}


	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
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
		return false;
	}

	@Override
	@JsonIgnore
	public void setAttributes(@SuppressWarnings("rawtypes") Map map) {
	}

	@Override
	@JsonIgnore
	public void validate() {
	}
	
	
    @JsonIgnore
    public boolean isContains(String key){
    	if(items!=null){
    		for(ExtendItem item : items){
    			if(item.getKey().equals(key)) return true;
    		}
    	}
    	return false;
    }

    // When nothing matches or items is null, this returns an empty string rather than null, so a
    // missing key looks the same as an empty value.
    @JsonIgnore
    public String getValue(String key){
    	if(items!=null){
    		for(ExtendItem item : items){
    			if(item.getKey().equals(key)) return item.getValue();
    		}
    	}
    	return "";
    }
    
    @JsonIgnore
    public String getName(String key){
    	if(items!=null){
    		for(ExtendItem item : items){
    			if(item.getKey().equals(key)) return item.getName();
    		}
    	}
    	return "";
    }
    
    // Returns null when nothing matches; if two items share a key, the later one is never
    // returned.
    @JsonIgnore
    public ExtendItem get(String key){
    	if(items!=null){
    		for(ExtendItem item : items){
    			if(item.getKey().equals(key)) return item;
    		}
    	}
    	return null;
    }	
}
