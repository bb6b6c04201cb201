/*
 * Top-level result of a service call: a numeric flag, a description, a ResDataVO, and a
 * ServiceCodesRes that groups the results of each service. getResultObject walks from
 * servcieCodesRes to its first ServiceCodeRes, then to that entry's resdata, and returns the first
 * element of its list.
 */
package nc.vo.wa.component.struct;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("resresult")
@XStreamAlias("resresult")
public class ResResultVO extends ValueObject {

	@XStreamAlias("desc")
	private String desc;

	@XStreamAlias("flag")
	private int flag;

	@JsonProperty("resdata")
	@XStreamAlias("resdata")
	private ResDataVO resData;

	@JsonProperty("servicecodesres")
	@XStreamAlias("servicecodesres")
	private ServiceCodesRes servcieCodesRes;

	public String getDesc() {
		return desc;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public int getFlag() {
		return flag;
	}

	public ResDataVO getResponseData() {
		return resData;
	}

	/**
	 * 取第一个服务结果中的第一个数据对象，取不到时返回 null
	 */
	@JsonIgnore
	public Object getResultObject() {
		// The try block turns any failure along the chain into a null result.
		Object o = null;
		try {
			// A null link throws NullPointerException and an empty scres or list throws
			// IndexOutOfBoundsException; both are swallowed, and a null first element also gives
			// null.
			o = getServcieCodesRes().getScres().get(0).getResdata().getList().get(0);
		} catch (Exception e) {

		}
		return o;
	}

	public ServiceCodesRes getServcieCodesRes() {
		return servcieCodesRes;
	}

	public void setDesc(String desc) {
		// setDesc(null) stores "", but before any setDesc call getDesc still returns null.
		if (desc == null) {
			desc = "";
		}
		this.desc = desc;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setResData(ResDataVO resData) {
		this.resData = resData;
	}

	public void setServcieCodesRes(ServiceCodesRes servcieCodesRes) {
		this.servcieCodesRes = servcieCodesRes;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}
}
