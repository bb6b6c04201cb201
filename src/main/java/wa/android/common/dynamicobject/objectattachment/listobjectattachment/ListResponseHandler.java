/*
 * Parses a getCRMSubObjectList reply into the activity's parallel groupTitles and childItems lists
 * and updates the list view. Each ListGroup's rows become a list of AttachmentItem. When noMore is
 * set, the old rows are cleared first; otherwise a page's first group joins the last shown group
 * if their names match. The number of rows received decides whether more pages may load. The
 * closing block switches between the list and the no-data panel and expands every group.
 */
package wa.android.common.dynamicobject.objectattachment.listobjectattachment;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nc.vo.wa.component.crm.ListGroup;
import nc.vo.wa.component.crm.ListItem;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.ServiceCodeRes;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.common.ResourceIds;
import wa.android.common.ViewIds;
import wa.android.common.activity.RequestCallback;
import wa.android.common.util.LogUtils;
import wa.component.model.ComponentResult;

class ListResponseHandler implements RequestCallback {
	/**
	 * Owning activity whose lists, adapter, list view and progress dialog this handler updates.
	 */
	final WACustomerAttachmentListActivity activity;

	ListResponseHandler(final WACustomerAttachmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ComponentResult result) {
		LogUtils.log('d', WACustomerAttachmentListActivity.class, activity.actionType + " responsed");
		WAComponentInstancesVO componentInstancesVO = result.getInstances();
		activity.progressDialog.dismiss();
		activity.listView.onLoadComplete();
		if (componentInstancesVO == null) {
			LogUtils.log('e', WACustomerAttachmentListActivity.class, "componentinstancesVO in resResultVO is null ! ");
		} else {
			for (WAComponentInstanceVO wacinst : componentInstancesVO
					.getWaci()) {
				if (wacinst != null && "WACRMOBJECT".equals(wacinst.getComponentid())) {
					for (Action action : wacinst.getActions().getActions()) {
						if (action != null && "getCRMSubObjectList".equalsIgnoreCase(action.getActiontype())) {
							ResResultVO resResultVO = action.getResresulttags();
							if (resResultVO == null) {
								LogUtils
										.log('e', WACustomerAttachmentListActivity.class, "resResultVO is null ! ");
							} else {
								int flag = resResultVO.getFlag();
								String desc = resResultVO.getDesc();
								switch (flag) {
								case 0: {
									// For each service code result, totalSize counts the rows it
									// added, and the paging test below uses it.
									for (ServiceCodeRes scres : resResultVO.getServcieCodesRes().getScres()) {
										int totalSize = 0;
										for (Object elem : scres.getResdata().getList()) {
											if (elem != null
													&& elem instanceof ListGroup) {
												// noMore is set by a fresh search, so the first
												// group of that response wipes the previous rows;
												// noMore is then reset so later groups are kept.
												if (activity.noMore) {
													activity.childItems.clear();
													activity.groupTitles.clear();
													activity.adapter.notifyDataSetChanged();
													activity.noMore = false;
												}
												// isNew tells whether subtitles is a fresh list that
												// must be appended to childItems, or the last
												// group's existing list that is filled in place.
												boolean isNew = true;
												List<AttachmentItem> subtitles = null;
												// One pass for the group itself; its rows are read below.
												List<ListGroup> items = Collections.singletonList((ListGroup) elem);
												if (items != null) {
													for (Object elemItem : items) {
														if (elemItem != null
																&& elemItem instanceof ListGroup) {
															// the first group of a page continues the last group already shown
															if ((totalSize == 0)
																	&& activity.groupTitles.size() > 0
																	&& activity.groupTitles
																			.get(activity.groupTitles
																					.size() - 1)
																			.equals(((ListGroup) elemItem)
																					.getGroupname())) {
																// The merge check applies only while totalSize is 0,
																// before any row of this reply is added, so rows
																// join that group without a repeated title.
																isNew = false;
																subtitles = activity.childItems
																		.get(activity.childItems
																				.size() - 1);
															} else {
																// A new title is added here, and its row list is
																// appended after filling, so groupTitles and
																// childItems keep equal length.
																isNew = true;
																activity.groupTitles
																		.add(((ListGroup) elemItem)
																				.getGroupname());
																subtitles = new ArrayList<AttachmentItem>();
															}
															List<ListItem> itemList = ((ListGroup) elemItem).getItems();
															for (ListItem item : itemList) {
																AttachmentItem ai = new AttachmentItem(item.getTitle(), 
																	   item.getSubtitle(), item.getSubscript());
																totalSize++;
																subtitles.add(ai);
															}
															if (isNew) {
																activity.childItems
																		.add(subtitles);
															}
														}
													}
												}
											}
										}
										// Fewer than 25 rows counts as the last page, so loading
										// more is disabled. For example, 24 rows stops paging,
										// while 25 rows leaves it to the mode check.
										if (totalSize < 25) {
											activity.listView.setCanLoad(false);
										} else {
											// With 25 or more rows, intent flags 1 enables further
											// loading. Flags 0 leaves loading as it was and shows
											// the customerTotalOverFiftyTip message at exactly 200
											// rows.
											if (activity.getIntent()
													.getFlags() == 1) {
												activity.listView.setCanLoad(true);
											} else if (activity
													.getIntent().getFlags() == 0) {
												if (totalSize == 200) {
													activity.showMessage(activity
															.getString(ResourceIds.customerTotalOverFiftyTip));
												}
											}
										}

									}
									activity.adapter.notifyDataSetChanged();
								}
									break;
								default:{
									break;
								}
								}
								// Any flag other than 0 shows the server description, unless it is
								// blank.
								if(flag!=0){
									if(desc!=null&&!"".equalsIgnoreCase(desc.trim())){
										activity.showMessage(desc);
									}
								}
							}
						}
					}
				}
			}
		}

		// This runs for every successful reply, even one with no instances, so the view matches
		// whatever groupTitles now holds.
		activity.updateEmptyView();
		activity.adapter.notifyDataSetChanged();
		// With no groups, the list is hidden, the no-data panel is shown and load-more styling is
		// turned off.
		if (activity.groupTitles.size() == 0) {
			((LinearLayout) activity.findViewById(ViewIds.nodataPanel))
					.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.GONE);
			((LinearLayout) activity.findViewById(ViewIds.clueMain_content_panel))
					.setVisibility(View.VISIBLE);
			activity.listView.setSupportLoadStyle(false);
		} else {
			((LinearLayout) activity.findViewById(ViewIds.nodataPanel))
					.setVisibility(View.GONE);
			activity.listView.setVisibility(View.VISIBLE);
			((LinearLayout) activity.findViewById(ViewIds.clueMain_content_panel))
					.setVisibility(View.VISIBLE);
			// Load-more styling is switched on only in mode 1; otherwise it is left unchanged.
			if (activity.getIntent().getFlags() == 1) {
				activity.listView.setSupportLoadStyle(true);
			}
			// Every group is expanded, and GroupClickBlocker stops taps from collapsing them.
			for (int i = 0; i < activity.groupTitles.size(); i++) {
				activity.listView.expandGroup(i);
			}
		}
		// Clearing noMore makes later pages append to the list instead of replacing it.
		activity.noMore = false;
	}

	@Override
	public void onFailure(ComponentResult result) {
		// On failure the no-data panel replaces the list, but the row lists themselves are not
		// cleared.
		LogUtils.log('d', WACustomerAttachmentListActivity.class, "daf  fail responsed");
		activity.progressDialog.dismiss();
		activity.listView.onLoadComplete();
		((LinearLayout) activity
				.findViewById(ViewIds.nodataPanel)).setVisibility(View.VISIBLE);
		activity.listView.setVisibility(View.GONE);
		((LinearLayout) activity
				.findViewById(ViewIds.clueMain_content_panel))
				.setVisibility(View.VISIBLE);
		activity.listView.setSupportLoadStyle(false);
		activity.noMore = false;
	}
}
