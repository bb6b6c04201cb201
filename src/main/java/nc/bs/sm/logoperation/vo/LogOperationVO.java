/*
 * Holds one row of the sm_log_operation table as a SuperVO: an operation's code and name tied to a
 * metadata key, plus dr and ts columns. pk_operation is the primary key and no parent key is
 * declared, so the record is not a child of another table.
 */
package nc.bs.sm.logoperation.vo;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

@SuppressWarnings("serial")
public class LogOperationVO extends SuperVO{
	/**
	 * Each constant's value equals the name of the field it refers to, so these strings can name
	 * the fields or columns by text.
	 */
	public static final String PK_OPERATION = "pk_operation";
    public static final String PK_METADATA = "pk_metadata";
	public static final String CODE = "code";
	public static final String OPERATIONNAME = "operationname";
	/**
	 * dr starts at 0 rather than null, so a new instance carries 0 until setDr is called.
	 */
	private Integer dr = 0;
	private UFDateTime ts;

	private String code;
	private String operationname;
	private String pk_operation;
	private String pk_metadata;

	public String getCode(){
		return code;
	}
	
	public Integer getDr(){
		return dr;
	}
	
	public String getOperationname(){
		return operationname;
	}

	@Override
	public String getPKFieldName() {
		return "pk_operation";
	}
	@Override
	public String getParentPKFieldName() {
		// Returning null declares that this record has no parent key column.
		return null;
	}
	
	public String getPk_metadata(){
		return pk_metadata;
	}
	
	public String getPk_operation(){
		return pk_operation;
	}

	@Override
	public String getTableName() {
		return "sm_log_operation";
	}

	public UFDateTime getTs(){
		return ts;
	}
	
	public void setCode(String code){
		this.code = code;
	}
	
	public void setDr(Integer dr){
		this.dr = dr;
	}
	
	public void setOperationname(String operationname){
		this.operationname = operationname;
	}
	
	public void setPk_metadata(String pk_metadata){
		this.pk_metadata = pk_metadata;
	}
	
	public void setPk_operation(String pk_operation){
		this.pk_operation = pk_operation;
	}
	
	public void setTs(UFDateTime ts){
		this.ts = ts;
	}
	@Override
	public String toString() {
		// Returns only the operation name, so the result is null when no name has been set.
		return this.getOperationname();
	}
}
