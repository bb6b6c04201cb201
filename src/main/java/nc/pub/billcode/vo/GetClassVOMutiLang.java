/*
 * Resolves the multi-language resource module of a metadata component. A lazily created singleton
 * loads the id, version type and resource module of every md_component row through IUAPQueryBS
 * into a cached list. getResModelStr then scans that list for the first entry whose id and version
 * type both equal the arguments. If the query fails with a BusinessException, the error is logged,
 * the cache stays null and the next getList call queries again.
 */
package nc.pub.billcode.vo;

import java.io.Serializable;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.vo.pub.BusinessException;

public class GetClassVOMutiLang implements Serializable 
{
	private static volatile GetClassVOMutiLang instance = null;
	private GetClassVOMutiLang()
	{
		
	}
	private List<MDComponentVO> list = null;
	private  List<MDComponentVO> getMDComponentVOList()
	 {
		IUAPQueryBS bs=(IUAPQueryBS)NCLocator.getInstance().lookup(IUAPQueryBS.class);
		List<MDComponentVO> list=null;
		try {
			List<MDComponentVO> nameAndId = (List<MDComponentVO>)bs.executeQuery("select id,versiontype, resmodule from md_component", new ResultSetProcessor() 
			{
	  			private static final long serialVersionUID = 849083669200498943L;
	  
	  			public Object handleResultSet(ResultSet rs) 
	  			{
		  			try 
		  			{
			 
						List<MDComponentVO> list = new ArrayList<MDComponentVO>();
						while (rs.next()) 
						{
							MDComponentVO vo =new MDComponentVO();
							vo.setId(rs.getString("id"));
							vo.setResmodule(rs.getString("resmodule"));
							// JDBC getInt returns 0 for SQL NULL, so a stored version type is
							// never null.
							vo.setVersiontype(rs.getInt("versiontype"));
							list.add(vo);
						}
						return list;
		  			}
		  			catch (Throwable e) {
		  			  // Rethrows any error, including a checked SQLException, without wrapping it.
		  			  // The generic cast in sneakyThrow lets a checked throwable leave a method
		  			  // that declares none.
		  			  throw sneakyThrow(e);
		  			} 
	  			} 
	  			private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T{
					  throw (T) e;
				} 
	  			});
			list = nameAndId;
		} catch (BusinessException e) {
			Logger.error(e);
		}
		
		return list;
	 }	
	public static GetClassVOMutiLang getinstance()
	{
		// Double-checked locking. The outer test skips the lock once the instance exists. The
		// inner test stops two threads that both saw null from creating two instances. The
		// volatile field makes the new instance visible to other threads.
		if(instance == null)
		{
			synchronized(GetClassVOMutiLang.class)
			{
				if(instance == null)
					instance = new GetClassVOMutiLang();
			}	
		}
		return instance;
	}
	public List<MDComponentVO> getList() {
		// A null list means either the list was never loaded or the last load failed, so in both
		// cases the query runs again.
		if(list == null)
		{
			 list = getMDComponentVOList();
		}
		return list;
	}
	public String getResModelStr(String componentID, Integer versionType) {
		String resModelStr = null;
		List<MDComponentVO> list = getinstance().getList();
		if(list == null)
			return resModelStr;
		for(MDComponentVO vo:list){
			// Both id and version type must match. A null versionType argument never matches,
			// because every cached version type comes from getInt.
			if(vo.getId().equals(componentID) && vo.getVersiontype().equals(versionType)){
				resModelStr = vo.getResmodule();
				break;
			}
		}
		return resModelStr;
	}
	
}
