/*
 * Fetches the attachment list of one voucher from the server and shows one row per attachment.
 * onCreate runs initView, which creates the layout, progress dialog and detail view, and then
 * initData, which reads the voucher id and calls loadAttachments to send the list request to
 * AttachmentListCallback. parseAttachments stores the returned list in attachmentList.
 * showAttachments then builds rows from that field, and setMessageCount switches to a no-data
 * panel when it is empty. downloadAttachment sends a separate request keyed by file id, and the
 * static helpers map file extensions to MIME types and preview support.
 */
package wa.android.hrattendance.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import nc.vo.wa.component.common.AttachmentListVO;
import nc.vo.wa.component.common.AttachmentVO;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.Actions;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.ReqParamsVO;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.util.LogUtils;
import wa.android.common.activity.BaseActivity;
import wa.android.common.util.FileUtils;
import wa.android.common.view.DetailGroupView;
import wa.android.common.view.ItemView;
import wa.android.common.view.RowTypeExtended;
import wa.android.common.view.WADetailView;
import galnovex.u8.ma.hrattendance.R;

public class AttachmentListActivity extends BaseActivity {

	private View noDataPanel;
	private String voucherId;
	/**
	 * Assigned only by parseAttachments; showAttachments reads it, so parsing must happen first.
	 */
	List<AttachmentVO> attachmentList;
	String cacheDir = "";
	ProgressDialog progressDialog;
	private WADetailView detailView;
    String fileName = "";
    public static String listKey = "attachlist.listkey";
    public static String listComponentKey = "attachlist.listconponetkey";
    public static String listActionKey = "attachlist.listactionkey";
    
	/**
	 * The result object is cast to AttachmentListVO, and its list is both stored in attachmentList
	 * and returned.
	 */
	List<AttachmentVO> parseAttachments(ResResultVO result) {
		attachmentList = ((AttachmentListVO) result.getResultObject()).getAttachmentlist();
		return attachmentList;
	}

	private void setMessageCount(int count) {
		noDataPanel = findViewById(R.id.leave_attchment_nodataPanel);
		// An empty list hides the detail view and shows the no-data panel; otherwise only the
		// panel is hidden.
		if (count==0) {
			detailView.setVisibility(View.GONE);
			noDataPanel.setVisibility(View.VISIBLE);
		} else
			noDataPanel.setVisibility(View.GONE);
	}

	  void downloadAttachment(String fileId, String fileType,
	      String fileName)
	  {	 
	    // The dialog is shown before sending; fileType is handed to AttachmentDownloadCallback,
	    // and only fileId goes into the request.
	    progressDialog.show();
	    LogUtils.log('d', AttachmentListActivity.class, "get AttachmentActivity");
	    // Download uses CachedServerConfig while the list request uses CachedServerConfig.
	    String url = CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath;
	    sendRequest(url, buildDownloadRequest(fileId), new AttachmentDownloadCallback(
	        this, fileType));
	  }

	@SuppressLint("DefaultLocale")
	static String getMimeType(String fileType) {
		// The type is lowercased first, so fileType must not be null. Unlisted types and the
		// literal "null" both map to the empty string, and docx, pptx and xlsx share the MIME type
		// of their older formats.
		String type = fileType.toLowerCase();
		String mimetype = "";
		if ("jpg".equals(type))
			mimetype = "image/jpeg";
		else if ("jpeg".equals(type))
			mimetype = "image/jpeg";
		else if ("bmp".equals(type))
			mimetype = "image/bmp";
		else if ("doc".equals(type))
			mimetype = "application/msword";
		else if ("docx".equals(type))
			mimetype = "application/msword";
		else if ("html".equals(type))
			mimetype = "text/html";
		else if ("htm".equals(type))
			mimetype = "text/html";
		else if ("pdf".equals(type))
			mimetype = "application/pdf";
		else if ("png".equals(type))
			mimetype = "image/png";
		else if ("ppt".equals(type))
			mimetype = "application/vnd.ms-powerpoint";
		else if ("pptx".equals(type))
			mimetype = "application/vnd.ms-powerpoint";
		else if ("txt".equals(type))
			mimetype = "text/plain";
		else if ("xls".equals(type))
			mimetype = "application/vnd.ms-excel";
		else if ("xlsx".equals(type))
			mimetype = "application/vnd.ms-excel";
		else if ("null".equals(type))
			mimetype = "";
		return mimetype;
	}

