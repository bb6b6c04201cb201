package nc.vo.wa.component.login;

import java.io.Serializable;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

/**
 * The login that another app hands over for single sign-on, read from its
 * {@code <login>} XML: each field is the child element of the same name.
 */
public class SingleSignInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String server;

	private String user;

	private String password;

	private String account;

	private String accountname;

	private String type;

	private String taskid;

	/**
	 * Reads the {@code <login>} XML, allowing no other types. Throws on malformed XML.
	 */
	public static SingleSignInfo createFromXml(String xml) {
		XStream xs = new XStream();
		xs.addPermission(NoTypePermission.NONE);
		xs.addPermission(NullPermission.NULL);
		xs.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xs.allowTypes(new Class[] { SingleSignInfo.class, String.class });
		xs.alias("login", SingleSignInfo.class);
		return (SingleSignInfo) xs.fromXML(xml);
	}

	public String getServer() {
		return server;
	}

	public String getUser() {
		return user;
	}

	public String getPassword() {
		return password;
	}

	public String getAccount() {
		return account;
	}

	public String getAccountname() {
		return accountname;
	}

	public String getType() {
		return type;
	}

	public String getTaskid() {
		return taskid;
	}
}
