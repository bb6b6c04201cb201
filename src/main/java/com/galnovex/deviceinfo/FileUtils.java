/*
 * Writes a string to a .txt file in the app's external files directory under the given
 * subdirectory, either overwriting or appending. Success is reported as a boolean instead of by
 * throwing.
 */
package com.galnovex.deviceinfo;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtils {

	/**
	 * 写入文件
	 * @param context 上下文
	 * @param conent  要写入的内容
	 * @param filePath 文件相对路径，没有则自动创建	
	 * @param fileName 文件名
	 * @param append 是否追加写入
	 * @return 写文件是否成功
	 */
	public static boolean writeTextFile(Context context, String conent, String filePath, String fileName, boolean append){

		if(conent == null){
			Log.e("FileUtils", "content is null!");
			return false;
		}
		boolean ret = false;

		OutputStream os = null;
		try {
			//文件目录，没有自动创建
			File sdCardPath  =  context.getExternalFilesDir(filePath);
			// ".txt" is added to the name, so "log" becomes "log.txt".
			File txtFile = new File(sdCardPath, fileName+".txt");

			os = new FileOutputStream(txtFile, append);


			os.write(conent.getBytes());
			os.flush();

			// Set only after both write and flush succeed. A later failure in close is printed but
			// leaves the result true.
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(os != null){
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return ret;
	}
}
