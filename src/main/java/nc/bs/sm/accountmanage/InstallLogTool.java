/*
 * Sends install messages to the log named "accountmanage". That log is fetched on first use and
 * then reused. log writes at debug level, logErr at error level, and logException writes at error
 * level with the exception's message and the exception itself.
 */
package nc.bs.sm.accountmanage;

import nc.bs.logging.Log;

/**
 * 安装过程中进行系统处理调用函数的辅助工具。
 *  用于处理模块名、错误消息，错误日志等。
 */
public class InstallLogTool {
	
	public final static String moduleName = "accountmanage";
	public InstallLogTool(){
		
	}
	
	private static Log log = null;
	private static Log getLogInstance(){
		if(log == null){
			log = Log.getInstance(InstallLogTool.moduleName);
		}
		return log;
	}
	public static void log(String msg){
		getLogInstance().debug(msg );
	}
		
	public static void logErr(String msg){
		getLogInstance().error(msg);
	}
	public static void logException(Exception ex){
		getLogInstance().error(ex.getMessage(), ex);
	}

}
