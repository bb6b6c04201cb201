/*
 * Reads the update-class registry from ierp/install/au.xml under the server home with XStream,
 * sorts the entries by index and caches them in the static classRegs. getDefaultIUpdateAccounts
 * picks a condition code from the install mode. It keeps the entries whose comma-separated conds
 * hold that code or "all", creates each class in its module through NewObjectService, and returns
 * those that implement IUpdateAccount. store writes a ClassUpdateRegs back to the same file under
 * the same element aliases.
 */
package nc.bs.sm.accountmanage;

import com.thoughtworks.xstream.XStream;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.StringTokenizer;

import nc.bs.framework.common.RuntimeEnv;
import nc.bs.framework.server.util.NewObjectService;
import nc.bs.logging.Logger;

/**
 * 在需要进行代码调整的类中注册类信息，由框架在安装、升级的各阶段进行调用
 */
public class ClassAdjustSupport {
	
	
	public final static String COND_NN = "nn";
	public final static String COND_NU = "nu";
	public final static String COND_PU = "pu";
	public final static String COND_ALL = "all";
	
	private static String ncHome = RuntimeEnv.getInstance().getProperty("nc.server.location").trim();
	private static String xmlPath = null;

	/**
	 * Once this is non-null, getClassUpdateRegs returns it without rereading au.xml, so later
	 * edits to the file are not seen through that method.
	 */
	public static ClassUpdateReg[] classRegs = null;

	public static ClassUpdateReg[] getClassUpdateRegs() {
		// When the file is missing, load returns an empty array that is cached too, so a file
		// created later is not picked up here.
		if (classRegs == null) {
			classRegs = load();
		}
		return classRegs;
	}

	public static IUpdateAccount[] getDefaultIUpdateAccounts(boolean isUpdate,
			boolean isNewInstall) {
        IUpdateAccount[] iUA = null; 
        // Mapping: no update gives COND_PU; an update on a new install gives COND_NU; any other
        // update gives COND_NN. For example, isUpdate=true and isNewInstall=false selects "nn".
        if (!isUpdate){
        	iUA = getDefaultIUpdateAccountsByCond(ClassAdjustSupport.COND_PU);
        }else { //update
        	if(isNewInstall){
        		iUA = getDefaultIUpdateAccountsByCond(ClassAdjustSupport.COND_NU);
        	}else{
        		iUA = getDefaultIUpdateAccountsByCond(ClassAdjustSupport.COND_NN);
        	}
        }
        return iUA;
	}

	private static IUpdateAccount[] getDefaultIUpdateAccountsByCond(String cond){
		ClassUpdateReg[] classUpdateRegs = ClassAdjustSupport.getClassUpdateRegs();
		ArrayList list = new ArrayList();
		int len = classUpdateRegs == null ? 0 : classUpdateRegs.length;
		for(int i = 0; i < len; i++){
			// getConds trims and lowercases each token, so a conds value of " NU, All" matches
			// both "nu" and "all". Results follow the sorted index order.
			ArrayList conds = classUpdateRegs[i].getConds();
			if(conds.contains(COND_ALL) 
					|| conds.contains(cond)){
				IUpdateAccount iua = getIUpdateAccount(classUpdateRegs[i]);
				if(iua != null){
					list.add(iua);
				}
			}
		}
		return (IUpdateAccount[])list.toArray(new IUpdateAccount[0]);
	}
	
	private static IUpdateAccount getIUpdateAccount(ClassUpdateReg classUpdateReg){
		String modulename = classUpdateReg.module;
		String classname = classUpdateReg.className;
		InstallLogTool.log("开始加载" + classname + ", modulename =" + modulename);
		Object obj = null;
		try {
			obj = NewObjectService.newInstance(modulename,
					classname);
		} catch (Exception e) {
			Logger.error(e);
		}

		// An instantiation exception is logged and only that entry is dropped; the rest of the
		// list is still built.
		if (obj == null) {
			InstallLogTool.log("类加载失败:" + classname);
			return null;
		} else {
			if (!(obj instanceof IUpdateAccount)) {
				InstallLogTool.log("注册的代码调整类没有没有实现nc.bs.sm.accountmanage.IUpdateAccount接口："
						+ classname);
				return null;
			} else {
				IUpdateAccount ua = (IUpdateAccount) obj;
				return ua;
			}
		}
	}

	private static String getXmlPath(){
		if (xmlPath == null){
			// The slash is appended to the static ncHome once, and the resulting path is cached
			// for every later load and store.
			if(!ncHome.endsWith("/")){
				ncHome = ncHome + "/";
			}
			xmlPath = ncHome +  "ierp/install/au.xml";
		}
		return xmlPath;
	}

	public static ClassUpdateReg[] load() {
		XStream xs = new XStream();
		xs.alias("classUpdateRegs", ClassUpdateRegs.class);
		xs.alias("classUpdateReg", ClassUpdateReg.class);
		BufferedReader r = null;
		ClassUpdateReg[] vos = null;
		try {
			File f = new File(getXmlPath());
			if (f.exists()) {
				r = new BufferedReader(new FileReader(getXmlPath()));
			} else {
				return vos == null ? new ClassUpdateReg[0] : vos;
			}
			ClassUpdateRegs cs = (ClassUpdateRegs) xs.fromXML(r);
			if (cs.regs != null) {
				// Sorts in ascending order of index, so a lower index comes first in the returned
				// accounts. Entries with equal index keep their file order because Arrays.sort on
				// objects is stable.
				Arrays.sort(cs.regs, new Comparator() {

					@Override
					public int compare(Object o1, Object o2) {
						return ((ClassUpdateReg) o1).index - ((ClassUpdateReg) o2).index;
					}

				});
			}
			vos = cs.regs;
		} catch (FileNotFoundException e) {
			Logger.error(e);
		} finally {
			if (r != null) {
				try {
					r.close();
				} catch (IOException e) {
				}
			}
		}
		// Gives an empty array, never null, when the file has no regs element or raises
		// FileNotFoundException.
		return vos == null ? new ClassUpdateReg[0] : vos;
	}

	public static void main(String args[]) {
	}

	public static void store(ClassUpdateRegs cs) {
		File f = new File(getXmlPath());
		File pf = f.getParentFile();
		// Creates the missing install directory so the first store on a fresh home can open the
		// file.
		if (!pf.exists()) {
			pf.mkdirs();
		}
		XStream xs = new XStream();
		xs.alias("classUpdateRegs", ClassUpdateRegs.class);
		xs.alias("classUpdateReg", ClassUpdateReg.class);
		PrintWriter wr = null;
		try {
			wr = new PrintWriter(new FileOutputStream(getXmlPath()));
			xs.toXML(cs, wr);
		} catch (FileNotFoundException e) {
			Logger.error(e);
		} finally {
			if (wr != null) {
				wr.close();
			}
		}
	}

	/**
	 * One au.xml entry; XStream maps the public fields by name, and conds holds comma-separated
	 * condition codes.
	 */
	public static class ClassUpdateReg implements java.io.Serializable {

		public int index = 0;
		public String module = null;
		public String className = null;
		public String conds = null;

		/**
		 * Builds a new list on each call; a null conds gives an empty list, so the entry matches
		 * no condition and is never selected.
		 */
		public ArrayList getConds() {
			ArrayList insList = new ArrayList();
			if (conds == null) {
				return insList;
			}
			StringTokenizer st = new StringTokenizer(conds, ",");
			while (st.hasMoreTokens()) {
				String stmp = st.nextToken();
				insList.add(stmp.trim().toLowerCase());
			}

			return insList;
		}

	}

}
