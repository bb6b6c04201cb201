/*
 * Shows a customer's attachments in an expandable list fetched by posting WACRMOBJECT component
 * requests to the configured server. onCreate reads classid, objectid and subclassid from the
 * intent extras, sets up the list and a progress dialog, and wires the adapter to groupTitles and
 * childItems. It then sends the first getCRMSubObjectList request. Intent flags of 0 show a title
 * from the extras and turn off incremental loading with pages of 50; any other value enables
 * pull-to-refresh with pages of 25. deleteItem sends deleteCRMSubObject with the chosen item's
 * leadId, and handler objects given this activity receive both kinds of response.
 */
package wa.android.common.dynamicobject.objectattachment.listobjectattachment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.Actions;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.ReqParamsVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.common.LayoutIds;
import wa.android.common.ResourceIds;
import wa.android.common.ViewIds;
import wa.android.common.activity.BaseActivity2;
import wa.android.common.util.LogUtils;
import wa.android.common.view.WAEXLoadListView;

public class WACustomerAttachmentListActivity extends BaseActivity2 {

	Context context;
	WAEXLoadListView listView;
	AttachmentExpandableAdapter adapter;
	ProgressDialog progressDialog;
	String actionType;
	private String objectId;
	private String subclassId;
	private String classId;

	/**
	 * The adapter holds these same list objects, so new data must be put into them in place;
	 * assigning new lists to these fields would not reach the list view.
	 */
	List<String> groupTitles = null;
	List<List<AttachmentItem>> childItems = new ArrayList<List<AttachmentItem>>();
	/**
	 * When set, getStartLine returns 1, so the next request starts again from the first row.
	 */
	boolean noMore = false;
	private Button backButton;
	/**
	 * Sent as the "count" parameter; initListView raises it to 50 when the intent flags are 0.
	 */
	private int pageSize = 25;

	/**
	 * Both indexes must be valid for childItems; the leadId found there is sent, and the indexes
	 * go to the response handler along with this activity.
	 */
	void deleteItem(int groupIndex, int childIndex) {
		LogUtils.log('d', WACustomerAttachmentListActivity.class,
				"start deleteContactById");
		progressDialog.setMessage(getString(ResourceIds.delete_clue_ing));
		progressDialog.show();
		final String clueId1 = childItems.get(groupIndex).get(childIndex)
				.getLeadId();
		sendRequest(CachedServerConfig.getServerAddress(this)
				+ CachedServerConfig.servicePath, buildDeleteRequest(clueId1),
				new DeleteResponseHandler(this, groupIndex, childIndex));
	}

	/**
	 * Wraps one component, WACRMOBJECT, with one action, deleteCRMSubObject, carrying a single
	 * "leadid" parameter.
	 */
	private WAComponentInstancesVO buildDeleteRequest(String itemId) {
		WAComponentInstancesVO request = new WAComponentInstancesVO();
		ArrayList<WAComponentInstanceVO> waciVO = new ArrayList<WAComponentInstanceVO>();
		WAComponentInstanceVO waci = new WAComponentInstanceVO();
		waci.setComponentid("WACRMOBJECT");
		Actions actions = new Actions();
		ArrayList<Action> action = new ArrayList<Action>();
		Action paramAction = new Action();
		paramAction.setActiontype("deleteCRMSubObject");
		ReqParamsVO reqParamsVO = new ReqParamsVO();
		ArrayList<ParamTagVO> paramTagVO = new ArrayList<ParamTagVO>();
		paramTagVO.add(new ParamTagVO("leadid", itemId));

		reqParamsVO.setParamlist(paramTagVO);
		paramAction.setParamstags(reqParamsVO);
		action.add(paramAction);
		actions.setActions(action);

		waci.setActions(actions);
		waciVO.add(waci);
		request.setWaci(waciVO);
		return request;
	}

	@SuppressLint("WrongViewCast")
	private void initListView() {
		initTitleBar();
		listView = (WAEXLoadListView) findViewById(ViewIds.cst_exp_list);
		listView.setOnItemLongClickListener(new AttachmentLongClickListener(this));
		listView.setOnChildClickListener(new AttachmentChildClickListener(this));
		listView.setOnGroupClickListener(new GroupClickBlocker(this));
		// Only flags exactly equal to 0 give the fixed list with a title and no loading; every
		// other value takes the refresh branch.
		if (getIntent().getFlags() == 0) {
			TextView contacttit = (TextView) findViewById(ViewIds.relative_title);
			contacttit.setVisibility(View.VISIBLE);

			Intent inten = getIntent();

			if (inten.getStringExtra("title") != null) {
				contacttit.setText(inten.getStringExtra("title"));
			}
			listView.setSupportLoadStyle(false);
			listView.setCanLoad(false);
			pageSize = 50;
		} else {
			listView.setOnRefreshListener(new ListRefreshListener(this));
		}

	}

