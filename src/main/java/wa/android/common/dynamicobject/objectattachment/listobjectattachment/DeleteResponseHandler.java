/*
 * Handles the server reply to deleting one attachment row by finding the WACRMOBJECT component's
 * deleteCRMSubObject action. On result flag 0 it removes that row from the activity's lists, drops
 * the group if it is now empty, and refreshes the adapter. Flag 1 shows the server's description,
 * and flag -1 only prints.
 */
package wa.android.common.dynamicobject.objectattachment.listobjectattachment;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.common.activity.RequestCallback;
import wa.android.common.util.LogUtils;
import wa.component.model.ComponentResult;

class DeleteResponseHandler implements RequestCallback {
	final WACustomerAttachmentListActivity activity;
	/**
	 * Indexes of the row being deleted, fixed when the request was sent.
	 */
	private final int groupIndex;
	private final int childIndex;

	DeleteResponseHandler(final WACustomerAttachmentListActivity activity, int groupIndex, int childIndex) {
		this.activity = activity;
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
	}

	@Override
	public void onSuccess(ComponentResult result) {
		WAComponentInstancesVO componentInstancesVO = result.getInstances();
		// The progress dialog and loading state are closed before parsing, so they end even when
		// the reply has no instances.
		activity.progressDialog.dismiss();
		activity.listView.onLoadComplete();
		if (componentInstancesVO == null) {
			LogUtils.log('e', WACustomerAttachmentListActivity.class,
					"componentinstancesVO in resResultVO is null ! ");
		} else {
			for (WAComponentInstanceVO wacinst : componentInstancesVO
					.getWaci()) {
				if (wacinst != null
						&& "WACRMOBJECT"
								.equalsIgnoreCase(wacinst.getComponentid())) {
					for (Action action : wacinst
							.getActions().getActions()) {
						if (action != null
								&& "deleteCRMSubObject"
										.equalsIgnoreCase(action
												.getActiontype())) {
							ResResultVO resResultVO = action
									.getResresulttags();
							if (resResultVO == null) {
								LogUtils
										.log(
												'e',
												WACustomerAttachmentListActivity.class,
												"resResultVO is null ! ");
							} else {
								switch (resResultVO.getFlag()) {
								case 1: {
									System.out.println(1);
									activity.showMessage(resResultVO.getDesc());
									break;
								}
								case 0: {
									// groupTitles and childItems are parallel lists, so an emptied
									// group must be removed from both at the same index to keep
									// them aligned.
									this.activity.childItems.get(this.groupIndex)
											.remove(this.childIndex);
									// drop the group once its last child is deleted
									if (this.activity.childItems.get(this.groupIndex)
											.size() == 0) {
										this.activity.childItems.remove(this.groupIndex);
										this.activity.groupTitles
												.remove(this.groupIndex);
										// The adapter is given the title list again after a
										// removal so its groups match childItems.
										this.activity.adapter
												.setGroups(this.activity.groupTitles);
									}
									this.activity.adapter.notifyDataSetChanged();
									break;
								}
								case -1: {
									System.out.println(-1);
									break;
								}
								}
							}
						}
					}
				}
			}

		}

	}

	@Override
	public void onFailure(ComponentResult result) {
		LogUtils.log('d', WACustomerAttachmentListActivity.class, "daf  fail responsed");
		// Besides a log line, failure only dismisses the progress dialog; the rows stay as they
		// were.
		activity.progressDialog.dismiss();
	}
}
