/*
 * Dispatches server replies for LeaveAttachmentListActivity, which sends several kinds of
 * attachment request through this one callback. For every WAHRATTENDANCE component in the reply it
 * walks all the actions and branches on the action type. List and add results go back to
 * activity.handleResponse, and a delete result removes one record from the activity's attachments.
 * A view result decodes the Base64 content and either plays it in the in-app player or writes it
 * out for another app to open. The activity's pending, fileDir and fileName fields choose that
 * path and build the file name, so they must be set before the request goes out.
 */
package wa.android.hrattendance.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.util.Log;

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
import wa.android.common.activity.RequestCallback;
import wa.android.common.util.FileUtils;
import wa.android.dialog.DialogUtil;
import wa.component.model.ComponentResult;

import galnovex.u8.ma.hrattendance.R;

class AttachmentListResponseHandler implements RequestCallback {
	final LeaveAttachmentListActivity activity;
	AttachmentListResponseHandler(LeaveAttachmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ComponentResult cr) {
		// The progress dialog is closed first so it goes away on every success path, including a
		// reply with no instances.
		activity.progressDialog.dismiss();
		WAComponentInstancesVO wacis = cr.getInstances();
		if (wacis != null) {
			for (WAComponentInstanceVO waci : wacis.getWaci()) {
				if (waci != null
						&& "WAHRATTENDANCE".equals(waci
								.getComponentid())) {

					for (Action action : waci.getActions().getActions()) {
						if (action != null
								&& ServiceActions.attachmentListMethod
										.equals(action.getActiontype())) {
							Log.i("++++++列表+++++++", "++++++列表+++++++");
							activity.handleResponse(action);
						} else if (action != null
								&& ServiceActions.deleteAttachmentMethod
										.equals(action.getActiontype())) {
							Log.i("++++++删除+++++++", "++++++删除+++++++");
							ResResultVO resrst = action.getResresulttags();
							if (resrst != null) {
								int flag = resrst.getFlag();
								String desc = resrst.getDesc();
								switch (flag) {
								// On flag 0 the record at index retryCount is removed from the
								// group at index sortIndex, so both fields must still point at the
								// deleted item when the reply arrives.
								case 0:
									Log.i("group:",
											activity.sortIndex + "");
									Log.i("child:",
											activity.retryCount + "");
									activity.attachments
											.get(activity.sortIndex)
											.removeRecord(activity.retryCount);
									break;
								// Flag 1 shows the delete-failed alert, and because the check
								// below also fires for it, the server description is shown as
								// well; other non-zero flags show only the description.
								case 1:
									DialogUtil.showAlert(
											"提示",
											activity.getResources().getString(
													R.string.delete_fail),
											activity);

									break;
								}
								if (flag != 0) {
									activity.showMessage(desc, true);
								}
							}
						} else if (action != null
								&& ServiceActions.addAttachmentMethod
										.equals(action.getActiontype())) {
							Log.i("+++++上传返回+++", "+++++上传返回+++");
							activity.handleResponse(action);
						} else if (action != null
								&& ServiceActions.attachmentMethod
										.equals(action.getActiontype())) {
							Log.i("++++++查看录音+++++++", "++++++查看录音++++++");
							ResResultVO resrst = action.getResresulttags();
							if (resrst != null) {
								int flag = resrst.getFlag();
								String desc = resrst.getDesc();
								switch (flag) {
								case 0:
									AttachmentDetailVO adv = null;
									List<ServiceCodeRes> scres = resrst
											.getServcieCodesRes().getScres();
									for (ServiceCodeRes res : scres) {
										List list = res.getResdata()
												.getList();
										for (Object beanItem : list) {
											if (beanItem != null
													&& beanItem instanceof AttachmentDetailVO) {
												adv = (AttachmentDetailVO) beanItem;

												String datastr = adv
														.getAttachmentcontent();

												// if player not pending,save
												// file and play with player
												byte[] data = Base64.decode(
														datastr,
														Base64.DEFAULT);
												// When pending is false the bytes go to the cache
												// dir as fileDir_fileName.fileDir, so fileDir m4a
												// and fileName x give m4a_x.m4a. The existence check
												// and the player must build that same name.
												if (!activity.pending) {
													String newFileName = activity.fileDir + "_" + activity.fileName
															+ "."
															+ activity.fileDir;
													FileUtils
															.writeBytesToFile(
																	data,
																	FileUtils
																			.ensureCacheDir(activity),
																	newFileName);

													if (activity
															.fileExists(FileUtils
																	.ensureCacheDir(activity)
																	+ activity.fileDir
																	+ "_"
																	+ activity.fileName
																	+ "."
																	+ activity.fileDir)) {
														activity.playDialog.show();
														activity.player
																.play(FileUtils
																		.ensureCacheDir(activity),
																		activity.fileDir
																				+ "_"
																				+ activity.fileName
																				+ "."
																				+ activity.fileDir);
													} else {
														activity.showToast("未发现该文件");
													}
												} else {
													// Otherwise the bytes are written to the private app
													// file temp.<fileDir> and shared through the
													// FileProvider with a read grant, so the viewing app
													// can open it.
													try {
														// open file with
														// proper app
														String newFileName = "temp."
																+ activity.fileDir;
														FileOutputStream out = activity
																.openFileOutput(
																		newFileName,
																		Context.MODE_PRIVATE);
														out.write(data);
														out.close();

														Intent intent = new Intent();
														intent.setAction(Intent.ACTION_VIEW);
														intent.setDataAndType(
																FileProvider.getUriForFile(activity,
																		"galnovex.u8.ma.hrattendance.fileprovider",
																		activity.getFileStreamPath(newFileName)),
																activity.getMimeType(activity.fileDir));
														intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
														// This lists the apps that can handle the view
														// intent. When none match, a toast is shown instead
														// of calling startActivity, which would throw
														// ActivityNotFoundException.
														List matchingActivities = activity
																.getPackageManager()
																.queryIntentActivities(
																		intent,
																		0);
														if (matchingActivities.size() == 0) {
															activity.showToast("手机无法打开该文件，请到PC端查看。");
														} else {
															activity.startActivity(intent);
														}

													} catch (FileNotFoundException e) {
														Log.e("AttachmentList", "open attachment failed", e);
														activity.showToast("无法打开该文件");
													} catch (IOException e) {
														Log.e("AttachmentList", "open attachment failed", e);
														activity.showToast("无法打开该文件");
													} catch (Exception e) {
														Log.e("AttachmentList", "open attachment failed", e);
														activity.showToast("无法打开该文件");
													}
												}
											}
										}
									}
									break;
								}
								// Any non-zero flag on a view result is reported as a toast
								// carrying the server description.
								if (flag != 0) {
									activity.showToast(desc);
								}
							}
						}
					}
					// The view is refreshed once per matching component, after all of its actions
					// have been handled.
					activity.updateView();
				}
			}
		}
	}

	@Override
	public void onFailure(ComponentResult cr) {
		activity.progressDialog.dismiss();
	}

}
