/*
 * Measures and empties the app's internal and external cache directories. Both walk the tree
 * recursively, through sizeOf and deleteContents.
 */
package com.lib.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存（内部和外部缓存目录）的大小与清除
 */
public class DataCleanManager {

	/**
	 * 缓存大小，以M为单位，如 "1.25M"、"0M"
	 */
	public static String getCache(Context context) {
		long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
		// Bytes are divided by 1048576 to two places, rounding half up: 1310720 bytes gives 1.25
		// and 1048576 gives 1.00, which strips to "1M".
		BigDecimal mb = new BigDecimal(size).divide(new BigDecimal(1024 * 1024), 2, BigDecimal.ROUND_HALF_UP);
		// Zero is handled separately so it prints as plain "0" whatever its scale.
		return (mb.signum() == 0 ? "0" : mb.stripTrailingZeros().toPlainString()) + "M";
	}

	public static void cleanCacheAll(Context context) {
		deleteContents(context.getCacheDir());
		deleteContents(context.getExternalCacheDir());
	}

	private static long sizeOf(File file) {
		// A missing path, a null external cache or a directory that cannot be listed counts as
		// zero bytes.
		if (file == null || !file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += sizeOf(child);
			}
		}
		return size;
	}

	private static void deleteContents(File dir) {
		if (dir == null || !dir.isDirectory()) {
			return;
		}
		File[] children = dir.listFiles();
		if (children == null) {
			return;
		}
		for (File child : children) {
			deleteContents(child);
			// Children are emptied first because a directory deletes only when empty; the top
			// directory itself is kept.
			child.delete();
		}
	}
}
