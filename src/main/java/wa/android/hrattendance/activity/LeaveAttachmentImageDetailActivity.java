/*
 * Shows one leave attachment image full-screen with pinch-zoom support. onCreate reads the cache
 * path and the file, class and object ids from the intent. If the cached file decodes, it computes
 * fitScale, positions the image through centerImage and displays it; otherwise it asks the server
 * for the attachment through requestAttachment. The shared matrix holds the current transform:
 * limitZoom clamps its scale in zoom mode, then translateMatrix shifts it so the scaled image
 * stays in place on screen. fitScale must be set from a non-null bitmap before either of those
 * runs.
 */
package wa.android.hrattendance.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.Actions;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.ReqParamsVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;
import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.activity.BaseActivity;
import galnovex.u8.ma.hrattendance.R;

public class LeaveAttachmentImageDetailActivity extends BaseActivity {

	DisplayMetrics displayMetrics;
	String cacheFilePath;
	Bitmap bitmap;
	ImageView imageView;

	// 以下变量为了动态缩放做准备
	Matrix matrix = new Matrix();
	/**
	 * Snapshot that limitZoom restores when a zoom passes 4x, so it must hold the last accepted
	 * transform.
	 */
	Matrix savedMatrix = new Matrix();
	/**
	 * Touch mode; limitZoom clamps the scale only when this equals 2, which its comment marks as
	 * zoom mode.
	 */
	int mode = 0;
	PointF start = new PointF();
	PointF mid = new PointF();
	float saveScale = 1f;
	/**
	 * Screen width divided by bitmap width, set by computeFitScale and read by translateMatrix.
	 */
	float fitScale;

	private String fileId; // 附件ID
	private String classId;
	private String objectId;

	ProgressDialog progressDialog;

