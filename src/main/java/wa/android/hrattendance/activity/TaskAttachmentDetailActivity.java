package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * Shows a task attachment cached by AttachmentOpenCallback (extras filename, filetype, cachepath,
 * cachefile): the same display as AttachmentDetailActivity, titled with the file's name.
 */
public class TaskAttachmentDetailActivity extends AttachmentDetailActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		intent.putExtra("attach.type", "attach.type.file");
		intent.putExtra("attach.filepath", intent.getStringExtra("cachepath"));
		intent.putExtra("attach.type.filename", intent.getStringExtra("cachefile"));
		intent.putExtra("attach.type.filetype", intent.getStringExtra("filetype"));
		intent.putExtra("attach.tile", intent.getStringExtra("filename"));
		super.onCreate(savedInstanceState);
	}
}
