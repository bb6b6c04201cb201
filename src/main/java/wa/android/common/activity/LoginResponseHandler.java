/*
 * Handles the reply to the login request. Response headers are read first: the session cookie goes
 * to SingleSignSession, and the version and update headers fill activity fields. Those fields pick
 * a warning code in loginAttempts and may bring up an update dialog. If the hint flag is still
 * set, the component instances are walked next: the login result caches user, group and session
 * data, and the permission actions load local and remote permissions. Navigation happens only when
 * the login flag is 0 and parseLoginResult accepts the instances.
 */
package wa.android.common.activity;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import nc.vo.wa.component.login.AuthorFlagData;
import nc.vo.wa.component.login.LoginVO;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.AppAbilityFlagVO;
import nc.vo.wa.component.struct.AppAbilityResultVO;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.ServiceCodeRes;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import org.apache.http.Header;

import wa.android.api.IntentFactory;
import wa.android.api.PermissionManager;
import wa.android.api.ServiceActions;
import wa.android.common.util.LogUtils;
import wa.android.integration.SingleSignSession;
import wa.android.dialog.DialogUtil;
import wa.component.model.ComponentResult;

/**
 * Reaches the login screen only through the LoginInitHandler holder.
 */
class LoginResponseHandler implements RequestCallback {
	final LoginInitHandler holder;

	LoginResponseHandler(LoginInitHandler owner) {

		holder = owner;

	}

