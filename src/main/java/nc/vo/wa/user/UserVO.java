/*
 * Empty value object with no fields; getEntityName returns null and validate checks nothing.
 */
package nc.vo.wa.user;

import nc.vo.pub.ValueObject;

public class UserVO extends ValueObject {

	public UserVO() {
		super();

	}

	@Override
	public String getEntityName() {
		return null;
	}

	@Override
	public void validate() {
		
	}

}
