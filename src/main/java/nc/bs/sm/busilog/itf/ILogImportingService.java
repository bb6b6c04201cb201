package nc.bs.sm.busilog.itf;

/**
 * Imports previously unloaded log data back into the system.
 */
public interface ILogImportingService {
    /**
     * 导入日志数据
     * @param systemMetadataName
     * @param importPath
     * @param beanClass
     */
	void importingLog(String systemMetadataName, String importPath,Class<?> beanClass);

	 /** 独立事务导入
     * @param fileName
     * @param beanClass
     */
	 void importing_RequiresNew(String fileName, Class<?> beanClass);
}
