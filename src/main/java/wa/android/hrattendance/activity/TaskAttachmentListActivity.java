/*
 * Lists a task's attachments, which the intent passes as RecordItems, and lets each row open its
 * file. onCreate builds one untitled group with one row per attachment: the label as name, the
 * value plus KB as size, and the lower-cased code as icon. It shows the no-data panel when the
 * list is empty. The static helpers send the WA00002 attachment request and read the base64
 * content from its reply. The progress dialog is created here and closed again in onResume.
 */
package wa.android.hrattendance.activity;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import nc.vo.wa.component.common.AttachmentDetailVO;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.activity.BaseActivity;
import wa.android.common.activity.RequestCallback;
import wa.android.common.view.DetailGroupView;
import wa.android.common.view.ItemView;
import wa.android.common.view.RowTypeExtended;
import wa.android.common.view.WADetailView;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.LoadingDialog;
import wa.android.hrattendance.model.RecordItem;
import galnovex.u8.ma.hrattendance.R;

/**
 * Lists the attachments of a task (extra taskAttachmentList) the way AttachmentListActivity lists
 * a voucher's; a row opens its file through AttachmentClickListener2.
 */
public class TaskAttachmentListActivity extends BaseActivity {

	/**
	 * Not cancelable by the user; onResume closes it.
	 */
	LoadingDialog progressDialog;

	/** Asks WA00002 for one attachment's content; downFlag and maxSize (KB) go as they are. */
	static void requestAttachmentDetail(TaskAttachmentListActivity activity, String fileId, String downFlag,
			String maxSize, RequestCallback callback) {
		WAComponentInstancesVO request = new WAComponentInstancesVO();
		request.appendComponent("WA00002").appendAction(ServiceActions.messageAttachmentMethod)
				.appendParameter("fileid", fileId).appendParameter("downflag", downFlag)
				.appendParameter("maxsize", maxSize);
		// The reply goes to the given callback; this helper does not show the progress dialog
		// itself.
		activity.sendRequest(CachedServerConfig.getServerAddress(activity) + CachedServerConfig.servicePath, request,
				callback);
	}

	/** The base64 content of the first attachment in the reply, or null when there is none. */
	static String extractAttachmentContent(TaskAttachmentListActivity activity, WAComponentInstancesVO instances) {
		WAComponentInstanceVO component = instances.getComponent("WA00002");
		Action action = component == null ? null : component.getAction(ServiceActions.messageAttachmentMethod);
		ResResultVO result = action == null ? null : action.getResresulttags();
		// A missing component, action or result, or a nonzero flag, all give null.
		if (result == null || result.getFlag() != 0) {
			return null;
		}
		// Only the first service-code result is read, and within it only the first
		// AttachmentDetailVO; other list entries are skipped.
		for (Object object : result.getServcieCodesRes().getScres().get(0).getResdata().getList()) {
			if (object instanceof AttachmentDetailVO) {
				return ((AttachmentDetailVO) object).getAttachmentcontent();
			}
		}
		return null;
	}

	/**
	 * Both checks defer to AttachmentListActivity, so task and voucher attachments follow the same
	 * file-type rules.
	 */
	final boolean isPreviewable(String fileType) {
		return AttachmentListActivity.isPreviewable(fileType);
	}

	final String getMimeType(String fileType) {
		return AttachmentListActivity.getMimeType(fileType);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attachmentlist);
		progressDialog = DialogFactory.create(this);
		progressDialog.setMessage(getResources().getString(R.string.progressDlgMsg));
		progressDialog.setCancelable(false);
		// Must be present, because the loop and the empty check below read it without checking for
		// null.
		List<RecordItem> attachments = (List<RecordItem>) getIntent().getSerializableExtra("taskAttachmentList");
		WADetailView detailView = (WADetailView) findViewById(R.id.attachmentlist_detailView);
		DetailGroupView group = new DetailGroupView(this);
		for (RecordItem attachment : attachments) {
			ItemView itemView = new ItemView(this, RowTypeExtended.NAME_VALUE_ICON_ICON);
			itemView.setName(attachment.getLabel());
			itemView.setValue(attachment.getValue() + "KB");
			// The code is lower-cased before it sets the icon, so a code such as DOC is given as
			// doc.
			itemView.setIconDes(attachment.getCode().toLowerCase());
			itemView.setOnClickListener(new AttachmentClickListener2(this, attachment));
			group.addRow(itemView);
		}
		detailView.addItem(group);
		detailView.getItem(0).hideTitle();
		// The group is still added when the list is empty, just with no rows; the no-data panel
		// shows only in that case.
		findViewById(R.id.leave_attchment_nodataPanel).setVisibility(attachments.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The open callback leaves the dialog up while the attachment's screen starts.
		progressDialog.dismiss();
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("附件列表");
		titleBar.setBackVisible(true);
	}
}
