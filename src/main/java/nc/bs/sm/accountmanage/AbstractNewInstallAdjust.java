/*
 * Holds a ModuleConfig for INewInstallAdjust implementations; getConfigValue yields null until
 * setConfig gets a non-null config, and a null argument never clears one already set.
 */
package nc.bs.sm.accountmanage;

import nc.newinstall.config.ModuleConfig;

public abstract class AbstractNewInstallAdjust implements INewInstallAdjust{

	private ModuleConfig config = null;
	public ModuleConfig getConfig() {
		return config;
	}
	public String getConfigValue(String key){
		if(config != null){
			return config.getUnicodeString(key);
		}
		return null;
	}

	public void setConfig(ModuleConfig config) {
		if(config != null){
			this.config = config;
		}
	}

}
