/*
 * Reports whether external storage is mounted read-write, and returns the app's "wzjy" folder at
 * the storage root, creating it with its parents when it is missing.
 */
package com.lib.utils;

import android.os.Environment;

import java.io.File;

/**
 * 外部存储目录
 */
public class FileUtil {

	public static boolean isSDExist() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * 应用在外部存储上的文件夹
	 */
	public static File getFoder() {
		File foder = new File(Environment.getExternalStorageDirectory(), "wzjy");
		if (!foder.exists()) {
			foder.mkdirs();
		}
		return foder;
	}
}
