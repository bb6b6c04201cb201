/*
 * Stores a ModuleConfig and a patch version array for IUpdateAccount implementations.
 * getConfigValue reads the config's Unicode string and returns null while no config is set.
 * setConfig ignores null, whereas setPatchVersions stores whatever it gets, null included.
 */
package nc.bs.sm.accountmanage;

import nc.newinstall.config.ModuleConfig;

public abstract class AbstractUpdateAccount implements IUpdateAccount {

  private ModuleConfig config = null;
  private String[] patchVersions = null;

  public ModuleConfig getConfig() {
    return config;
  }

  public String getConfigValue(String key) {
    if (this.config != null) {
      return this.config.getUnicodeString(key);
    }
    return null;
  }

  public String[] getPatchVersions() {
    return patchVersions;
  }

  public void setConfig(ModuleConfig config) {
    if (config != null) {
      this.config = config;
    }
  }

  public void setPatchVersions(String[] patchVersions) {
    this.patchVersions = patchVersions;
  }

}
