/*
 * Launches the camera to write a photo into a fixed JPEG in the app's cache directory, then, when
 * the result for request 36 arrives, decodes that file at reduced size, turns it by its EXIF
 * orientation, and hands the bitmap to a PhotoCallback. startCapture runs first and stores the
 * listener and path that onActivityResult later reads. If the path was lost, onActivityResult
 * rebuilds the same one, and it can swap in a new listener.
 */
package wa.android.common.photo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import wa.android.IntegrationLoader;
import wa.android.common.activity.BaseActivity2;

public class PhotoCapture {

	/**
	 * Set by startCapture, and replaced in onActivityResult only by a non-null callback.
	 */
	private PhotoCallback listener;
	/**
	 * Null until startCapture runs; after that it is the cache-directory JPEG that the camera
	 * writes and the decoder reads.
	 */
	private String imagePath;

	/**
     * 为了避免decode 带来的outofmemer，进行缩放，并按EXIF方向旋转
     */
	private Bitmap decodeScaledBitmap(String pathName, int maxWidth, int maxHeight) {
		int degree = 0;
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// This first pass reads only the image size into outWidth and outHeight; the bitmap it
		// returns is not used.
		opts.inJustDecodeBounds = true;
		Bitmap bit = BitmapFactory.decodeFile(pathName, opts);
		
		// The sample size is the larger of the two ceiling ratios; e.g. a 3000x4000 file with a
		// 640x960 box gives ceil(4000/960)=5 and ceil(3000/640)=5, so the else branch sets 5.
		if ((opts.outHeight + maxHeight - 1) / maxHeight > (opts.outWidth
				+ maxWidth - 1)
				/ maxWidth) {
			opts.inSampleSize = (opts.outHeight + maxHeight - 1)
					/ maxHeight;
		} else {
			opts.inSampleSize = (opts.outWidth + maxWidth - 1)
					/ maxWidth;
		}

		// Both ratios come out 0 when the size read gives no positive dimension, and 0 is raised
		// to 1.
		if (opts.inSampleSize == 0) {
			opts.inSampleSize = 1;
		}
		
		opts.inJustDecodeBounds = false;
		Log.i("tag", pathName);
		bit = BitmapFactory.decodeFile(pathName, opts);
		try {
			ExifInterface exif = new ExifInterface(pathName);
			int orientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, -1);
			
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				degree = 90;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				degree = 180;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				degree = 270;
			}
			Matrix matrix = new Matrix();
			matrix.setRotate(degree);
			
			// For 90 and 270 the bitmap's height is compared with maxWidth, as if sides swap; 180
			// takes the unswapped branch with 0.
			if (degree == 90 || degree == 270) {
				float scale = Math.min(maxWidth / (float) bit.getHeight(), maxHeight / (float) bit.getWidth());
				// The extra fit-to-box scaling is applied only when the file was subsampled; a
				// file already inside the box is only rotated.
				if (opts.inSampleSize > 1) matrix.postScale(scale, scale);
			} else {
				float scale = Math.min(maxWidth / (float) bit.getWidth(), maxHeight / (float) bit.getHeight());
				if (opts.inSampleSize > 1) matrix.postScale(scale, scale);
			}
			
			// createBitmap may hand back the same object when the matrix changes nothing, so the
			// source is recycled only when a new bitmap came back.
			Bitmap rotated = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(),
					bit.getHeight(), matrix, true);
			if (rotated != bit) {
				bit.recycle();
			}
			bit = rotated;
		} catch (Exception e) {
			e.printStackTrace();
			// If reading EXIF or rotating throws, the file is decoded again with the same sample
			// size and returned unrotated.
			bit = BitmapFactory.decodeFile(pathName, opts);
		}
		
		if (IntegrationLoader.enabled) {
			Log.v("GDee", "宽："+bit.getWidth()+"————高："+bit.getHeight());
		}
		return bit;
	}
	
	public void onActivityResult(int requestCode,int resultCode,Intent intent,BaseActivity2 activity,PhotoCallback pc) {
		// Only a successful result for request code 36, the 0x24 that startCapture sends, is
		// handled; anything else fires no callback.
		if (resultCode == activity.RESULT_OK && requestCode == 36) {
			if (imagePath == null) {
				// Rebuilds the same path that startCapture uses, for when this object did not run
				// startCapture itself.
				imagePath = activity.getCacheDir().getAbsolutePath() + "/" + "newcamear" + ".jpg";
			}
			Bitmap bitmap = decodeScaledBitmap(imagePath, 640,960);
			if (pc != null) {
				if (pc != null) {
					this.listener = pc;
				}
			}
			// A null pc keeps the listener given to startCapture; if none was ever set, the bitmap
			// is dropped.
			if (listener != null) {
				listener.onBitmapReady(bitmap);
			}
		}
	}

	@SuppressLint("NewApi")
	public void startCapture(BaseActivity2 activity, PhotoCallback pc) {
		
		this.listener = pc;
		imagePath = activity.getCacheDir().getAbsolutePath() + "/" + "newcamear" + ".jpg";
		
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE"); 
		// With return-data false the camera result carries no bitmap, so the photo is read from
		// the file instead.
		intent.putExtra("return-data", false); 
		
        File imgUri = new File(imagePath);
        try {
        	// The file is created, private to the app; the camera app writes into it through its
        	// content link with a one-off write grant.
        	imgUri.createNewFile();
		} catch (IOException e) {
		} 
        
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "galnovex.u8.ma.hrattendance.fileprovider", imgUri));// 保存拍摄的照片到指定的文件
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);// 不进行人脸识别

		// 0x24 equals 36, the request code that onActivityResult checks.
		activity.startActivityForResult(intent, 0x24);
	}
	
}
