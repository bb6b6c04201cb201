/*
 * Hooks bill-code bookkeeping into a remote call's lifecycle: preProcess does nothing, postProcess
 * commits the code pool on success, and postErrorProcess commits it on failure and, for
 * duplicate-code errors, hands the code back. Both post hooks act only while the request attribute
 * under REQ_REGION_RULEVO is set, and clearBillCodeRelatedRegion removes it. The group, org, code
 * and rule fields must be set before an error for a code to be returned, and a BusinessException
 * from the manager is logged, not propagated.
 */
package nc.pub.billcode;

import java.util.Map;

import nc.bs.framework.common.IAttributeManager;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.component.RemoteProcessComponent;
import nc.bs.logging.Logger;
import nc.bs.uap.sfapp.util.SFAppServiceUtil;
import nc.pub.billcode.vo.BillCodeRuleVO;
import nc.vo.pub.BusinessException;

/**
 * 单据号返还的Executor，主要用于处理：
 * 1、处理成功时，在【事后】回写票据池状态；
 * 2、处理失败时，在【事后】回写票据池状态，若为单据号重复异常，则进行单据号返还操作。
 */
public class BillCodeReturnExecutor implements RemoteProcessComponent {
	/**
	 * Request attribute keys; only the rule and RQNEW regions are read or cleared by this class.
	 */
	public static final String REQ_REGION_RULEVO = "UAP_BILLCODE_RULEVO";
	public static final String REQ_REGION_BILLCODE_RQNEW = "UAP_BILLCODE_RQNEW";
	public static final String REQ_REGION_BILLCODE = "UAP_BILLCODE_NOTRQNEW";

	private String pkgroup;
	private String pkorg;
	private String billcode;
	private BillCodeRuleVO rulevo;

	/**
	 * The manager is looked up by service name on each call, so the executor holds no reference to
	 * it between calls.
	 */
	private IAttributeManager getReqAttributeManager() {
		return (IAttributeManager) NCLocator.getInstance().lookup(
				"nc.bs.framework.core.service.RequestAttributeManager");
	}

	/**
	 * The rule map is emptied and its attribute set to null, so later post hooks in the same
	 * request find no rule region and skip committing; the RQNEW map is only emptied and stays
	 * registered.
	 */
	@SuppressWarnings("unchecked")
	public void clearBillCodeRelatedRegion() {
		IAttributeManager tempAAManager = getReqAttributeManager();
		Map<String, Object> map = (Map<String, Object>) tempAAManager
				.getAttribute(REQ_REGION_RULEVO);
		if (map != null) {
			map.clear();
			tempAAManager.setAttribute(REQ_REGION_RULEVO, null);
		}
		Map<String, Object> mapRQNEW = (Map<String, Object>) tempAAManager
				.getAttribute(REQ_REGION_BILLCODE_RQNEW);
		if (mapRQNEW != null)
			mapRQNEW.clear();
	}

	public String getBillcode() {
		return this.billcode;
	}

	public String getPkgroup() {
		return this.pkgroup;
	}

	public String getPkorg() {
		return this.pkorg;
	}

	public BillCodeRuleVO getRulevo() {
		return this.rulevo;
	}

	public void postErrorProcess(Throwable throwable) {
		try {
			// keeps BusinessException a possible outcome of this block for the handler below
			if (false) {
				throw (BusinessException) null;
			}
			IAttributeManager reqAttributeManager = this
					.getReqAttributeManager();
			if (reqAttributeManager
					.getAttribute(REQ_REGION_RULEVO) != null) {
				SFAppServiceUtil.getBillcodeManage()
						.commitWhileFailed();
				// A DuplicateException is recognised only directly or as the immediate cause, not
				// deeper; a null or blank group, org or code, or a null rule, also skips the
				// return.
				if (throwable instanceof DuplicateException
						|| (throwable.getCause() != null && throwable
								.getCause() instanceof DuplicateException))
						if (this.getRulevo() != null && this.getPkgroup() != null
								&& !this.getPkgroup().trim().equals("")
								&& this.getPkorg() != null
								&& !this.getPkorg().trim().equals("")
								&& this.getBillcode() != null
								&& !this.getBillcode().trim().equals(""))
						SFAppServiceUtil.getBillcodeManage()
								.AbandonLeveledBillCode_RequiresNew(
										this.getRulevo(), this.getPkgroup(),
										this.getPkorg(), this.getBillcode());
			}
		} catch (BusinessException e) {
			Logger.error("error", e);
		}

	}

	public void postProcess() {
		try {
			// keeps BusinessException a possible outcome of this block for the handler below
			if (false) {
				throw (BusinessException) null;
			}
			IAttributeManager reqAttributeManager = this.getReqAttributeManager();
			if (reqAttributeManager
					.getAttribute(REQ_REGION_RULEVO) != null) {
				SFAppServiceUtil.getBillcodeManage()
						.commitWhileSuccess();
			}
		} catch (BusinessException e) {
			Logger.error("error", e);
		}

	}

	public void preProcess() {
	}

	public void setBillcode(String billcode) {
		this.billcode = billcode;
	}

	public void setPkgroup(String pkgroup) {
		this.pkgroup = pkgroup;
	}

	public void setPkorg(String pkorg) {
		this.pkorg = pkorg;
	}

	public void setRulevo(BillCodeRuleVO rulevo) {
		this.rulevo = rulevo;
	}

}
