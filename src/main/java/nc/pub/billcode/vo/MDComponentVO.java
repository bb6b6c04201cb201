/*
 * Holds one md_component row as loaded by GetClassVOMutiLang: the component id, its version type,
 * and the resource module used to look up translated names.
 */
package nc.pub.billcode.vo;

import java.io.Serializable;

public class MDComponentVO implements Serializable 
{
	private String id;
	private String resmodule;
	private Integer versiontype;
	public String getId() {
		return id;
	}
	public String getResmodule() {
		return resmodule;
	}
	public Integer getVersiontype() {
		return versiontype;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setResmodule(String resmodule) {
		this.resmodule = resmodule;
	}
	public void setVersiontype(Integer versiontype) {
		this.versiontype = versiontype;
	}
	
}
