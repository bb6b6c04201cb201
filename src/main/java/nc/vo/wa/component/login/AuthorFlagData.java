package nc.vo.wa.component.login;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The function permission flags of the logged-in user, in the order of the keys asked for.
 */
@JacksonClassSingleElement
@JsonClassAlias("authorflagdata")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("authorflagdata")
@XStreamAlias("authorflagdata")
public class AuthorFlagData extends ValueObject {

	private String authorflag;

	public String getAuthorflag() {
		return authorflag;
	}

	public void setAuthorflag(String authorflag) {
		this.authorflag = authorflag;
	}
}
