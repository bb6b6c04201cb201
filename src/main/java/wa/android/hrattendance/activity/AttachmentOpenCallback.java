/*
 * Handles the reply to an attachment content request started by AttachmentClickListener2. Content
 * the activity can preview is written as a string to a cache file and handed to
 * TaskAttachmentDetailActivity by path and file name. Other types are Base64-decoded into a
 * private file and offered to other apps through a FileProvider URI with read permission. A
 * missing reply or missing content, I/O errors and a missing viewer app all dismiss the progress
 * dialog and show a message. It reaches the activity through the listener's activity field.
 */
package wa.android.hrattendance.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import wa.android.common.activity.RequestCallback;
import wa.android.common.util.FileUtils;
import wa.android.hrattendance.model.RecordItem;
import wa.component.model.ComponentResult;

class AttachmentOpenCallback
    implements RequestCallback
{

    AttachmentOpenCallback(AttachmentClickListener2 attachmentclicklistener2, RecordItem recorditem)
    {
        attachmentListener = attachmentclicklistener2;
        attachment = recorditem;
    }

    @Override
    public void onFailure(ComponentResult componentresult)
    {
        attachmentListener.activity.progressDialog.dismiss();
    }

    @Override
    public void onSuccess(ComponentResult componentresult)
    {
        // hasData starts true and is cleared on a null result, missing instances or null extracted
        // content; each of these ends in the no-data message.
        boolean hasData = true;
        if(componentresult != null && componentresult.getInstances() != null)
        {
            String content = TaskAttachmentListActivity.extractAttachmentContent(attachmentListener.activity, componentresult.getInstances());
            if(content != null)
            {
                if(attachmentListener.activity.isPreviewable(attachment.getCode()))
                {
                    Intent intent = new Intent(attachmentListener.activity, TaskAttachmentDetailActivity.class);
                    intent.putExtra("filename", attachment.getLabel());
                    intent.putExtra("filetype", attachment.getCode());
                    // Each preview overwrites the same TaskAttachmentfile in the cache directory;
                    // the detail activity receives only its directory and name.
                    String cachePath = FileUtils.getCacheDirPath(attachmentListener.activity);
                    FileUtils.writeStringToFile(content, cachePath, "TaskAttachmentfile");
                    intent.putExtra("cachepath", cachePath);
                    intent.putExtra("cachefile", "TaskAttachmentfile");
                    attachmentListener.activity.startActivity(intent);
                } else
                {
                    // Flag 0 is Base64.DEFAULT, so the content is decoded as standard Base64.
                    byte fileBytes[] = Base64.decode(content, 0);
                    try
                    {
                        // The file is named by extension only, e.g. code "pdf" gives tmp.pdf, so
                        // attachments of the same type reuse one private file.
                        String fileName = "tmp." + attachment.getCode();
                        // MODE_PRIVATE replaces any earlier file of that name in the app's own
                        // files directory. Another app can read it only through the FileProvider
                        // URI and the read-permission flag set below.
                        FileOutputStream fileoutputstream = attachmentListener.activity.openFileOutput(fileName, Context.MODE_PRIVATE);
                        try
                        {
                            fileoutputstream.write(fileBytes);
                        }
                        finally
                        {
                            // Closing in finally releases the stream even when write throws; the
                            // IOException then reaches the catch below.
                            fileoutputstream.close();
                        }
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // The authority string must match a FileProvider authority the app
                        // declares; otherwise getUriForFile throws IllegalArgumentException.
                        intent.setDataAndType(FileProvider.getUriForFile(attachmentListener.activity, "galnovex.u8.ma.hrattendance.fileprovider", attachmentListener.activity.getFileStreamPath(fileName)), attachmentListener.activity.getMimeType(attachment.getCode()));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        attachmentListener.activity.startActivity(intent);
                    }
                    catch(FileNotFoundException filenotfoundexception)
                    {
                        attachmentListener.activity.progressDialog.dismiss();
                        Log.v("SMPS", "FileNotFoundException");
                        attachmentListener.activity.showMessage("附件打开失败");
                    }
                    catch(IOException ioexception)
                    {
                        attachmentListener.activity.progressDialog.dismiss();
                        Log.v("SMPS", "IOException");
                        attachmentListener.activity.showMessage("附件打开失败");
                    }
                    catch(ActivityNotFoundException activitynotfoundexception)
                    {
                        attachmentListener.activity.progressDialog.dismiss();
                        Log.v("SMPS", "ActivityNotFoundException");
                        attachmentListener.activity.showMessage("附件打开失败");
                    }
                }
            } else
            {
                hasData = false;
            }
        } else
        {
            hasData = false;
        }
        if(!hasData)
        {
            attachmentListener.activity.progressDialog.dismiss();
            attachmentListener.activity.showMessage("\u6CA1\u6709\u6570\u636E");
        }
    }

    final AttachmentClickListener2 attachmentListener;
    private final RecordItem attachment;
}