	/**
	 * 显示图片
	 */
	void showBitmap(Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);

	}

	/**
	 * 将某个bitmap存为文件
	 * 
	 * @param filePath
	 * @param bitmap
	 * @param quality
	 */
	static void saveBitmap(String filePath, Bitmap bitmap, int quality) {
		File file = new File(filePath);
		// The JPEG is written through a stream that the finally block closes even if compress
		// throws. An IOException is only printed, so callers get no sign of failure. If the file
		// already exists, createNewFile returns false, that result is ignored, and the stream then
		// overwrites the file.
		try {
			file.createNewFile();
			FileOutputStream fo = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fo);
			} finally {
				fo.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 取得某个文件是否存在
	 * 
	 * @param filePath
	 * @return
	 */
	private boolean fileExists(String filePath) {
		File file = new File(filePath);
		return file.exists();
	}

	/**
	 * 初始化布局
	 */
	private void initView() {
		titleBar.setTitle(getIntent().getStringExtra("filename"));

		// The dialog is built here and the user cannot cancel it, so requestAttachment relies on
		// initView having run first.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getString(
				R.string.progressDlgMsg));
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.action_imagelayout);
		imageView = new ImageView(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		imageView.setLayoutParams(params);

		// MATRIX scale type makes the view draw with its image matrix instead of fitting the
		// bitmap itself.
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		imageView.setOnTouchListener(new ImageTouchListener(this));

		// Screen size in pixels, used as the bounds in translateMatrix and as the width in
		// computeFitScale.
		displayMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		layout.addView(imageView, params);

	}

	/**
	 * 向服务器请求图片的内容
	 */
	private void requestAttachment(){
		progressDialog.setMessage(getResources().getString(
				R.string.progressDlgMsg));
		progressDialog.show();

		// The callback receives this activity; the dialog shown above stays up until something
		// dismisses it.
		sendRequest(CachedServerConfig.getServerAddress(this)
				+ CachedServerConfig.servletPath, this.buildRequest(),
				new AttachmentImageLoadCallback(this));
	}

	/**
	 * 构造请求
	 * 
	 * @return
	 */
	private WAComponentInstancesVO buildRequest() {

		WAComponentInstancesVO request = new WAComponentInstancesVO();
		ArrayList<WAComponentInstanceVO> waivoArrayList = new ArrayList<WAComponentInstanceVO>();

		WAComponentInstanceVO waivo = new WAComponentInstanceVO();
		waivo.setComponentid("WAHRATTENDANCE");

		Actions actions = new Actions();
		ArrayList<Action> actionsArrayList = new ArrayList<Action>();
		Action action = new Action();
		action.setActiontype(ServiceActions.attachmentMethod);
		ReqParamsVO reqParamsVO = new ReqParamsVO();
		ArrayList<ParamTagVO> paramTagVOArrayList = new ArrayList<ParamTagVO>();
		// Only the file id is sent; classId and objectId are read in onCreate but are not put in
		// this request.
		paramTagVOArrayList.add(new ParamTagVO("fileid", this.fileId));
		reqParamsVO.setParamlist(paramTagVOArrayList);
		action.setParamstags(reqParamsVO);
		actionsArrayList.add(action);

		actions.setActions(actionsArrayList);

		waivo.setActions(actions);
		waivoArrayList.add(waivo);
		request.setWaci(waivoArrayList);
		return request;
	}

	@Override
	protected void initTitleBar() {
		// 标题栏目
		super.initTitleBar();
		titleBar.setBackVisible(true);
		titleBar.setTitle("查看图片");
	}

	// 将屏幕居中
	final void centerImage() {
		translateMatrix(true, true);
	}

	// 将图片变换到模式范围内，若图片小于屏幕则居中，大于则保证不留空边
	protected void translateMatrix(boolean centerHorizontal,
			boolean centerVertical) {
		float m = this.fitScale;
		float deltaX = 0, deltaY = 0;

		Matrix internalmatrix = new Matrix();
		internalmatrix.set(matrix);

		// The bounds are the bitmap scaled by fitScale and then mapped through the current matrix,
		// so the checks below see the drawn size after zooming.
		RectF rect = new RectF(0, 0, bitmap.getWidth() * m, bitmap.getHeight()
				* m);
		internalmatrix.mapRect(rect);

		float height = rect.height();
		float width = rect.width();

		if (centerVertical) {
			// 图片小于全屏
			if (height < this.displayMetrics.heightPixels) {
				// An image shorter than the screen gets its top edge moved to y=0. A taller one is
				// moved only when its top leaves a gap or its bottom rises above the screen
				// bottom.
				deltaY = -rect.top;
			}
			// 图片顶边下移
			else if (rect.top > 0) {
				deltaY = -rect.top;
			}
			// 图片底边上移
			else if (rect.bottom < displayMetrics.heightPixels) {
				deltaY = this.imageView.getHeight() - rect.bottom;
			}

		}

		if (centerHorizontal) {
			// 图片小于全屏
			if (width < this.displayMetrics.widthPixels) {
				// Example: a 1080-pixel-wide screen and an 800-pixel-wide image at left 0 give
				// deltaX = (1080 - 800) / 2 - 0 = 140, which centres the image.
				deltaX = (displayMetrics.widthPixels - width) / 2 - rect.left;
			}
			// 图片右边左移
			else if (rect.left > 0) {
				deltaX = -rect.left;
			}
			// 图片左边右移
			else if (rect.right < displayMetrics.widthPixels) {
				deltaX = displayMetrics.widthPixels - rect.right;
			}

		}
		// Only a translation is added, so the scale set by the user or by limitZoom is kept.
		matrix.postTranslate(deltaX, deltaY);
	}

	// 限制放大缩小范围
	final void limitZoom() {
		// The values are read once before any change, so both tests see the same scale and at most
		// one of them can apply.
		float[] v = new float[9];
		matrix.getValues(v);
		// 缩放模式
		if (mode == 2) {
			// Example: a pinch that leaves scale 0.8 resets the matrix to plain scale 1, which
			// also drops any translation; a scale of 4.5 restores savedMatrix instead.
			if (v[Matrix.MSCALE_X] < 1) {
				// 缩小后图片宽度小于屏幕宽度了则直接设为缩小到屏幕尺寸
				matrix.setScale(1, 1);
			}
			if (v[Matrix.MSCALE_X] > 4) {
				// 放大后超过4倍则不动
				matrix.set(savedMatrix);
			}

		}
		// 调用translateMatrix把图片放到合适的位置
		this.centerImage();
	}

	// 计算图片与屏幕尺寸比，由于图片比较窄而导致图片一开始就有留白的情况下表
	// 示至少有一个坐标轴的这个比值等于1
	final void computeFitScale() {
		// Only the width ratio is used. Example: a 1080-pixel screen and a 540-pixel bitmap give
		// 2.0; a 2160-pixel bitmap gives 0.5.
		this.fitScale = (float) this.displayMetrics.widthPixels
				/ bitmap.getWidth();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before initView because initView looks up action_imagelayout in it.
		setContentView(R.layout.activity_attachment_image);
		// 初始化
		this.initView();

		// 提取出文件路径
		cacheFilePath = this.getIntent().getStringExtra(
				"attachmentCacheFilePath");
		this.fileId = this.getIntent().getStringExtra("fileid");
		this.classId = this.getIntent().getStringExtra("classid");
		this.objectId = this.getIntent().getStringExtra("objectId");

		// A cached file skips the network; otherwise the image is fetched by fileId.
		if (this.fileExists(cacheFilePath)) {
			Log.v("缓存地址", cacheFilePath);
			Bitmap b = BitmapFactory.decodeFile(cacheFilePath);
			// 图片文件出错
			if (b == null) {
				((LinearLayout) findViewById(R.id.actionDetail_nodataPanel))
						.setVisibility(View.VISIBLE);
			} else {
				// bitmap is stored before computeFitScale and centerImage because both of them
				// read it.
				bitmap = b;

				// 计算比值fitScale
				this.computeFitScale();
				// 初始化图片位置
				this.centerImage();

				this.showBitmap(bitmap);

			}

		} else {
			Log.v("网络请求", "进入");
			// 向服务器请求图片内容
			this.requestAttachment();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the activity directly; every other key goes to the base class.
		boolean isEventHandled = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		} else {
			isEventHandled = super.onKeyDown(keyCode, event);
		}
		return isEventHandled;
	}
}
