/*
 * Download callback whose methods are all empty, so subclasses override only the events they need.
 */
package com.braviro.wzjy.teacher.net;

/**
 *  文件下载回调
 *
 */
public class FileDownloadCallback {
	public void onStart() {}
	public void onProgress(int progress, long networkSpeed) {}
	public void onFailure() {}
	public void onDone() {}

}
