/*
 * Click handler for one row of AttachmentListActivity's list that decides how to open the
 * attachment. It first compares the attachment's size with a limit read from shared preferences.
 * For types the activity cannot preview itself, it then checks that a MIME type exists and that
 * some installed app can view it. A file already in the activity's cache directory is opened at
 * once, through an external viewer or AttachmentDetailActivity; otherwise the activity downloads
 * it, and the download callback reuses the name stored in activity.fileName.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.util.List;

import nc.vo.wa.component.common.AttachmentVO;

import wa.android.common.util.FileUtils;

class AttachmentClickListener implements android.view.View.OnClickListener {

    final AttachmentListActivity activity;
    private final String attachSize;
    private final String fileType;
    private final int position;
    private final String suffix;
    private final AttachmentVO attachment;

    AttachmentClickListener(AttachmentListActivity attachmentactivity, String attachSize, String fileType, int position, String suffix,
                            AttachmentVO attachmentvo) {

        activity = attachmentactivity;
        this.attachSize = attachSize;
        this.fileType = fileType;
        this.position = position;
        this.suffix = suffix;
        this.attachment = attachmentvo;

    }

    @Override
	public void onClick(View view) {
        SharedPreferences sharedpreferences = activity.getSharedPreferences("attsize_settings",
                0);
        // Limit in KB, 500 when never set. Both the limit and attachSize are parsed as doubles, so
        // a non-numeric value throws NumberFormatException. Example: attachSize "620" against the
        // default limit blocks opening and shows the size message.
        String attsize = sharedpreferences.getString("attsize", "500");

        if ((attachSize != null) && !attachSize.equals("") && (Double.parseDouble(attachSize) > Double.parseDouble(attsize))) {
            activity.showMessage("文件大小超过" + attsize + "KB，请到PC端查看");
        } else {

            if (!activity.isPreviewable(fileType)) {
                String mimeType = activity.getMimeType(fileType);

                if ("".equals(mimeType)) {
                    activity.showMessage("文件类型不支持，请到PC端查看。");
                    return;
                } else {

                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    intent.setType(mimeType);
                    PackageManager packagemanager = activity.getPackageManager();
                    List<ResolveInfo> list = packagemanager
                            .queryIntentActivities(intent, 0);

                    // No activity resolves a view intent for this MIME type, so the user is told
                    // to use the PC instead.
                    if (list.size() == 0) {
                        activity.showMessage("手机无法打开该文件，请到PC端查看。");
                        return;
                    }
                }
            }
            // The cache name is built from the file id and suffix, e.g. id 42 and suffix ".pdf"
            // give prodetailicon42.pdf. It is stored on the activity so that the download callback
            // writes under the same name.
            activity.fileName = ("prodetailicon" + activity.attachmentList.get(
                    position).getFileid() + suffix);
            String dir = activity.cacheDir;
            // Adds a separator so the directory and file name join into one path.
            if (!dir.endsWith("/"))
                dir += "/";
            if (FileUtils.fileExists(dir + activity.fileName)) {
                if (!activity.isPreviewable(fileType)) {
                    String mimeType = activity.getMimeType(fileType);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(new File(dir + activity.fileName)), mimeType);

                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(activity, AttachmentDetailActivity.class);
                    intent.putExtra("attach.type", "attach.type.file");
                    intent.putExtra("attach.type.filename",
                            activity.fileName);
                    intent.putExtra("attach.type.filetype", fileType);
                    intent.putExtra("attach.filepath", activity.cacheDir);
                    activity.startActivity(intent);
                }
            } else {
                // On a cache miss the activity fetches the content, and the download callback
                // opens it.
                activity.downloadAttachment(attachment.getFileid(), fileType, suffix);
            }
        }
    }

}
