/*
 * Lists the attachments of one leave voucher and lets the user add photos, album images or voice
 * recordings. onCreate reads the voucher, class and object ids and inflates the record and play
 * views. initView then wires the list, camera, album, recorder and player, and sends the list
 * request. The server call made here goes through the six-argument sendRequest, where buildRequest
 * picks list, upload, delete or view from which arguments are null. handleResponse rebuilds the
 * shared attachments list from a successful reply, and updateView shows that list or the empty
 * view. The extension helpers decide which files can be previewed or opened and with which MIME
 * type.
 */
package wa.android.hrattendance.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.vo.wa.component.common.AttachmentListVO;
import nc.vo.wa.component.common.AttachmentVO;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.Actions;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.ReqParamsVO;
import nc.vo.wa.component.struct.ResDataVO;
import nc.vo.wa.component.struct.ServiceCodeRes;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;
import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.activity.BaseActivity;
import wa.android.common.dynamicobject.data.AttachmentRecordList;
import wa.android.common.dynamicobject.objectattachment.AttachmentListAdapter;
import wa.android.common.widget.audio.PlayerCallback;
import wa.android.common.widget.audio.RecorderCallback;
import wa.android.common.widget.audio.SoundPlayer;
import wa.android.common.widget.audio.VoiceRecorder;
import wa.android.common.image.ImagePicker;
import wa.android.common.image.PickCallback;
import wa.android.common.photo.PhotoCallback;
import wa.android.common.photo.PhotoCapture;
import wa.android.common.util.FileUtils;
import wa.android.widget.SubmenuPopup;
import galnovex.u8.ma.hrattendance.R;

public class LeaveAttachmentListActivity extends BaseActivity {


	/**
	 * Recreated by updateView on each refresh of a non-empty list.
	 */
	private AttachmentListAdapter adapter;
	/**
	 * Filled by handleResponse, with one entry per AttachmentListVO in the response.
	 */
	ArrayList<AttachmentRecordList> attachments; // 附件列表

	String classId;
	String objectId;
	/**
	 * Read from the VoucherId extra and sent as voucherid with list, upload and delete requests.
	 */
	private String voucherId;
	private String cacheDir; // 缓存目录

	private ListView listView;
	private View noDataView;

	private PhotoCapture cameraHelper; // 调用相机的封装
	private PickCallback albumCallback; // 相册选取照片的回调
	private PhotoCallback photoCallback; // 相机照相后的回调
	private ImagePicker albumHelper; // 相册选取的封装

	private RecorderCallback recorderCallback; // 录音回调
	VoiceRecorder recorder;
	private PlayerCallback playerCallback; // 播放回调
	SoundPlayer player;

	/**
	 * Inflated in onCreate before initView, since initRecordDialog looks up its child views.
	 */
	private View recordView; // 显示录音的界面
	AlertDialog recordDialog; // 显示录音状态的对话框
	private Button recordButton; // 录音dialog里的按钮
	TextView recordTitle; // 录音dialog里的标题

	/**
	 * Inflated in onCreate before initView, since initPlayDialog looks up its child views.
	 */
	private View playView; // 显示播放的界面
	AlertDialog playDialog; // 显示播放状态的对话框
	private Button playButton; // 播放dialog里的按钮
	TextView playTitle; // 播放dialog里的标题

	ProgressDialog progressDialog;

	Bitmap bitmap;
	byte[] data;
	String fileName;
	String fileDir;

	int sortIndex = 0;
	int retryCount = 0;
	boolean pending = false;

	/**
	 * 选择相机或者相册或者录音
	 */
	private void showAddMenu(Context context, MenuItem menuItem) {
		// Any exception, including a failed cast of context or a missing action bar, is swallowed,
		// so the popup simply does not appear.
		try {
			LeaveAttachmentListActivity activity = (LeaveAttachmentListActivity) context;
			int actionId = menuItem.getItemId();
			// The popup anchors to the view that carries the tapped menu item's id.
			View anchor = activity.findViewById(actionId);

			SubmenuPopup menu = new SubmenuPopup(activity.getSupportActionBar().getThemedContext(), anchor);
			menu.setOnMenuItemClickListener(new MenuItemSelectListener(this));
			menu.getMenuInflater().inflate(R.menu.addattachment_submenu, menu.getMenu());
			menu.show();
		} catch (Exception ex) {
		}
	}

