/*
 * Pairs a metadata class with its CodeEntityVO and renders the class's display name in the current
 * language. It does this through the resource module looked up by component and version.
 */
package nc.pub.billcode.vo;

import nc.md.persist.designer.vo.ClassVO;
import nc.vo.ml.NCLangRes4VoTransl;

public class EntityMetaVO {

	private ClassVO metavo=null;
	private CodeEntityVO entityvo=null;
	public CodeEntityVO getEntityvo() {
		return entityvo;
	}
	public ClassVO getMetavo() {
		return metavo;
	}
	public void setEntityvo(CodeEntityVO entityvo) {
		this.entityvo = entityvo;
	}
	public void setMetavo(ClassVO metavo) {
		this.metavo = metavo;
	}
	public String toString(){
		// 根据元数据组件查询多语资源
		String componentID = metavo.getComponentID();
		Integer versionType = metavo.getVersionType();
		// The lookup returns null when no md_component row has both this id and this version type,
		// or when the component query failed.
		String resModelStr = GetClassVOMutiLang.getinstance().getResModelStr(componentID, versionType);
		// Translates only when both the resource module and the resource id are non-empty.
		// Otherwise the plain display name is returned.
		if(metavo != null && resModelStr != null && !resModelStr.isEmpty() && metavo.getResid() != null && !metavo.getResid().isEmpty())
		return NCLangRes4VoTransl.getNCLangRes().getString(resModelStr,metavo.getDisplayName(), metavo.getResid());
		return metavo.getDisplayName();
	}
	
}
