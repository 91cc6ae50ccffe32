/*
 * Builds a java.util.Date for Gson from a JSON primitive read as a long. Any element that is not a
 * primitive makes getAsJsonPrimitive throw.
 */
package com.lib.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

public class UtilDateDeserializer implements JsonDeserializer<Date> {

	@Override
	public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		// Reads the epoch milliseconds that UtilDateSerializer writes.
		return new Date(json.getAsJsonPrimitive().getAsLong());
	}
}
