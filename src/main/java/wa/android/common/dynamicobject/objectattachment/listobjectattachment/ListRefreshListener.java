package wa.android.common.dynamicobject.objectattachment.listobjectattachment;

import wa.android.common.view.SearchListener;

/**
 * Search callbacks that reload the attachment list. A new search sets noMore so
 * ListResponseHandler clears the old rows first, and it re-enables loading; clearing the input
 * reloads without either setting.
 */
class ListRefreshListener implements SearchListener {
	final WACustomerAttachmentListActivity activity;

	ListRefreshListener(WACustomerAttachmentListActivity activity) {
		this.activity = activity;
	}

	/**
	 * 搜索回调
	 */
	@Override
	public void onSearch() {
		activity.noMore = true;
		activity.listView.setCanLoad(true);
		activity.requestAttachments();
	}

	/**
	 * 清空输入回调
	 */
	@Override
	public void onCancel() {
		activity.requestAttachments();
	}
}
