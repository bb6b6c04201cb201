/*
 * Defines the string result codes sent back to the calling backend for mobile login checks, and
 * getDispName maps each code to a Chinese display text. The leading digit groups them: 1 for user
 * state and password, 2 for permission, 3 for licences, and 9 for uncaught check failures and an
 * invalid data source.
 */
package nc.mobile.app.vo;

/**
 * 返回上层后台的错误代码
 */
public class MobileAppCodeConstants {
	/**
	 * 登陆成功
	 */
	public static final String LOGIN_SUCCESS = "0000";
	/**
	 * 密码错误
	 */
	public static final String PWD_WRONG = "1100";
	/**
	 * 无权限
	 */
	public static final String NO_PERMISSION = "2001";
	/**
	 * 用户停用
	 */
	public static final String USER_DISABLE = "1001";
	/**
	 * 用户未启用
	 */
	public static final String USER_UNENABLE = "1002";


	/**
	 * 用户已锁定
	 */
	public static final String USER_LOCKED = "1003";

	/**
	 * 没有授权数
	 */
	public static final String NO_LICENCE_SATURATION = "3001";
	/**
	 * 数据库中的授权表被篡改
	 */
	public static final String NO_LICENCE_DBTAMPERED = "3002";
	
	/**
	 * 未捕获的异常代码
	 * 对应用户登陆检验的异常、密码校验的异常、licence校验的异常、设备信息够检验的异常
	 */
	public static final String USERVERIFY_UNCATCH_EXCEPTION = "9100";
	/**
	 * Result codes for uncaught failures in the password and licence checks and for
	 * device-information errors, in the same 9xxx group as USERVERIFY_UNCATCH_EXCEPTION.
	 */
	public static final String PWDVERIFY_UNCATCH_EXCEPTION = "9110";
	public static final String LICENCEVERIFY_UNCATCH_EXCEPTION = "9200";
	public static final String DEVICE_INFO_EXCEPTION = "9300";
	public static final String DATASOURCE_UNLEGAL = "9900";
	//未捕获异常后台处理信息
	public static final String UNCATCH_EXCEPTION_HINT ="详情请查看日志";

	
	/**
	 * Compares code with each constant in turn using equals, so a null code throws
	 * NullPointerException and an unlisted code such as "5000" returns null;
	 * UNCATCH_EXCEPTION_HINT is not one of the matched codes.
	 */
	public static String getDispName(String code){
		String dispName =null;
		if(code.equals(LOGIN_SUCCESS)){
			dispName  ="登陆成功";
		}
		else if(code.equals(USER_DISABLE)){
			dispName  ="用户已停用";
		}
		else if(code.equals(USER_UNENABLE)){
			dispName  ="用户未启用";
		}
		else if(code.equals(USER_LOCKED)){
			dispName  ="用户被锁定";
		}
		else if(code.equals(PWD_WRONG)){
			dispName  ="密码错误";
		}
		else if(code.equals(NO_PERMISSION)){
			dispName  ="用户没有权限";
		}
		else if(code.equals(NO_LICENCE_SATURATION)){
			dispName  ="授权数已用完";
		}
		else if(code.equals(NO_LICENCE_DBTAMPERED)){
			dispName  ="授权表数据被篡改";
		}
		else if(code.equals(USERVERIFY_UNCATCH_EXCEPTION)){
			dispName  ="用户检验未捕获异常";
		}
		else if(code.equals(PWDVERIFY_UNCATCH_EXCEPTION)){
			dispName  ="密码校验未捕获异常";
		}
		else if(code.equals(LICENCEVERIFY_UNCATCH_EXCEPTION)){
			dispName  ="licence校验未捕获异常";
		}
		else if(code.equals(DEVICE_INFO_EXCEPTION)){
			dispName  ="设备信息错误";
		}
		else if(code.equals(DATASOURCE_UNLEGAL)){
			dispName  ="数据源不合法或不存在";
		}
		
		return dispName;
	}
}
