package wa.android.hrattendance.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.util.FileUtils;
import galnovex.u8.ma.hrattendance.R;

/**
 * Shows a text or html attachment of a leave request: from the cache file (savePath + filename,
 * base64 text as AttachmentTextResponseHandler writes it) when there is one, else fetched by its
 * fileid first. The display is AttachmentDetailActivity's, titled with the attachment's name.
 */
public class LeaveAttachmentTextDteailActivity extends AttachmentDetailActivity {

	ProgressDialog progressDialog;

	String savePath;

	String fileName;

	private String fileType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		intent.putExtra("attach.tile", intent.getStringExtra("fileattachmentname"));
		super.onCreate(savedInstanceState);
		savePath = intent.getStringExtra("savePath");
		fileName = intent.getStringExtra("filename");
		fileType = intent.getStringExtra("filetype");
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getString(R.string.progressDlgMsg));
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		if (FileUtils.fileExists(savePath + fileName)) {
			showCachedAttachment();
		} else {
			progressDialog.show();
			WAComponentInstancesVO request = new WAComponentInstancesVO();
			request.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.attachmentMethod)
					.appendParameter("fileid", intent.getStringExtra("fileid"));
			sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servletPath, request,
					new AttachmentTextResponseHandler(this));
		}
	}

	final void showCachedAttachment() {
		initLayout(fileName);
		addAttachmentView(FileUtils.readFile(savePath, fileName), fileType);
	}
}
