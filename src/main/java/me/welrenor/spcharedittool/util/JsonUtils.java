/*
 * Converts between objects and JSON text with fastjson, reads single values by key with org.json,
 * and loads a text file from the app's assets. Each method catches its own exceptions, prints the
 * stack trace and returns a default instead of throwing. A null or empty json string skips parsing
 * and goes straight to that default.
 */
package me.welrenor.spcharedittool.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
	
	//将对象转成Json字符串
	public static String toJson(Object object) {
		String json = "";
		if (object != null) {
			try {
				// A failure here leaves the empty string, so callers cannot tell it apart from a
				// null object.
				json = JSON.toJSONString(object);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return json;
	}

	//将json字符串转成对象
	public static <T> T fromJson(String json, Class<T> t) {
		T object = null;
		if (!TextUtils.isEmpty(json)) {
			try {
				object = JSON.parseObject(json, t);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return object;
	}

	//将json字符串转成对象列表
	public static <T> ArrayList<T> fromList(String json, Class<T> type) {
		ArrayList<T> result = new ArrayList<T>();
		if (!TextUtils.isEmpty(json)) {
			try {
				List<T> clazzList = JSON.parseArray(json, type);
				// An unparseable string lands in the catch and leaves the list empty rather than
				// null.
				result.addAll(clazzList);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	//取出字符串值
	public static String getStringValue(String json, String key) {
		String result = "";
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jsonObject = new JSONObject(json);
				// A missing key makes getString throw, so the result falls back to the empty
				// string.
				result = jsonObject.getString(key);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return result;
	}

	//取出整数值
	public static int getIntValue(String json, String key) {
		int result = 0;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jsonObject = new JSONObject(json);
				// A missing or non-numeric value falls back to 0, the same result as a stored 0.
				result = jsonObject.getInt(key);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return result;
	}

	public static Double getDoubleValue(String json, String key) {
		Double result = 0.0;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jsonObject = new JSONObject(json);
				result = jsonObject.getDouble(key);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return result;
	}


	//取出布尔值
	public static Boolean getBooleanValue(String json, String key) {
		Boolean isTrue = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jsonObject = new JSONObject(json);
				isTrue = jsonObject.getBoolean(key);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return isTrue;
	}

	//取出json对象
	public static JSONObject getJSONObjectValue(String json, String key) {
		JSONObject jsonObject = null;
		if (!TextUtils.isEmpty(json)) {
			try {
				jsonObject = new JSONObject(json);
				jsonObject = jsonObject.getJSONObject(key);
			} catch (Exception e) {
				e.printStackTrace();
				// Reset because the outer object was already assigned when only the key lookup
				// failed; without it the whole parsed object would be returned.
				jsonObject = null;
			}

		}
		return jsonObject;
	}

	//取出json数组
	public static JSONArray getJSONArrayValue(String json, String key) {
		JSONArray jsonArray = null;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jsonObject = new JSONObject(json);
				jsonArray = jsonObject.getJSONArray(key);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return jsonArray;
	}
	

	/**
	 * 获取本地json数据
	 */
	public static String getJsonFile(String fileName, Context context) {
		StringBuilder stringBuilder = new StringBuilder();
		try {
			AssetManager assetManager = context.getAssets();
			BufferedReader bf = new BufferedReader(new InputStreamReader(
					assetManager.open(fileName)));
			String line;
			while ((line = bf.readLine()) != null) {
				// Line breaks are dropped as lines are joined; an IOException partway returns
				// whatever was read so far.
				stringBuilder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stringBuilder.toString();
	}

}
