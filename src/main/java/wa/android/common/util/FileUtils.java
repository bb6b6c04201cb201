/*
 * Path helpers plus whole-file read, write, append, copy and delete operations on local storage.
 * The write helpers create the target directory first, through pathExists and makeDirs, and then
 * join directory and file name. Most of them report failure as false or an empty string rather
 * than throwing, while copyFile only prints errors. appendText joins path and fileName with no
 * separator; the other helpers add one when the directory lacks a trailing slash.
 */
package wa.android.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;

public class FileUtils {
	public static String getExternalStoragePath() {
		String sdDir = Environment.getExternalStorageDirectory().getPath();
		// Adds a trailing slash so callers can append a file name directly, as appendText
		// requires.
		sdDir = sdDir != null && !sdDir.endsWith("/") ? sdDir + "/" : sdDir;
		return sdDir;
	}

	public static String getFilesDirPath(Context context) {
		return context.getFilesDir().getAbsolutePath();
	}

	public static String appendSlash(String path) {
		return !(path.endsWith("/")) ? path + "/" : path;
	}

	public static boolean appendText(String text, String path, String fileName) {
		boolean result = true;
		
		// makeDirs returns false for an existing directory, so an existing path keeps the result
		// true instead of calling it.
		result = pathExists(path) ? result : makeDirs(path);
		if (result) {
			try {
				String filePath = path + fileName;
				// The append flag makes FileWriter add to the end of an existing file rather than
				// replace it.
				FileWriter writer = new FileWriter(filePath, true);
				try {
					writer.write(text);
				} finally {
					writer.close();
				}
			} catch (Exception e) {
				result = false;
			}
		} else {
			result = false;
		}
		return result;
	}