	/**
	 * 向服务器发送请求
	 */
	void sendRequest(String fileid, String classid, String attname,
			String filename, String content, String operate) {
		// This six-argument overload shows the progress dialog, builds the request and sends it
		// through the three-argument sendRequest with an AttachmentListResponseHandler.
		progressDialog.setMessage(getResources().getString(
				R.string.progressDlgMsg));
		progressDialog.show();

		// 执行请求
		sendRequest(CachedServerConfig.getServerAddress(this)
				+ CachedServerConfig.servletPath, this.buildRequest(fileid, classid, attname, filename, content, operate),
				new AttachmentListResponseHandler(this));

	}

	/**
	 * 构造请求
	 * 
	 * @return
	 */
	private WAComponentInstancesVO buildRequest(String fileid, String classid, String attname,
			String filename, String content, String operate) {

		// voucherid表单据id
		
		WAComponentInstancesVO request = new WAComponentInstancesVO();
		// The operation depends only on which arguments are null. All null asks for the list.
		// attname, filename and content set with the rest null uploads. fileid set with operate
		// "delete" or "content" deletes or fetches one file. Any other mix adds no action, so a
		// request with an empty action list is returned.
		ArrayList<WAComponentInstanceVO> waivoArrayList = new ArrayList<WAComponentInstanceVO>();

		WAComponentInstanceVO waivo = new WAComponentInstanceVO();
		waivo.setComponentid("WAHRATTENDANCE");
		Actions actions = new Actions();
		ArrayList<Action> actionList = new ArrayList<Action>();
		
		// 请求列表
		if (fileid == null && classid == null && attname == null && filename == null && content == null && operate == null) {
			Log.i("+++++请求--列表++++++", "+++++++++++++");
			Action attachmentListAction = new Action();
			attachmentListAction.setActiontype(ServiceActions.attachmentListMethod);
			ReqParamsVO reqParamsVO = new ReqParamsVO();
			ArrayList<ParamTagVO> paramTagVOArrayList = new ArrayList<ParamTagVO>();
			// cardnumber carries the same fixed value here and in the upload and delete branches.
			paramTagVOArrayList.add(new ParamTagVO("cardnumber", "TM110")); 
			paramTagVOArrayList.add(new ParamTagVO("voucherid", voucherId));

			reqParamsVO.setParamlist(paramTagVOArrayList);
			attachmentListAction.setParamstags(reqParamsVO);
			actionList.add(attachmentListAction);
		}
		
		// 上传
		if(fileid == null && classid == null && attname != null && filename != null && content != null && operate == null) {
			Log.i("+++++请求--上传++++++", "+++++++++++++");
			Action attachmentListAction = new Action();
			attachmentListAction.setActiontype(ServiceActions.addAttachmentMethod);
			ReqParamsVO reqParamsVO = new ReqParamsVO();
			ArrayList<ParamTagVO> paramTagVOArrayList = new ArrayList<ParamTagVO>();
			paramTagVOArrayList.add(new ParamTagVO("cardnumber", "TM110")); 
			paramTagVOArrayList.add(new ParamTagVO("voucherid", voucherId));
			paramTagVOArrayList.add(new ParamTagVO("attname", attname));
			paramTagVOArrayList.add(new ParamTagVO("filename", filename));
			paramTagVOArrayList.add(new ParamTagVO("content", content));

			reqParamsVO.setParamlist(paramTagVOArrayList);
			attachmentListAction.setParamstags(reqParamsVO);
			actionList.add(attachmentListAction);
		}
		
		// 删除
		if(fileid != null && classid == null && attname == null && filename == null && content == null && operate.equals("delete")) {
			Log.i("+++++请求--删除++++++", "+++++++++++++");
			Action attachmentListAction = new Action();
			attachmentListAction.setActiontype(ServiceActions.deleteAttachmentMethod);
			ReqParamsVO reqParamsVO = new ReqParamsVO();
			ArrayList<ParamTagVO> paramTagVOArrayList = new ArrayList<ParamTagVO>();
			paramTagVOArrayList.add(new ParamTagVO("cardnumber", "TM110")); 
			paramTagVOArrayList.add(new ParamTagVO("voucherid", voucherId));
			// Delete also sends voucherid and cardnumber, while the view branch below sends only
			// fileid.
			paramTagVOArrayList.add(new ParamTagVO("fileid", fileid));
					
			reqParamsVO.setParamlist(paramTagVOArrayList);
			attachmentListAction.setParamstags(reqParamsVO);
			actionList.add(attachmentListAction);
		}
		
		// 查看
		if(fileid != null && classid == null && attname == null && filename == null && content == null && operate.equals("content")) {
			Log.i("+++++请求--查看++++++", "+++++++++++++");
			Action attachmentListAction = new Action();
			attachmentListAction.setActiontype(ServiceActions.attachmentMethod);
			ReqParamsVO reqParamsVO = new ReqParamsVO();
			ArrayList<ParamTagVO> paramTagVOArrayList = new ArrayList<ParamTagVO>();
			paramTagVOArrayList.add(new ParamTagVO("fileid", fileid));
					
			reqParamsVO.setParamlist(paramTagVOArrayList);
			attachmentListAction.setParamstags(reqParamsVO);
			actionList.add(attachmentListAction);
		}

		// Logs the action count, which is 0 or 1 because the four null patterns exclude one
		// another.
		Log.i("++++++几个请求++++++", String.valueOf(actionList.size()));
		actions.setActions(actionList);
		waivo.setActions(actions);
		waivoArrayList.add(waivo);
		request.setWaci(waivoArrayList);
		return request;
	}

