/*
 * Holds one static sync method taking a Context, an alias and a tag set.
 */
package com.lib.utils;

import android.content.Context;

import java.util.Set;

public class NotificationUtil {

	public static void sync(Context context, String alias, Set<String> tags) {

	}
}