	/**
	 * Accepts exactly the seven types AttachmentDetailActivity.addAttachmentView can render (bmp,
	 * jpg, jpeg, png, html, htm, txt), compared case-insensitively.
	 */
	static boolean isPreviewable(String fileType) {
		 boolean bool=false;
		String type = fileType.toLowerCase();
		if ("jpg".equals(type) || "jpeg".equals(type) || "bmp".equals(type)
				|| "html".equals(type) || "htm".equals(type)
				|| "txt".equals(type) || "png".equals(type))
			bool = true;
		return bool;
	}

	private void initView() {
		setContentView(R.layout.activity_attachmentlist);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getString(
				R.string.progressDlgMsg));
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
        detailView = (WADetailView)findViewById(R.id.attachmentlist_detailView);
	}

	private void initData() {
		Intent intent = getIntent();
		// The "VoucherId" extra goes into the list request as is, null included.
		voucherId = intent.getStringExtra("VoucherId");
		// The value stored as cacheDir is whatever ensureCacheDir returns, called here for its
		// effect on the cache directory.
		this.cacheDir = FileUtils.ensureCacheDir(this);
        this.fileName = "prodetailicon";
		
        
		loadAttachments();
	}

	 private WAComponentInstancesVO buildListRequest()
	  {
	    WAComponentInstancesVO request = new WAComponentInstancesVO();
	    // The fluent builder adds one component, one list action and two parameters, with
	    // cardnumber fixed to "TM110".
	    request
	        .appendComponent("WAHRATTENDANCE")
	        .appendAction(ServiceActions.attachmentListMethod)
	        .appendParameter("cardnumber", "TM110")
	        .appendParameter("voucherid", voucherId);
	    return request;
	  }

	  public WAComponentInstancesVO buildDownloadRequest(String fileId)
	  {
	    // Builds the same nesting by hand: a component list holding one component, whose Actions
	    // hold one Action of type attachmentMethod, whose parameters hold only fileid.
	    WAComponentInstancesVO request = new WAComponentInstancesVO();
	    ArrayList componentList = new ArrayList();
	    WAComponentInstanceVO component = new WAComponentInstanceVO();
	    component.setComponentid("WAHRATTENDANCE");
	    Actions actions = new Actions();
	    ArrayList<Action> acList = new ArrayList<Action>();
	    Action action = new Action();
	    action.setActiontype(ServiceActions.attachmentMethod);
	    ReqParamsVO params = new ReqParamsVO();
	    ArrayList paramList = new ArrayList();
	    paramList.add(new ParamTagVO("fileid", fileId));
	    params.setParamlist(paramList);
	    action.setParamstags(params);
	    acList.add(action);
	    actions.setActions(acList);
	    component.setActions(actions);
	    componentList.add(component);
	    request.setWaci(componentList);
	    return request;
	  }

	  @Override
	  protected void initTitleBar() {
		  super.initTitleBar();
		  titleBar.setTitle("附件列表");
		  titleBar.setBackVisible(true);
	  }
	
	public void loadAttachments() {
		   // The dialog is shown here, and the response goes to AttachmentListCallback.
		   this.progressDialog.show();
		    String url = CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath;
		    sendRequest(url, buildListRequest(),new AttachmentListCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		// initView must run first, since loadAttachments shows progressDialog created there.
		initData();
	}

	public void showAttachments() {
		final DetailGroupView dgv=new DetailGroupView(this);	
	    // Each row shows the name, the size with "KB" appended and the lowercased type as its icon
	    // description; its listener receives the size, type, row index, name and the VO.
	    for (int i=0;i<attachmentList.size();i++) {
	    	AttachmentVO attachment = attachmentList.get(i);
	        ItemView itemView=new ItemView(this,RowTypeExtended.NAME_VALUE_ICON_ICON);
	        String name = attachment.getFilename();
	        String value = attachment.getFilesize();
	        String filetype = attachment.getFiletype();
	        itemView.setName(name);
	        itemView.setValue(value+"KB");
	        itemView.setIconDes(filetype.toLowerCase());
	        itemView.setOnClickListener(new AttachmentClickListener(this,value,filetype,i,name,attachment));
	        dgv.addRow(itemView);
	    }
	    this.detailView.addItem(dgv);
	    // The first group's title is hidden, and the row count then decides between showing the
	    // list and the no-data panel.
	    this.detailView.getItem(0).hideTitle();

	    setMessageCount(attachmentList.size());
	}
}