	/**
	 * 根据菜单项调用相机、相册或者录音
	 */
	void handleMenuItem(int actionid) {
		// Ids other than these three are ignored. Camera and album results come back through
		// onActivityResult to the callbacks set in initView.
		if (actionid == R.id.action_takephoto) {

			cameraHelper.startCapture(this, photoCallback);
		} else if (actionid == R.id.action_album) {
			albumHelper.startPick(this, albumCallback);
			
		}else if(actionid == R.id.action_recording){
			
			// Recording starts at once with no picker; the recorder was built in initRecordDialog
			// with recorderCallback.
			recorder.start();
		}
	}

	/**
	 * 判断是否可以进行预览
	 * 
	 * @param fileExtension
	 * @return
	 */
	final boolean isPreviewable(String fileExtension) {
		// The check ignores case. Only the image, HTML and plain-text extensions count, and each
		// of them is also accepted by isSupportedType.
		String extLower = fileExtension.toLowerCase();
		return "jpg".equals(extLower) || "jpeg".equals(extLower)
				|| "bmp".equals(extLower) || "html".equals(extLower)
				|| "htm".equals(extLower) || "txt".equals(extLower)
				|| "png".equals(extLower);
	}

	/**
	 * 根据附件列表给的后缀GetMimeType
	 * 
	 * @param fileExtension
	 * @return
	 */
	@SuppressLint("DefaultLocale")
	final String getMimeType(String fileExtension) {
		// The comparison ignores case, so "DOCX" maps to application/msword. Any unlisted
		// extension, and the literal string "null", give an empty string.
		String extLower = fileExtension.toLowerCase();
		String mime = "";
		if ("jpg".equals(extLower)) {
			mime = "image/jpeg";
		} else if ("jpeg".equals(extLower)) {
			mime = "image/jpeg";
		} else if ("bmp".equals(extLower)) {
			mime = "image/bmp";
		}

		else if ("doc".equals(extLower)) {
			mime = "application/msword";
		} else if ("docx".equals(extLower)) {
			mime = "application/msword";
		} else if ("html".equals(extLower)) {
			mime = "text/html";
		} else if ("htm".equals(extLower)) {
			mime = "text/html";
		} else if ("pdf".equals(extLower)) {
			mime = "application/pdf";
		} else if ("png".equals(extLower)) {
			mime = "image/png";
		} else if ("ppt".equals(extLower)) {
			mime = "application/vnd.ms-powerpoint";
		} else if ("pptx".equals(extLower)) {
			mime = "application/vnd.ms-powerpoint";
		} else if ("txt".equals(extLower)) {
			mime = "text/plain";
		} else if ("xls".equals(extLower)) {
			mime = "application/vnd.ms-excel";
		} else if ("xlsx".equals(extLower)) {
			mime = "application/vnd.ms-excel";
		} else if ("null".equals(extLower)) {
			mime = "";
		}
		return mime;
	}

	/**
	 * 判断某个文件是否存在
	 * 
	 * @param filepath
	 * @return
	 */
	final boolean fileExists(String filepath) {
		File f = new File(filepath);
		return f.exists();
	}

	/**
	 * 初始化界面
	 */
	private void initView() {

		this.listView = (ListView) this
				.findViewById(R.id.attachmentlist_listview);
		this.noDataView = this
				.findViewById(R.id.attachmentlist_listview_nodata);
		// Click and long click go to separate listener classes that each receive this activity.
		this.listView.setOnItemLongClickListener(new AttachmentLongClickListener(this));
		this.listView.setOnItemClickListener(new AttachmentItemClickListener(this));

		this.progressDialog = new ProgressDialog(this);
		// Created before the list request below, so handleResponse has a list to clear.
		this.attachments = new ArrayList<AttachmentRecordList>();

		this.cameraHelper = new PhotoCapture();
		this.albumHelper = new ImagePicker();

		this.albumCallback = new CapturePhotoListener(this);

		this.photoCallback = new TakePhotoListener(this);

		//录音和播放的小提示dialog和回调
		initRecordDialog();		
		initPlayDialog();
		

		
		// 向服务器端请求附件列表
		this.sendRequest(null, null, null, null, null, null);
	}

