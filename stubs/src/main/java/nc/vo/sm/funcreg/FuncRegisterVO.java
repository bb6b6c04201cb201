package nc.vo.sm.funcreg;

import nc.vo.pub.SuperVO;

/**
 * Stand-in for the ERP platform's registered function node.
 */
public class FuncRegisterVO extends SuperVO {

	private static final long serialVersionUID = 1L;

	private String fun_name;

	public String getFun_name() {
		return fun_name;
	}
}
