/*
 * Handles the reply to an attachment download request for AttachmentListActivity. It scans every
 * component instance with the attendance component id and every action of the attachment type. For
 * a flag of 0 it takes the content of each AttachmentDetailVO in the service code results.
 * Previewable types are written to the activity's cache directory under activity.fileName and
 * shown in AttachmentDetailActivity. Other types are Base64-decoded into a private app file and
 * handed to an external viewer through a FileProvider URI. The activity's fileName must be set
 * before the request, as AttachmentClickListener does.
 */
package wa.android.hrattendance.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.util.Base64;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import nc.vo.wa.component.common.AttachmentDetailVO;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.ServiceCodeRes;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ServiceActions;
import wa.android.common.util.LogUtils;
import wa.android.common.activity.RequestCallback;
import wa.android.common.util.FileUtils;
import wa.component.model.ComponentResult;

class AttachmentDownloadCallback implements RequestCallback {

	final AttachmentListActivity activity;
	private final String fileType;

	AttachmentDownloadCallback(AttachmentListActivity attachmentactivity, String fileType) {

        activity = attachmentactivity;
        this.fileType = fileType;
	}

	@Override
	public void onSuccess(ComponentResult result) {

        // Dismissed before the reply is inspected, so the dialog closes even when no data comes
        // back.
        activity.progressDialog.dismiss();
        WAComponentInstancesVO instancesVO = result.getInstances();
        
        if (instancesVO == null) {
            LogUtils.log('e', AttachmentListActivity.class, "componentinstancesVO in resResultVO is null ! ");
            activity.showMessage("没有返回数据");
        }else {

            List<WAComponentInstanceVO> waciList = instancesVO.getWaci();

            // Null instances and actions, and those with another id or type, are skipped. A reply
            // may hold several, and only the matching ones are handled.
            for (WAComponentInstanceVO waci : waciList) {

                if (waci == null || !"WAHRATTENDANCE".equals(waci.getComponentid())) {
                    continue;
                }
                List<Action> actions = waci.getActions().getActions();

                for (Action action : actions) {

                    if (action == null || !ServiceActions.attachmentMethod.equals(action.getActiontype())) {
                        continue;
                    }
                    ResResultVO resResultVO = action.getResresulttags();

                    if (resResultVO == null) {
                        LogUtils.log('e', AttachmentListActivity.class, "resResultVO is null ! ");
                        activity.showMessage("返回数据为空");
                        // A missing result is reported, and the loop moves on to the next action
                        // instead of stopping.
                        continue;
                    }

                    int flag = resResultVO.getFlag();
                    String desc = resResultVO.getDesc();

                    switch (flag) {
                        case 0:
                            List<ServiceCodeRes> serviceCodeResArr = resResultVO.getServcieCodesRes().getScres();

                            for (ServiceCodeRes serviceCodeRes : serviceCodeResArr) {
                                List resData = serviceCodeRes.getResdata().getList();

                                for (Object obj : resData) {
                                    if (obj == null || !(obj instanceof AttachmentDetailVO)) {
                                        continue;
                                    }
                                    String attachmentcontent = ((AttachmentDetailVO) obj).getAttachmentcontent();
                                    if (activity.isPreviewable(fileType)) {
                                        // Hands the content string unchanged to FileUtils, which
                                        // stores it as activity.fileName in the cache directory.
                                        // This is the file AttachmentClickListener finds on a
                                        // later click, so that click skips the download.
                                        FileUtils.writeStringToFile(attachmentcontent, activity.cacheDir, activity.fileName);
                                        Intent intent = new Intent();
                                        intent.setClass(activity, AttachmentDetailActivity.class);
                                        intent.putExtra("attach.type", "attach.type.file");
                                        intent.putExtra("attach.type.filename", activity.fileName);
                                        intent.putExtra("attach.type.filetype", fileType);
                                        intent.putExtra("attach.filepath", activity.cacheDir);
                                        activity.startActivity(intent);
                                    } else {
                                        byte obaty[] = Base64.decode(attachmentcontent, Base64.DEFAULT);
                                        try {
                                            // Every non-previewable download of a type overwrites
                                            // one private file named after that type, e.g. tmp.pdf
                                            // for type pdf, so only the latest file of each type
                                            // is kept.
                                            String filename = "tmp." + fileType;
                                            FileOutputStream fos = activity.openFileOutput(filename, Context.MODE_PRIVATE);
                                            fos.write(obaty);
                                            fos.close();
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            // The content URI from the FileProvider, together with
                                            // the read-grant flag below, lets the viewing app read
                                            // a file in this app's private storage. getUriForFile
                                            // throws IllegalArgumentException when the file lies
                                            // outside the provider's configured paths, and the
                                            // last catch reports that.
                                            intent.setDataAndType(FileProvider.getUriForFile(activity, "galnovex.u8.ma.hrattendance.fileprovider", activity.getFileStreamPath(filename)), activity.getMimeType(fileType));
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            activity.startActivity(intent);
                                        } catch (FileNotFoundException e) {
                                            LogUtils.log('e', AttachmentListActivity.class, "attachment file not found: " + e.getMessage());
                                            activity.showMessage("附件打开失败");
                                        } catch (IOException e) {
                                            LogUtils.log('e', AttachmentListActivity.class, "attachment write failed: " + e.getMessage());
                                            activity.showMessage("附件打开失败");
                                        } catch (Exception e) {
                                            LogUtils.log('e', AttachmentListActivity.class, "attachment open failed: " + e.getMessage());
                                            activity.showMessage("附件打开失败");
										}
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    // After the switch, a non-zero flag shows the server's description to the
                    // user, while a zero flag only logs a warning.
                    if (flag != 0) {
                        activity.showMessage(desc);
                    } else {
                        LogUtils.log('w', AttachmentListActivity.class, "unknown error happend when getAttachent");
                    }
                }
            }
        }
    }

	@Override
	public void onFailure(ComponentResult resresulttags) {
        // Only logs and dismisses the dialog; the user sees no message on failure.
        LogUtils.log('d', AttachmentListActivity.class, "AttachmentActivity fail responsed");
        activity.progressDialog.dismiss();
	}
}