	@Override
	public void onSuccess(ComponentResult componentResult) {
		LogUtils.log('d', LoginActivity.class, "login responsed");
		// The progress dialog is closed before any parsing starts.
		holder.activity.loginProgress.dismiss();

		for (Header header : componentResult.getResponseHeaders()) {
			if ("Set-Cookie".equalsIgnoreCase(header.getName())) {
				// Only the pair before the first ';' is used. The id runs from just after the
				// first '=' up to the first '.', or to the end if there is no dot. Example:
				// "JSESSIONID=abc123.node1; Path=/" gives "abc123".
				String cookie = header.getValue().split(";")[0];
				int dotIndex = cookie.indexOf('.');
				String cacheSessionId = cookie.substring(cookie.indexOf('=') + 1, dotIndex < 0 ? cookie.length() : dotIndex);
				SingleSignSession.setSessionId(cacheSessionId);
				continue;
			}
			// This header clears the hint flag and copies its value into one of three activity
			// fields, chosen by its marker; here each field serves only as a non-null marker for
			// the checks below.
			if ("appunuses".equalsIgnoreCase(header.getName())) {
				holder.activity.showPasswordHint = false;
				String headText = header.getValue();
				if (headText != null) {
					if (headText.equalsIgnoreCase("appnoexixts")) {
						holder.activity.savedUserId = headText;
					} else if (headText.equalsIgnoreCase("appversiontolowers")) {
						holder.activity.savedGroupId = headText;
					} else if (headText.equalsIgnoreCase("appversiontohaigers")) {
						holder.activity.savedProductId = headText;
					}

				}
				continue;
			}

			if ("appupdateversion".equalsIgnoreCase(header.getName())) {

				holder.activity.savedServiceId = header.getValue();
				continue;
			}

			if ("Updateurl".equalsIgnoreCase(header.getName())) {

				// Kept as the URL that UpdateDialogListener opens for codes 1 and 3.
				holder.activity.savedUserCode = header.getValue();
				continue;
			}

		}
		// The checks run in a fixed order, so with several markers the first one wins: 1 for a
		// too-old app, 2 for a server upgrade, 3 for an app upgrade, 4 for unsupported. If no
		// marker is set, loginAttempts keeps its old value.
		String warnText = null;
		if (holder.activity.savedGroupId != null) {
			warnText = "应用程序版本过低，不能使用,请尽快升级";
			holder.activity.loginAttempts = 1;
		} else if (holder.activity.savedProductId != null) {
			warnText = "如果使用该应用最新功能，请升级服务器";
			holder.activity.loginAttempts = 2;
		} else if (holder.activity.savedServiceId != null) {
			warnText = "请升级应用程序";
			holder.activity.loginAttempts = 3;
		} else if (holder.activity.savedUserId != null) {
			warnText = "服务器不支持该应用";
			holder.activity.loginAttempts = 4;
		}

		// Code 2 is advisory only: it turns the hint flag back on and shows no dialog.
		if (holder.activity.loginAttempts == 2) {
			holder.activity.showPasswordHint = true;
		}

		// Codes 1, 3 and 4 clear the flag, so the parsing below is skipped, and the dialog takes
		// over.
		if (warnText != null && holder.activity.loginAttempts != 2) {
			holder.activity.showPasswordHint = false;

			DialogUtil.showDialog("更新提示", warnText, holder.activity, new UpdateDialogListener(this));
		}

		if (holder.activity.showPasswordHint) {

			WAComponentInstancesVO compInstances = componentResult.getInstances();
			if (compInstances != null) {
				// Stays -1 unless a login action with result tags is found, which keeps navigation
				// below from running.
				int flag = -1;
				for (WAComponentInstanceVO waci : compInstances.getWaci()) {

					if (waci != null && "WA00001".equalsIgnoreCase(waci.getComponentid())) {
						for (Action action : waci.getActions().getActions()) {
							if (action != null
									&& ServiceActions.loginMethod.equalsIgnoreCase(action.getActiontype())) {
								ResResultVO rs = action.getResresulttags();
								if (rs != null) {
									flag = rs.getFlag();
									String desc = rs.getDesc();

									// Flag 0 means success; any other value clears the cached SP
									// session and shows the server's description.
									switch (flag) {
									case 0: {

										String sessionId = compInstances.getSp().getSessionid();
										holder.activity.saveCache("SESSION_ID_SP", sessionId);
										// Each service code overwrites SERVICE_ID and PRODUCT_ID,
										// so the values of the last entry remain.
										for (ServiceCodeRes scr : rs.getServcieCodesRes().getScres()) {
											String serviceCode = scr.getServicecode();
											String serviceName = scr.getSrcname();
											String productId = scr.getProductid();
											holder.activity.saveCache("SERVICE_ID", serviceCode);
											holder.activity.saveCache("PRODUCT_ID", productId);

											for (Object obj : scr.getResdata().getList()) {
												if (obj != null && obj instanceof LoginVO) {

													// Each LoginVO is cached, and with several the last
													// one wins. The attachment limit goes both to a
													// static field and to the attsize_settings
													// preference.
													LoginActivity.attachmentSizeLimit = ((LoginVO) obj).getAttsize();
													holder.activity.writePreference("attsize_settings", "attsize", LoginActivity.attachmentSizeLimit);
													String userId = ((LoginVO) obj).getUsrid();
													String username = ((LoginVO) obj).getUsrname();
													String groupCode = ((LoginVO) obj).getGroupcode();
													String groupId = ((LoginVO) obj).getGroupid();
													String groupName = ((LoginVO) obj).getGroupname();
													holder.activity.saveCache("USER_ID", userId);
													holder.activity.saveCache("PERSON_NAME", username);
													holder.activity.saveCache("GROUP_ID", groupId);
													String fmt = "yyyy-MM-dd";
													SimpleDateFormat sdf = new SimpleDateFormat(fmt);
													// The login date is stored in yyyy-MM-dd form, with
													// no time part.
													String loginDate = sdf.format(new Date());
													holder.activity.saveCache("LOGIN_DATE", loginDate);
													holder.activity.saveCache("USER_NAME", username);
													holder.activity.saveCache("GROUP_CODE", groupCode);
													holder.activity.saveCache("GROUP_NAME", groupName);
													holder.activity.saveCache("OPERATOR_ID",
															((LoginVO) obj).getOperatorid());
													holder.activity.saveCache("OPERATOR_NAME",
															((LoginVO) obj).getOperator());
												}
											}
										}
										holder.activity.errorText.setVisibility(View.INVISIBLE);
										break;
									}
									default: {

										holder.activity.saveCache("SESSION_ID_SP", (String) null);
										holder.activity.showError(desc);
									}
									}
								}
							}
						}
					} else if (waci != null && "WA00012".equalsIgnoreCase(waci.getComponentid())) {
						for (Action _action : waci.getActions().getActions()) {
							if (_action != null
									&& ServiceActions.funcAuthorMethod.equalsIgnoreCase(_action.getActiontype())) {

								ResResultVO rs = _action.getResresulttags();
								if (rs != null) {
									int Flag = rs.getFlag();
									String statusdesc = rs.getDesc();
									if (Flag == 0) {
										// Only the first item of the first service result is read,
										// cast to AuthorFlagData, and its author flag is handed to
										// PermissionManager.
										String strAuthor = ((AuthorFlagData) rs.getServcieCodesRes()
												.getScres().get(0).getResdata().getList().get(0)).getAuthorflag();
										PermissionManager.loadPermissions(holder.activity, strAuthor);
									} else {
										holder.activity.showError(statusdesc);
									}
								}
							} else if (_action != null
									&& ServiceActions.appAbilityMethod.equalsIgnoreCase(_action.getActiontype())) {
								ResResultVO rs = _action.getResresulttags();

								if (rs != null) {
									int Flag = rs.getFlag();
									String statusdesc = rs.getDesc();
									if (Flag == 0) {
										// Each ability value from the first result is stored as a
										// local permission under a fixed key.
										AppAbilityResultVO objResult = (AppAbilityResultVO) rs
												.getServcieCodesRes().getScres().get(0).getResdata().getList().get(0);
										PermissionManager.loadPermissions(holder.activity.context, null)
												.setLocalPermission("gps", objResult.getGps());
										PermissionManager.loadPermissions(holder.activity.context, null)
												.setLocalPermission("record", objResult.getRecord());
										PermissionManager.loadPermissions(holder.activity.context, null)
												.setLocalPermission("camera", objResult.getCamera());
										PermissionManager.loadPermissions(holder.activity.context, null)
												.setLocalPermission("video", objResult.getVideo());
										PermissionManager.loadPermissions(holder.activity.context, null)
												.setLocalPermission("bluetooth", objResult.getBlueTooth());
										PermissionManager.loadPermissions(holder.activity.context, null)
												.setLocalPermission("telephone", objResult.getTelephone());
										PermissionManager.loadPermissions(holder.activity.context, null)
												.setLocalPermission("shortmessage", objResult.getShortMessage());
										PermissionManager.loadPermissions(holder.activity.context, null)
												.setLocalPermission("email", objResult.getEmail());
									} else {
										holder.activity.showError(statusdesc);
									}
								}
							} else if (_action != null
									&& ServiceActions.appAbilityFlagMethod.equalsIgnoreCase(_action.getActiontype())) {
								ResResultVO rs = _action.getResresulttags();
								if (rs != null) {
									int Flag = rs.getFlag();
									String statusdesc = rs.getDesc();
									if (Flag == 0) {
										AppAbilityFlagVO objFlagResult = (AppAbilityFlagVO) rs.getResultObject();
										String remotePermissionFlag = objFlagResult.getAppabilityflag();
										// The flags are comma-separated and need exactly one entry
										// per remote key, matched by position; any other count
										// stores nothing. Example: with three keys, "1,0,1" sets
										// them in order.
										String tempflag[] = remotePermissionFlag.split(",");
										if (tempflag.length == PermissionManager.getRemotePermissionKeys().length) {
											for (int i = 0; i < PermissionManager.getRemotePermissionKeys().length; i++) {
												PermissionManager.loadPermissions(holder.activity.context, null)
														.setRemotePermission(
																PermissionManager.getRemotePermissionKeys()[i],
																tempflag[i], holder.activity);
											}

										}
									} else {
										holder.activity.showError(statusdesc);
									}
								}
							}
						}
					}
				}
				// When a password change was requested, the new password replaces the cached one
				// before navigating.
				if (0 == flag && holder.activity.parseLoginResult(compInstances)) {
					if (holder.activity.needChangePassword) {

						holder.activity.saveCache("USER_PASS", holder.activity.newPassword);
					}
					IntentFactory.newCheckInIntent(holder.activity.getBaseContext());
					holder.activity.navigateAfterLogin();
				}
				// Returning here means the generic error below is shown only when the reply has no
				// instances.
				return;
			}

			holder.activity.showError("erro login response");

		}

	}

	@Override
	public void onFailure(ComponentResult componentResult) {
		// On failure only the progress dialog is closed; no error is shown here.
		LogUtils.log('d', LoginActivity.class, "login fail responsed");
		holder.activity.loginProgress.dismiss();
	}

}
