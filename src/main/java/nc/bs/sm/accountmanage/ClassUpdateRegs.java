/*
 * Root object of au.xml under the classUpdateRegs alias, wrapping the array of registered entries.
 */
package nc.bs.sm.accountmanage;

public class ClassUpdateRegs implements java.io.Serializable{
	public ClassAdjustSupport.ClassUpdateReg[] regs = null;
	
}