	final void updateView() {
		// 如果没有新的附件列表返回
		if (this.attachments.size() == 0) {
			this.listView.setVisibility(View.GONE);
			this.noDataView.setVisibility(View.VISIBLE);
		} else {
			this.listView.setVisibility(View.VISIBLE);
			this.noDataView.setVisibility(View.GONE);
			// 初始化adapter
			this.adapter = new AttachmentListAdapter(this, this.attachments);
			this.listView.setAdapter(this.adapter);
			this.adapter.notifyDataSetChanged();
			
			
			Log.println(Log.DEBUG, "ATTACHMENT", "updateView:" + this.toString());
			// get(0) is reached only when the size is above zero, so it stays in range.
			Log.println(Log.DEBUG, "ATTACHMENT", String.valueOf(this.attachments.get(0).getRecordCount()));

		}

	}

	/**
	 * 初始化Recorder对话框
	 */
	private void initRecordDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// recordView must already be inflated; onCreate does this before it calls initView.
		builder.setView(recordView);
		builder.setCancelable(false);
		this.recordDialog = builder.create();
		this.recordButton = (Button) recordView
				.findViewById(R.id.action_recorder_button);
		this.recordButton.setOnClickListener(new RecordCancelClickListener(
				this));
		this.recordTitle = (TextView) recordView
				.findViewById(R.id.action_recorder_title);

