/*
 * Builds a new Gson for each call that handles java.util.Date with the custom serializer and
 * deserializer registered below, and sets the LONG date style on the builder.
 */
package com.lib.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;
import java.util.Date;

public class GsonUtils {

	/**
	 * 创建自定义的Gson实例
	 */
	public static Gson create() {
		GsonBuilder gb = new GsonBuilder();
		gb.registerTypeAdapter(Date.class, new UtilDateSerializer())
				.setDateFormat(DateFormat.LONG);
		gb.registerTypeAdapter(Date.class, new UtilDateDeserializer())
				.setDateFormat(DateFormat.LONG);
		Gson gson = gb.create();
		return gson;
	}
}