	public static void copyFile(String from, String fromName, String dst,
			String dstName) {
		try {
			String oldfile = appendSlash(from) + fromName;
			if (!pathExists(dst)) {
				makeDirs(dst);
			}

			String newfile = appendSlash(dst) + dstName;
			BufferedInputStream inBuff = null;
			BufferedOutputStream outBuff = null;
			inBuff = new BufferedInputStream(new FileInputStream(oldfile));
			try {
				// 新建文件输出流并对它进行缓冲
				outBuff = new BufferedOutputStream(new FileOutputStream(newfile));
				try {
					int len;
					// Copies in 10 KB chunks. The output is flushed and closed before the input.
					// An exception at any step is printed and the copy stops with no result
					// reported.
					byte[] b = new byte[1024 * 10];

					// 缓冲数组
					// 开始读入文件
					while ((len = inBuff.read(b)) != -1) {
						outBuff.write(b, 0, len);
					}
					// 刷新此缓冲的输出流
					outBuff.flush();
				} finally {
					// 关闭流
					outBuff.close();
				}
			} finally {
				inBuff.close();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除文件
	 *
	 * @param fileName String
	 */
	public static boolean deleteFile(String path, String fileName) {
		boolean bln = false;
		// Returns false when the file is absent or File.delete fails.
		path = path.endsWith("/") ? path + fileName : path + "/" + fileName;
		if (fileExists(path)) {
			try {
				File file = new File(path);
				bln = file.delete();
			} catch (Exception e) {
			}
		}
		return bln;
	}

	/**
	 * 从字节数组写入字节流到文件
	 *
	 * @param path String
	 * @param fileName String
	 * @param fileContent byte[]
	 */
	public static boolean writeBytesToFile(byte[] fileContent, String path, String fileName) {
		boolean exist = true;
		boolean result = true;
		try {
			exist = pathExists(path) ? true : makeDirs(path);
			if (exist) {
				if (path.endsWith("/")) {
					path += fileName;
				} else {
					path += "/" + fileName;
				}

				File file = new File(path);
				// Opening without the append flag replaces any existing contents.
				FileOutputStream fout = new FileOutputStream(file);
				try {
					fout.write(fileContent);
				} finally {
					fout.close();
				}
			} else {
				result = false;
			}
		} catch (Exception e) {
			result = false;
			LogUtils.info(FileUtils.class, e.getMessage());
		}
		return result;
	}

	public static String ensureCacheDir(Context context) {
		String path = getFilesDirPath(context) + "/" + "cache" + "/";
		makeDirs(path);
		return path;
	}

	public static String readFile(String path, String fileName) {
		String result = "";
		// The existence check is made on the directory path, before the file name is joined.
		boolean isFileExist = fileExists(path);
		try {
			if (isFileExist) {
				if (path.endsWith("/")) {
					path += fileName;
				} else {
					path += "/" + fileName;
				}
				File file = new File(path);
				FileInputStream fin = new FileInputStream(file);
				try {
					int length = (int) file.length();
					byte[] buffer = new byte[length];
					int read = 0;
					int n;
					// Reads until the file's reported length is filled or end of stream comes
					// first. After the loop, read holds the number of bytes actually read, and
					// only that many bytes are decoded with the platform default charset.
					while (read < length && (n = fin.read(buffer, read, length - read)) != -1) {
						read += n;
					}
					length = read;
					byte tmp[] = new byte[length];
					for (int i = 0; i < length; i++) {
						tmp[i] = buffer[i];
					}
					result = new String(tmp);
				} finally {
					fin.close();
				}
			}
		} catch (Exception e) {
			LogUtils.info(FileUtils.class, e.getStackTrace().toString());
		}
		return result;
	}

	public static boolean pathExists(String path) {
		return new File(path).exists();
	}

	/**
	 * 字符串写到文件
	 *
	 * @param path String
	 * @param fileName String
	 * @param content String
	 */
	public static boolean writeStringToFile(String content, String path, String fileName) {
		boolean result = true;
		boolean exist = true;
		try {
			exist = pathExists(path) ? true : makeDirs(path);
			if (exist) {
				if (path.endsWith("/")) {
					path += fileName;
				} else {
					path += "/" + fileName;
				}

				File file = new File(path);
				FileOutputStream fout = new FileOutputStream(file);
				try {
					fout.write(content.getBytes());
				} finally {
					fout.close();
				}
			} else {
				result = false;
			}
		} catch (Exception e) {
			result = false;
			LogUtils.info(FileUtils.class, e.getMessage());
		}
		return result;
	}

	public static String getCacheDirPath(Context context) {
		return context.getCacheDir().getAbsolutePath();
	}

	/**
	 * 文件是否存在
	 */
	public static boolean fileExists(String path) {
		return new File(path).exists();
	}

	/**
	 * 创建目录
	 */
	public static boolean makeDirs(String path) {
		// Returns false both when the path already exists and when creation fails, so callers test
		// pathExists first.
		return pathExists(path) ? false : new File(path).mkdirs();
	}
	/**
	 * 取最后一个 "/" 之前的父路径
	 */
	public static String getParentPath(String path) {
		String parts[] = { "", "" };
		if (path instanceof String && path.length() > 0) {
			// Example: "/a/b.txt" gives parent "/a". "b.txt" has no slash, so its parent is empty,
			// and "/x" has its slash at index 0, which also yields an empty parent.
			int posFile = path.lastIndexOf("/");
			if (posFile > 0)
				parts[0] = path.substring(0, posFile);
			if (posFile < path.length() - 1)
				parts[1] = path.substring(posFile + 1, path.length());
		}
		return parts[0];
	}

	public static String getFileName(String path) {
		String parts[] = { "", "" };
		if (path instanceof String && path.length() > 0) {
			int posFile = path.lastIndexOf("/");
			if (posFile > 0)
				parts[0] = path.substring(0, posFile);
			// Takes everything after the last slash, or the whole string when there is none; a
			// trailing slash yields an empty name.
			if (posFile < path.length() - 1)
				parts[1] = path.substring(posFile + 1, path.length());
		}
		return parts[1];
	}


}