		// 初始化Recorder
		this.recorderCallback = new RecordCallback(this);
		// The recorder is created after the callback it is given.
		this.recorder = new VoiceRecorder(this, 90, this.recorderCallback);

	}

	/**
	 * 初始化Player对话框
	 */
	private void initPlayDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(playView);
		builder.setCancelable(false);
		this.playDialog = builder.create();
		// The play layout's button is looked up by the same id as the record button.
		this.playButton = (Button) playView
				.findViewById(R.id.action_recorder_button);
		this.playButton
				.setOnClickListener(new PlaybackStopClickListener(this));
		this.playTitle = (TextView) playView
				.findViewById(R.id.action_player_title);

		// 初始化Player
		this.playerCallback = new PlaybackCallback(this);
		// The player is built with the callback created just above.
		this.player = new SoundPlayer(this.playerCallback);
	}

	/**
	 * 处理服务器端返回的附件列表
	 */
	public void handleResponse(Action action) {
		Log.i("++++++列表+++++++", "++++++列表+++++++");
		// A null result leaves the list untouched and shows no message.
		nc.vo.wa.component.struct.ResResultVO resp = action.getResresulttags();

		if (resp != null) {

			int statusCode = resp.getFlag();
			String msg = resp.getDesc();
			
			Log.i("++++++flag+++++++", String.valueOf(statusCode));
			Log.i("++++++desc+++++++", String.valueOf(msg));

			// Only flag 0 rebuilds the list; any other flag keeps the previous attachments and
			// shows desc as a message.
			switch (statusCode) {
			case 0:
				// 清空原有的附件列表 
				this.attachments.clear();

				// 遍历返回结果
				List<ServiceCodeRes> servcieCodesRes = resp
						.getServcieCodesRes().getScres();
				for (ServiceCodeRes serviceCodeRes : servcieCodesRes) {
					ResDataVO resData = serviceCodeRes.getResdata();
					if (resData != null && resData.getList() != null) {
						Log.i("++++++listsize+++++++", String.valueOf(resData.getList().size()));
					}
					
					// Service results with no data, or with a null list, are skipped.
					if (resData == null || resData.getList() == null) {
						continue;
					}
					List<Object> list = resData.getList();
					for (Object object : list) {
						if (object != null
								&& (object instanceof AttachmentListVO)) {
							List<AttachmentVO> languageVOList = ((AttachmentListVO) object)
									.getAttachmentlist(); // 返回的附件列表attachmentlist

							if (languageVOList != null) {
								// Each AttachmentListVO becomes one AttachmentRecordList, holding
								// one map per attachment keyed fileid, filesize, filename,
								// filetype, downflag, creater, createtime and lock. An empty
								// attachment list still adds an entry with no records, so
								// updateView then counts the list as non-empty.
								AttachmentRecordList datum = new AttachmentRecordList();
								
								ArrayList<Map<String, String>> records = new ArrayList<Map<String, String>>();
								for (AttachmentVO languageVO : languageVOList) { 

									Map<String, String> record = new HashMap<String, String>();
									String fileid = languageVO.getFileid();
									String filesize = languageVO.getFilesize();
									String filename = languageVO.getFilename();
									String filetype = languageVO.getFiletype();
									String downflag = languageVO.getDownflag();
									String creater = languageVO.getCreater();
									String createtime = languageVO.getCreatetime();
									String lock = languageVO.getLock();
									
									record.put("fileid", fileid);
									record.put("filesize", filesize);
									record.put("filename", filename);
									record.put("filetype", filetype);
									record.put("downflag", downflag);
									record.put("creater", creater);
									record.put("createtime", createtime);
									record.put("lock", lock);
									
									records.add(record); 
								}
								datum.setRecords(records);
								this.attachments.add(datum);
							}
						}
					}
				}
				break;

			default:
				break;
			}

			// Refreshing the list view is left to updateView; this method only changes
			// attachments.
			if (statusCode != 0) {
				showMessage(msg); // 显示错误信息
			}
		}
	}

	/**
	 * Accepts the previewable extensions plus doc, docx, pdf, ppt, pptx, xls and xlsx, which is
	 * exactly the set that getMimeType maps to a non-empty type.
	 */
	public boolean isSupportedType(String fileExtension) {
		String extLower = fileExtension.toLowerCase();
		return "jpg".equals(extLower) || "jpeg".equals(extLower)
				|| "bmp".equals(extLower) || "html".equals(extLower)
				|| "htm".equals(extLower) || "txt".equals(extLower)
				|| "png".equals(extLower) || "doc".equals(extLower)
				|| "docx".equals(extLower) || "pdf".equals(extLower)
				|| "ppt".equals(extLower) || "pptx".equals(extLower)
				|| "xls".equals(extLower) || "xlsx".equals(extLower);
	}

	
   // ======================框架方法开始================================
	
	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(true);
		titleBar.setTitle("附件列表");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.println(Log.DEBUG, "ATTACHMENT", "ActivityResult:" + this.toString());
		// Every result goes to both the album helper and the camera helper; this method does not
		// choose between them by request code.
		this.albumHelper.handleActivityResult(requestCode, resultCode, data,
				this, this.albumCallback);
		this.cameraHelper.onActivityResult(requestCode, resultCode, data, this,
				this.photoCallback);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		// The orientation and keyboard checks only read values; the change itself is passed on to
		// the base class.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

		} else {
			@SuppressWarnings("unused")
			int orientation = this.getResources().getConfiguration().orientation;
		}

		if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
		} else {
			@SuppressWarnings("unused")
			int keyboardHidden = newConfig.hardKeyboardHidden;
		}

		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_waattachment_list);
		// Both dialog views are inflated before initView, which builds the dialogs from them.
		this.recordView = LayoutInflater.from(this).inflate(
				R.layout.layout_action_recorder, null); // 显示录音状态
		this.playView = LayoutInflater.from(this).inflate(
				R.layout.layout_action_player, null); // 显示播放状态
		// The class and object ids come from getExtras(), while voucherId comes from
		// getStringExtra.
		this.classId = getIntent().getExtras().getString("WAClassIDKey");
		this.objectId = getIntent().getExtras().getString("WAObjectIDKey");
		this.voucherId = getIntent().getStringExtra("VoucherId");
		this.cacheDir = FileUtils.ensureCacheDir(this);

		Log.println(Log.DEBUG, "ATTACHMENT", "Create:" + this.toString());

		// 数据获取和绑定
		this.initView();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		try {
			// Whether inflation succeeds or throws, the base result is returned, and the finally
			// block then sets the show-as-action mode on action_add.
			this.getMenuInflater().inflate(R.menu.addobject_menu, menu);
			return super.onCreateOptionsMenu(menu);
		} catch (Exception ex) {
			return super.onCreateOptionsMenu(menu);
		} finally {
			MenuItemCompat.setShowAsAction(menu.findItem(R.id.action_add), 2);
		}

	}

	@Override
	protected void onDestroy() {
		// The progress dialog is dismissed here so it does not outlive the activity's window.
		this.progressDialog.dismiss();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		if (item.getItemId() == R.id.action_add) {
			// 显示调取相机或者相册的dialog
			showAddMenu(this, item);
			// Returning true marks the add item as handled, so the base class does not also
			// process it.
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onResume() {

		// The screen is forced to portrait on every resume, before the base class resumes.
		if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		

		super.onResume();
	}
	
	// ======================框架方法结束================================
	
	

}
