package nc.bs.framework.common;

/**
 * Stand-in for the ERP platform's client login data: the group the user logged in to.
 */
public class UserExit {

	private static final UserExit INSTANCE = new UserExit();

	private volatile String groupId;

	public static UserExit getInstance() {
		return INSTANCE;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
