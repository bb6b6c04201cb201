/*
 * Decides whether a tapped task attachment can be opened on the phone and, if so, requests its
 * content. It first rejects files larger than the size limit kept in the attsize_settings
 * preferences. For types the activity cannot preview itself, it then requires a known MIME type
 * and at least one installed app that handles VIEW for that type. Files that pass start the
 * progress dialog and a detail request whose reply goes to AttachmentOpenCallback.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;

import wa.android.hrattendance.model.RecordItem;

import galnovex.u8.ma.hrattendance.R;

class AttachmentClickListener2
    implements android.view.View.OnClickListener
{

    AttachmentClickListener2(TaskAttachmentListActivity taskattachmentlistactivity, RecordItem recorditem)
    {
        activity = taskattachmentlistactivity;
        attachment = recorditem;
    }

    @Override
    public void onClick(View view)
    {
        // The limit is stored as text with a default of "500", in the unit named by
        // attachmentSizeUnit. The attachment's value is compared against it as a number, e.g. a
        // value of 620 against 500 blocks the file.
        String maxSize = activity.getSharedPreferences("attsize_settings", 0).getString("attsize", "500");
        if(Double.parseDouble(attachment.getValue()) > Double.parseDouble(maxSize))
        {
            activity.showMessage((new StringBuilder("\u6587\u4EF6\u5927\u5C0F\u8D85\u8FC7")).append(maxSize).append(activity.getString(R.string.attachmentSizeUnit)).append("\uFF0C\u8BF7\u5230PC\u7AEF\u67E5\u770B").toString());
            return;
        }
        if(!activity.isPreviewable(attachment.getCode()))
        {
            String mimeType = activity.getMimeType(attachment.getCode());
            // An empty MIME type means the extension is not recognised, so nothing is requested.
            if("".equals(mimeType))
            {
                activity.showMessage("\u6587\u4EF6\u7C7B\u578B\u4E0D\u652F\u6301\uFF0C\u8BF7\u5230PC\u7AEF\u67E5\u770B\u3002");
                return;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setType(mimeType);
            // This check runs before any download, so a file no app can open is never fetched.
            if(activity.getPackageManager().queryIntentActivities(intent, 0).size() == 0)
            {
                activity.showMessage("\u624B\u673A\u65E0\u6CD5\u6253\u5F00\u8BE5\u6587\u4EF6\uFF0C\u8BF7\u5230PC\u7AEF\u67E5\u770B\u3002");
                return;
            }
        }
        activity.progressDialog.show();
        // The reply is handled by AttachmentOpenCallback, which gets this listener and the
        // attachment so it can reach the activity and the file's code and label.
        TaskAttachmentListActivity.requestAttachmentDetail(activity, attachment.getRemark(), "1", "9800", new AttachmentOpenCallback(this, attachment));
    }

    final TaskAttachmentListActivity activity;
    private final RecordItem attachment;
}