	private void initTitleBar() {
		TextView title = (TextView) findViewById(ViewIds.title_titleNameTextView);

		// The heading is always the customer string resource, independent of the "title" extra
		// shown in relative_title.
		title.setText(ResourceIds.customer);
		backButton = (Button) findViewById(ViewIds.title_leftBtn);
		backButton.setOnClickListener(new FinishClickListener(this));
	}

	final void requestAttachments() {
		LogUtils.log('d', WACustomerAttachmentListActivity.class, "start "
				+ actionType);
		sendRequest(CachedServerConfig.getServerAddress(this)
				+ CachedServerConfig.servicePath, buildListRequest(), new ListResponseHandler(this));
	}

	/**
	 * groupTitles must already exist, as onCreate creates it before any request is sent. The
	 * content panel is visible either way; only the list and the no-data panel swap. Load style
	 * comes back only when flags equal 1, so other non-zero flags never regain it here.
	 */
	final void updateEmptyView() {
		if (groupTitles.size() == 0) {
			listView.setVisibility(View.GONE);
			((LinearLayout) findViewById(ViewIds.nodataPanel))
					.setVisibility(View.VISIBLE);
			((LinearLayout) findViewById(ViewIds.clueMain_content_panel))
					.setVisibility(View.VISIBLE);
			listView.setSupportLoadStyle(false);
		} else {
			listView.setVisibility(View.VISIBLE);
			((LinearLayout) findViewById(ViewIds.nodataPanel))
					.setVisibility(View.GONE);
			((LinearLayout) findViewById(ViewIds.clueMain_content_panel))
					.setVisibility(View.VISIBLE);
			if (getIntent().getFlags() == 1) {
				listView.setSupportLoadStyle(true);
			}
		}
	}

	/**
	 * Posts the current actionType with five parameters; startline and count are sent as decimal
	 * strings.
	 */
	private WAComponentInstancesVO buildListRequest() {
		WAComponentInstancesVO request = new WAComponentInstancesVO();
		ArrayList<WAComponentInstanceVO> waciVO = new ArrayList<WAComponentInstanceVO>();
		WAComponentInstanceVO waci = new WAComponentInstanceVO();
		waci.setComponentid("WACRMOBJECT");
		Actions actions = new Actions();
		ArrayList<Action> action = new ArrayList<Action>();
		Action paramAction = new Action();
		paramAction.setActiontype(actionType);
		ReqParamsVO reqParamsVO = new ReqParamsVO();
		ArrayList<ParamTagVO> paramTagVO = new ArrayList<ParamTagVO>();
		paramTagVO.add(new ParamTagVO("classid", classId));
		paramTagVO.add(new ParamTagVO("objectid", objectId));
		paramTagVO.add(new ParamTagVO("subclassid", subclassId));
		paramTagVO.add(new ParamTagVO("startline", getStartLine() + ""));
		paramTagVO.add(new ParamTagVO("count", pageSize + ""));

		reqParamsVO.setParamlist(paramTagVO);
		paramAction.setParamstags(reqParamsVO);
		action.add(paramAction);
		actions.setActions(action);

		waci.setActions(actions);
		waciVO.add(waci);
		request.setWaci(waciVO);
		return request;
	}

	// 1-based index of the next row to fetch
	private int getStartLine() {
		int result = 1;
		// Otherwise every child across all groups is counted, e.g. groups of 3 and 4 items give a
		// start line of 8.
		if (!noMore) {
			int listSize = 0;
			for (List<AttachmentItem> items : childItems) {
				listSize += items.size();
			}
			result = listSize + 1;
		}
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_wacustomerattachmentlist);
		context = this;

		// The launching intent must carry extras holding the three id keys read below.
		Bundle bundle = getIntent().getExtras();
		classId = bundle.getString("classid");
		objectId = bundle.getString("objectid");
		subclassId = bundle.getString("subclassid");

		// Created before initListView and before the adapter takes it, so updateEmptyView and the
		// adapter both see this one list.
		groupTitles = new ArrayList<String>();
		initListView();

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(ResourceIds.progressDlgMsg));
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);

		// The dialog is not cancelable, so the user waits until a response handler dismisses it.
		progressDialog.show();

		adapter = new AttachmentExpandableAdapter(this, null, getIntent().getFlags());
		adapter.setInflater(getLayoutInflater());
		adapter.setGroups(groupTitles);
		adapter.setChildren(childItems);
		listView.setAdapter(adapter);
		// Must be set before requestAttachments, since both the log line and buildListRequest read
		// it.
		actionType = "getCRMSubObjectList";
		requestAttachments();
	}
}
