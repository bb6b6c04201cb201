/*
 * Shows one attachment inside the app. The attachment is read from a file named by the intent,
 * treated as Base64, and rendered as an image, a web page or plain text depending on its file
 * type. onCreate measures the screen, loads the data through FileUtils.readFile, then calls
 * initLayout and addAttachmentView in that order. Images use a matrix-scaled ImageView:
 * fitImageToScreen shrinks the image to fit and centerMatrix centers it. These methods share the
 * imageMatrix, fitScale, bitmap and screenMetrics fields with clampScale.
 */
package wa.android.hrattendance.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

import wa.android.common.activity.BaseActivity;
import wa.android.common.util.FileUtils;
import galnovex.u8.ma.hrattendance.R;

public class AttachmentDetailActivity extends BaseActivity {
	DisplayMetrics screenMetrics;
	private ProgressDialog progressDialog;
	private String title = "";

	// Picks the charset from the byte order mark, GBK when there is none.
	private String detectCharset(byte[] bytes) {
		String charset;
		// Empty or one-byte input cannot hold a two-byte mark, so it falls back to GBK.
		if (bytes.length < 2) {
			charset = "GBK";
		} else {
			int i = bytes[0] << bytes[1] + 8;
			charset = "GBK";
			if ((bytes[0] == -1) && (bytes[1] == -2))
				charset = "UNICODE";
			else if ((bytes[0] == -2) && (bytes[1] == -1))
				charset = "UTF-16BE";
			else if ((bytes[0] == -17) && (bytes[1] == -69))
				charset = "UTF-8";
		}
		return charset;
	}

