/*
 * Checks, requests and sorts runtime permissions. The activity must pass its own
 * onRequestPermissionsResult arguments to onRequestPermissionsResult here, which splits them into
 * granted and denied lists and hands them to the receiver only if it implements
 * PermissionCallbacks. The request code passes through unchanged, so it is the only way a receiver
 * can tell several requests apart.
 */
package com.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限
 */
public class MyEasyPermissions {

	public interface PermissionCallbacks {
		void onPermissionsGranted(int requestCode, List<String> perms);

		void onPermissionsDenied(int requestCode, List<String> perms);
	}

	public static boolean hasPermissions(Context context, String... perms) {
		// With no permissions given the loop never runs, so the answer is true.
		for (String perm : perms) {
			if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
		ActivityCompat.requestPermissions(activity, perms, requestCode);
	}

	/**
	 * 把系统的授权结果分成已授权和被拒绝两组交给receiver
	 */
	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
		List<String> granted = new ArrayList<>();
		List<String> denied = new ArrayList<>();
		// Both arrays are read in parallel, so grantResults must be at least as long as
		// permissions.
		for (int i = 0; i < permissions.length; i++) {
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
				granted.add(permissions[i]);
			} else {
				denied.add(permissions[i]);
			}
		}
		// A receiver without the callbacks gets nothing, even though the results were already
		// sorted.
		if (!(receiver instanceof PermissionCallbacks)) {
			return;
		}
		PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
		// A mixed result calls both methods, granted first; an empty list is skipped, so a request
		// whose result arrays are empty calls neither.
		if (!granted.isEmpty()) {
			callbacks.onPermissionsGranted(requestCode, granted);
		}
		if (!denied.isEmpty()) {
			callbacks.onPermissionsDenied(requestCode, denied);
		}
	}
}
