/*
 * Carries the flag and desc strings parsed from a bind reply.
 */
package wa.android.hrattendance.service;

/**
 * 定义解析结果集合类
 * 
 */
public class BindResult {
	public String flag;
	public String desc;
}