	/**
	 * Sets the layout that must contain attachment_layout before addAttachmentView looks it up,
	 * and prepares a non-cancelable indeterminate progress dialog.
	 */
	void initLayout(String title) {
		setContentView(R.layout.activity_attachmentdetail);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getString(
				R.string.progressDlgMsg));
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
	}
	@SuppressLint("DefaultLocale")
	void addAttachmentView(String data,String fileType)
	 {
		// Matching is case-insensitive, so "JPG" and "jpg" both reach createImageView; the seven
		// handled types are the same ones AttachmentListActivity.isPreviewable accepts.
		String str = fileType.toLowerCase();
		LinearLayout layout= (LinearLayout) findViewById(R.id.attachment_layout);
		View contentView=null;
		if ("bmp".equals(str))
			 contentView=createImageView(data);
			
		else if ("jpg".equals(str))
			contentView=createImageView(data);
		else if ("jpeg".equals(str))
			contentView=createImageView(data);
		else if ("png".equals(str))
			contentView=createImageView(data);
		else if ("html".equals(str))
		    contentView=createWebView(data);
		else if ("htm".equals(str))
			contentView=createWebView(data);
		else if ("txt".equals(str))
			contentView=createTextView(data);
		else
			// other file types get no view
			return;
		// createWebView can return null when writing the file fails; no view is added then.
		if (contentView != null)
			layout.addView(contentView);
	 }
	@SuppressLint("NewApi")
	private View createTextView(String base64String) {
		byte[] textData=Base64.decode(base64String, 0);
		String text="";
		// Above API level 10 the String constructor decodes with the detected charset. Below that,
		// the charset's decoder is used; if the bytes are malformed for it, the exception is
		// logged and text stays empty, so an empty TextView is shown.
		if (Build.VERSION.SDK_INT>10)
		text=new String(textData, Charset.forName(detectCharset(textData)));
		else{
			 try {
				text=Charset.forName(detectCharset(textData)).newDecoder().decode(ByteBuffer.wrap(textData)).toString();
			} catch (CharacterCodingException e) {
				e.printStackTrace();
			}
		}
		char[] s = text.toCharArray();
		TextView textView = new TextView(this);
		textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		textView.setMovementMethod(ScrollingMovementMethod.getInstance());
		textView.setText(s, 0, s.length);
		return textView;
	}
    private View createWebView(String base64String){
    	try {
			byte[] bytes = Base64.decode(base64String, 0);
			File file = new File(getFilesDir(), "tmp.html");
			FileOutputStream outputStream = new FileOutputStream(
					file);
			try {
				outputStream.write(bytes);
			} finally {
				outputStream.close();
			}
			WebView webView = new WebView(this);
			webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			webView.loadUrl("file://" + file.getAbsolutePath());
			return webView;
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return null;
    }
    ImageView imageView;
    Bitmap bitmap;
	private View createImageView(String base64String) {
			imageView = new ImageView(this);
			// decodeByteArray returns null for bytes it cannot decode as an image; the ImageView
			// is then returned empty and the user is told the attachment cannot be opened.
			byte[] bt=Base64.decode(base64String, 0);
			bitmap = BitmapFactory.decodeByteArray(bt, 0,
							bt.length);
			if (bitmap != null)
			{	imageView.setLayoutParams(new ViewGroup.LayoutParams(-1,
					-1));
			    imageView.setImageBitmap(bitmap);
			    imageView.setScaleType(ImageView.ScaleType.MATRIX);
			    imageView.setOnTouchListener(new ImageTouchListener2(this));
			    
			}
			// Scaling must come before centering, because centerMatrix measures the bitmap through
			// the current imageMatrix; the view gets the matrix only after both steps.
			if(bitmap!=null){
				fitImageToScreen();
				recenterImage();
				imageView.setImageMatrix(imageMatrix);
			}
			if (bitmap==null)
			showMessage("文件编码不支持或文件过大，无法打开附件！");
			return imageView;
	}

	 /**
	  * In touchMode 2, a scale below fitScale is replaced by a pure scale of fitScale, which drops
	  * any translation, and a scale above 4.0 reverts to savedMatrix; centering follows in every
	  * mode.
	  */
	 final void clampScale() {
		// Get the current scale.
		float[] values = new float[9];
		imageMatrix.getValues(values);
		float scale = values[Matrix.MSCALE_X];

		if (touchMode == 2) {
			// Check min scale.
			if (scale < fitScale)
				imageMatrix.setScale(fitScale, fitScale);
			// Check max scale.
			if (scale > 4.0F)
				imageMatrix.set(savedMatrix);
		}
		recenterImage();
	}

	Matrix imageMatrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	int touchMode = 0;
	PointF lastPoint = new PointF();
	PointF startPoint = new PointF();
	float minScale = 1.0F;
	float fitScale;
	/**
	 * For a 1080x1920 screen and a 2160x1920 bitmap, fitScale is min(0.5, 1.0) = 0.5 and the image
	 * is shrunk. A 540x960 bitmap gives 2.0, is left at natural size, but still stores 2.0.
	 */
	private void fitImageToScreen() {
		float f=Math.min((float) screenMetrics.widthPixels / this.bitmap.getWidth(),
				(float) screenMetrics.heightPixels / this.bitmap.getHeight());
		this.fitScale = f;
		if (fitScale < 1.0D)
			imageMatrix.postScale(f, f);
	}

	private void recenterImage() {
		centerMatrix(true, true);
	}

	// Translates the image so it is centered, or pulls its edges back to the screen edges.
	protected void centerMatrix(boolean centerX, boolean centerY) {
		RectF rect = new RectF();
		Matrix matrix = new Matrix();
		matrix.set(this.imageMatrix);
		rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
		matrix.mapRect(rect);
		float height = rect.height();
		float width = rect.width();
		float dx = 0.0F;
		float dy = 0.0F;
		// On each axis, an image smaller than the screen is centered; otherwise a gap at either
		// edge is closed. For example, width 540 at left 0 on a 1080-pixel screen gives dx = (1080
		// - 540) / 2 - 0 = 270.
		if (centerY)
		{if (height < screenMetrics.heightPixels)
			dy=(screenMetrics.heightPixels - height) / 2.0F - rect.top;
		else if (rect.top > 0)
			dy=-rect.top;
		else
		if(rect.bottom < (float) screenMetrics.heightPixels)
			dy=(float) imageView.getHeight() - rect.bottom;
		}
		if (centerX)
		{
			if (width < screenMetrics.widthPixels)
				dx=(screenMetrics.widthPixels - width) / 2.0F - rect.left;
			else if (rect.left > 0)
				dx=-rect.left;
			else if (rect.right < screenMetrics.widthPixels)
				dx=screenMetrics.widthPixels - rect.right;	
		}
		imageMatrix.postTranslate(dx, dy);
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		// getExtras returns null when the intent has no extras; that exception, like a missing
		// "attach.tile" value, falls back to the attachment string resource.
		try {
			title = this.getIntent().getExtras().getString("attach.tile");
		} catch (Exception e) {
			title = getResources().getString(R.string.attachment);
		}
		if (title == null) {
			title = getResources().getString(R.string.attachment);
		}
		titleBar.setTitle(title);
		titleBar.setBackVisible(true);
	}

	private String attachType = "";
   @Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Metrics are read first because fitImageToScreen and centerMatrix use them while
	// addAttachmentView builds an image.
	this.screenMetrics = new DisplayMetrics ();
	this.getWindowManager().getDefaultDisplay().getMetrics(this.screenMetrics);
	Intent intent = getIntent();
	attachType = intent.getStringExtra("attach.type");
	// Only the type "attach.type.file" is handled; any other or missing type leaves the activity
	// without its content layout.
	if (attachType!= null) {
		if (attachType.equals("attach.type.file")) {
			filePath = intent.getStringExtra("attach.filepath");
			fileType = intent.getStringExtra("attach.type.filetype");
			fileName = intent.getStringExtra("attach.type.filename");
			 String data=FileUtils.readFile(filePath, fileName);
			initLayout(fileName);
			addAttachmentView(data, fileType);
		} 
	}
}
	private String filePath = "";
	private String fileName = "";
	private String fileType = "";
}
