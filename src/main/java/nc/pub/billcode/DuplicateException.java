/*
 * Business exception for a duplicate code; each constructor passes its message and cause straight
 * to BusinessException.
 */
package nc.pub.billcode;

import nc.vo.pub.BusinessException;

/**
 * 编码重复异常
 */
public class DuplicateException extends BusinessException {

	private static final long serialVersionUID = -5628784087956478145L;

	public DuplicateException() {
	};

	public DuplicateException(String s) {
		super(s);
	}

	public DuplicateException(String s, Throwable t) {
		super(s, t);
	}

	public DuplicateException(Throwable th) {
		super(th);
	}
}
