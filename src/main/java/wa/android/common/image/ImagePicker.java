/*
 * Lets a BaseActivity2 pick a gallery image and receive it as a Bitmap that has been sampled,
 * scaled and rotated. startPick stores the callback and launches the picker with request code 35.
 * The activity must forward its onActivityResult to handleActivityResult. That method turns the
 * returned URI into a file path, decodes it with decodeSampled to fit 640x960, and hands the
 * bitmap to the callback.
 */
package wa.android.common.image;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import wa.android.IntegrationLoader;
import wa.android.common.activity.BaseActivity2;

public class ImagePicker {

    private PickCallback callback;

    /**
     * Handles only RESULT_OK with request code 35. Any exception is printed and swallowed, so the
     * callback is then not called.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, BaseActivity2 act, PickCallback callback) {
        try {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 35) {
                    Bitmap bitmap;
                    Uri uri = data.getData();
                    String filePath;
                    // A URI whose path begins with /storage is used as a file path directly; any
                    // other URI is resolved through the MediaStore DATA column.
                    if (uri.getPath().split("/")[1].equals("storage"))
                        filePath = uri.getPath();
                    else {
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = act.getContentResolver().query(uri, filePathColumn, null, null, null);
                        try {
                            cursor.moveToNext();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            filePath = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                    }
                    if (IntegrationLoader.enabled)
                        Log.v("SMPS", filePath);


                    //被压缩过的位图
                    bitmap = decodeSampled(filePath, 640, 960);

                    // A non-null callback passed here replaces the one stored by startPick; a null
                    // one keeps the stored callback.
                    if ( callback != null ) {
                        this.callback = callback;
                    }

                    if (this.callback != null) {
                        this.callback.onPicked(bitmap);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes in two passes. The first reads only the bounds; the second decodes with a sample
     * size that brings the image near maxWidth by maxHeight, which is then rotated by its EXIF
     * orientation and scaled to fit.
     */
    private Bitmap decodeSampled(String filePath, int maxWidth, int maxHeight) {
        BitmapFactory.Options isOptions = new BitmapFactory.Options();
        isOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, isOptions);

        int h, w;

        // Sample size is the larger of the ceiling ratios height/maxHeight and width/maxWidth.
        // Example: 3000x4000 against 640x960 gives width (3000+639)/640 = 5 and height
        // (4000+959)/960 = 5, so 5.
        if ((isOptions.outHeight + maxHeight - 1) / maxHeight > (isOptions.outWidth + maxWidth - 1) / maxWidth) {
            isOptions.inSampleSize = (isOptions.outHeight + maxHeight - 1) / maxHeight;
        } else {
            isOptions.inSampleSize = (isOptions.outWidth + maxWidth - 1) / maxWidth;
        }
        // When the bounds pass reports zero sizes, both ratios are 0, so 1 is used to decode at
        // full size.
        if (isOptions.inSampleSize == 0) {
            isOptions.inSampleSize = 1;
        }
        isOptions.inJustDecodeBounds = false;
        Bitmap sampledSrcBitmap = BitmapFactory.decodeFile(filePath, isOptions);

        Bitmap bitmap;

        try {
            ExifInterface exif = new ExifInterface(filePath);
            String tagString = ExifInterface.TAG_ORIENTATION;
            // A missing orientation tag reads as -1, which leaves degree at 0 and only applies
            // scaling.
            int orientation = exif.getAttributeInt(tagString, -1);
            int degree = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                degree = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                degree = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                degree = 270;

            Matrix matrix = new Matrix();

            matrix.setRotate(degree);

            // For 90 and 270 the width and height are swapped before the fit scale is computed.
            if(degree == 0 || degree == 180) {
                w = sampledSrcBitmap.getWidth();
                h = sampledSrcBitmap.getHeight();
                // Scales to fit the box on whichever side is tighter, possibly enlarging. Example:
                // a 600x800 sampled image gets min(640/600, 960/800) ≈ 1.067, giving about
                // 640x853.
                float scale = Math.min((float)maxWidth/w, (float)maxHeight/h);
                // Images decoded with sample size 1 are left at their decoded size and only
                // rotated.
                if (isOptions.inSampleSize > 1)
                    matrix.postScale(scale, scale);
            } else {
                h = sampledSrcBitmap.getWidth();
                w = sampledSrcBitmap.getHeight();
                float scale = Math.min((float)maxWidth/w, (float)maxHeight/h);

                if (isOptions.inSampleSize > 1)
                    matrix.postScale(scale, scale);
            }

            // Create the rotated and scaled Bitmap
            bitmap = Bitmap.createBitmap(sampledSrcBitmap, 0, 0, sampledSrcBitmap.getWidth(),
                    sampledSrcBitmap.getHeight(), matrix, true);
            // createBitmap can return its source unchanged, so the source is recycled only when a
            // new bitmap was made.
            if (bitmap != sampledSrcBitmap)
                sampledSrcBitmap.recycle();

        } catch (Exception e) {
            e.printStackTrace();
            // On failure the image is decoded again with the same sample size but without rotation
            // or scaling.
            bitmap = BitmapFactory.decodeFile(filePath, isOptions);
        }

        if (IntegrationLoader.enabled)
            Log.v("GDee", "宽：" + bitmap.getWidth() + "————高：" + bitmap.getHeight());

        return bitmap;
    }


    public void startPick(BaseActivity2 act, PickCallback callback) {

        this.callback = callback;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        act.startActivityForResult(intent, 35);

    }
}
