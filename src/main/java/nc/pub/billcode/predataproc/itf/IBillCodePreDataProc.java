/*
 * Declares the operations for preset bill-code rule data. It loads a preset file into the
 * database, by file name or by File, with a boolean result. It also reads, checks, saves, adds and
 * removes BillCodeRuleVO entries in an XML file named by the caller.
 */
package nc.pub.billcode.predataproc.itf;

import java.io.File;
import java.util.List;

import nc.pub.billcode.vo.BillCodeRuleVO;

/**
 * 预置数据处理
 */
public interface IBillCodePreDataProc {

	public boolean ConvertPredataToDB(String predatafilename);	
	public boolean ConvertPredataToDB(File predatafile);	

	public List<BillCodeRuleVO>  getVOsFromXML(String predatafilename );		
	public boolean hasThisVO(BillCodeRuleVO billCodeRuleBaseVO,String predatafilename);	
	public void saveVOList2XML(List<BillCodeRuleVO> billCodeRuleVOlist,String predatafilename);	

	public void addVO2XML(BillCodeRuleVO billCodeRuleBaseVO,String predatafilename);	

	public void delVOFormXML(BillCodeRuleVO billCodeRuleBaseVO,String predatafilename);	
}
