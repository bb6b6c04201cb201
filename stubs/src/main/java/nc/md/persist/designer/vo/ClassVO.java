package nc.md.persist.designer.vo;

/**
 * Stand-in for the ERP platform's metadata class: its component, version type and display name
 * with the resource id that translates it.
 */
public class ClassVO {

	private String componentID;
	private Integer versionType;
	private String resid;
	private String displayName;

	public String getComponentID() {
		return componentID;
	}

	public void setComponentID(String componentID) {
		this.componentID = componentID;
	}

	public Integer getVersionType() {
		return versionType;
	}

	public void setVersionType(Integer versionType) {
		this.versionType = versionType;
	}

	public String getResid() {
		return resid;
	}

	public void setResid(String resid) {
		this.resid = resid;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
}
