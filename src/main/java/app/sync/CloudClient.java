/*
 * Stores messages in the local "message" table and exchanges JSON with the server over HTTP. The
 * two static methods take the MessageCache class lock, which NetworkResponder also holds while
 * loading cached batches. Most instance methods send the appkey and a User-Identity header to
 * baseUrl, or, for "/date" and "/snsconf", to an override base taken from urlMap, then parse the
 * reply through hashon. Encrypted replies go through decodeResponse, and getServiceTimeOffset
 * contacts the server only once the "connect_server" preference is set.
 */
package app.sync;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.mob.MobCommunicator;
import com.mob.MobSDK;
import com.mob.commons.MobProductCollector;
import com.mob.tools.network.KVPair;
import com.mob.tools.network.NetworkHelper;
import com.mob.tools.utils.Data;
import com.mob.tools.utils.Hashon;
import com.mob.tools.utils.ResHelper;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

import app.core2.TypedDelegate;
import app.holder3.CacheDatabase;
import app.holder3.MessageCache;
import app.holder3.MultiHolder;
import format.FormatUtils;
import logging.Logger2;
import model.Message2;
import report.ErrorReporter2;
import unnamed.UrlBuilder;

public final class CloudClient {
	public static MobCommunicator communicator;
	public TypedDelegate context;
	public NetworkHelper networkHelper;
	public String serverUrl;
	public Hashon hashon;
	public String baseUrl;
	/**
	 * Maps a request path such as "/date" or "/snsconf" to the base URL used for that path instead
	 * of baseUrl; it may be null, in which case baseUrl is used.
	 */
	public HashMap urlMap;

	public static void deleteMessages(ArrayList list) {
		// Locking on MessageCache.class keeps a delete from interleaving with saveMessage or with
		// the batch loading in NetworkResponder.
		synchronized (MessageCache.class) {
			// A null or empty list deletes nothing and logs nothing.
			if (list != null && !list.isEmpty()) {
				StringBuilder placeholders = new StringBuilder();
				String[] args = new String[list.size()];
				int j = 0;
				for (int k = 0; k < list.size(); k++) {
					placeholders.append("?");
					placeholders.append(",");
					// Each element must be a String; any other type throws ClassCastException
					// before the database is touched.
					args[k] = (String) list.get(k);
				}
				// One "?" is added per id, so three ids give "?,?,?," and the substring drops the
				// trailing comma to leave "?,?,?".
				String ids = placeholders.toString().substring(0, placeholders.length() - 1);
				MultiHolder holder = MultiHolder.getInstance();
				String ss = "_id in ( " + ids + " )";
				SQLiteDatabase sqLiteDatabase = ((CacheDatabase) holder.helper).getWritableDatabase();
				try {
					// delete returns the number of rows removed; if it throws, the error is
					// logged, j stays 0, and the count logged below is 0.
					j = sqLiteDatabase.delete("message", ss, args);
					Logger2.getInstance().debug("Deleted %d rows from table: %s", Integer.valueOf(j), "message");
				} catch (Exception e) {
					Logger2.getInstance().warn(e, "when delete database occur error table:%s,", "message");
				}
				Logger2.getInstance().info("delete COUNT == %s", Integer.valueOf(j));
			}
		}
	}

	public static void saveMessage(Message2 message) {
		String str = message.toString();
		long msgPostTime = message.postTime;
		synchronized (MessageCache.class) {
			// Blank message text is not stored, and nothing is logged.
			if (str == null || str.trim().isEmpty()) {
				return;
			}
			MultiHolder holder = MultiHolder.getInstance();
			ContentValues contentValues = new ContentValues();
			contentValues.put("post_time", Long.valueOf(msgPostTime));
			contentValues.put("message_data", str.toString());
			SQLiteDatabase sqLiteDatabase = ((CacheDatabase) holder.helper).getWritableDatabase();
			try {
				// SQLite's replace inserts the row, first removing any row that conflicts with a
				// unique constraint; failures are logged and swallowed, so callers cannot tell
				// whether the save succeeded.
				sqLiteDatabase.replace("message", null, contentValues);
			} catch (Exception e) {
				Logger2.getInstance().warn(e, "when insert database occur error table:%s,", "message");
			}
		}
	}

	public final HashMap connect() throws Throwable {
		Object[] arrayOfObject = new Object[1];
		ArrayList _paramlist = new ArrayList();
		_paramlist.add(new KVPair("appkey", MobSDK.getAppkey()));
		ArrayList _headerlist = new ArrayList();
		_headerlist.add(new KVPair("User-Identity", MobProductCollector.getUserIdentity()));
		NetworkHelper.NetworkTimeOut _timeout = new NetworkHelper.NetworkTimeOut();
		_timeout.readTimout = 30000;
		// Both limits are 30000 here, larger than the 10000 that fetchSnsConfig uses.
		_timeout.connectionTimeout = 30000;
		NetworkHelper networkHelper = this.networkHelper;
		// Posts the appkey as a form field to baseUrl joined with "/conn", and logs the raw
		// response before parsing it.
		String response = networkHelper.httpPost(UrlBuilder.join(this.baseUrl, "/conn", new StringBuilder()), _paramlist, null, _headerlist, _timeout);
		arrayOfObject[0] = response;
		Logger2.getInstance().info(" isConnectToServer response == %s", arrayOfObject);
		return this.hashon.fromJson(response);
	}

	public final HashMap decodeResponse(String response, String data) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
		// Flag 2 is Base64.NO_WRAP, so the input is decoded as one unbroken Base64 string.
		byte[] json = Base64.decode(response, 2);
		// Key is the MD5 of "<appkey>:<data>"
		byte[] decoded = Data.AES128Decode(Data.rawMD5(MobSDK.getAppkey() + ":" + data), json);
		// trim removes any leading or trailing characters at or below U+0020 before the JSON is
		// parsed.
		String text = new String(decoded, "UTF-8").trim();
		return this.hashon.fromJson(text);
	}

	// Difference between the local clock and the server clock, cached in preferences
	public final long getServiceTimeOffset() {
		TypedDelegate context = this.context;
		SharePrefrenceHelper prefs = (SharePrefrenceHelper) context.delegate;
		// Without the connect_server flag, no request is made and the method returns 0, not the
		// cached offset.
		if (!prefs.getBoolean("connect_server")) {
			return 0L;
		}
		String response;
		try {
			NetworkHelper networkHelper = this.networkHelper;
			HashMap urlMap = this.urlMap;
			String url;
			if (urlMap != null && urlMap.containsKey("/date")) {
				url = UrlBuilder.join((String) this.urlMap.get("/date"), "/date", new StringBuilder());
			} else {
				url = UrlBuilder.join(this.baseUrl, "/date", new StringBuilder());
			}
			response = networkHelper.httpGet(url, null, null, null);
		} catch (Throwable throwable) {
			ErrorReporter2.report(throwable);
			// Any network failure is reported and replaced with an empty JSON object, which has no
			// timestamp, so the stored offset is returned instead.
			response = "{}";
		}
		HashMap map = this.hashon.fromJson(response);
		long i;
		if (map.containsKey("timestamp")) {
			try {
				long timestamp = ResHelper.parseLong(String.valueOf(map.get("timestamp")));
				// The result is positive when the local clock is ahead. For example, a local time
				// of 1000500 and a server time of 1000000 give 500, which is stored for later
				// calls.
				i = System.currentTimeMillis() - timestamp;
				prefs.putLong("service_time", Long.valueOf(i));
			} catch (Throwable throwable) {
				Logger2.getInstance().error(throwable);
				// An unparseable timestamp leaves the last stored offset in effect.
				i = prefs.getLong("service_time");
			}
		} else {
			i = prefs.getLong("service_time");
		}
		return i;
	}

	public final HashMap uploadImage(String param) throws Throwable {
		KVPair file = new KVPair<>("file", param);
		ArrayList _headerlist = new ArrayList();
		_headerlist.add(new KVPair("User-Identity", MobProductCollector.getUserIdentity()));
		NetworkHelper networkHelper = this.networkHelper;
		String url;
		try {
			// The upload URL first goes through dynamicModifyUrl; if that throws, the failure is
			// logged at debug level and checkRequestUrl supplies the URL.
			url = MobSDK.dynamicModifyUrl("up.mob.com/upload/image");
		} catch (Throwable throwable) {
			String str = FormatUtils.concat("002 dynamicModifyUrl catch, no problem ", throwable);
			Logger2.getInstance().debug(str, new Object[0]);
			url = MobSDK.checkRequestUrl("up.mob.com/upload/image");
		}
		Object[] arrayOfObject = new Object[1];
		// Sends param as a file part named "file", with no form fields and no timeout object.
		String response = networkHelper.httpPost(url, null, file, _headerlist, null);
		arrayOfObject[0] = response;
		Logger2.getInstance().info("upload file response == %s", arrayOfObject);
		return this.hashon.fromJson(response);
	}

	public final HashMap fetchSnsConfig(String s) throws Throwable {
		ArrayList paramlist = new ArrayList();
		paramlist.add(new KVPair("appkey", MobSDK.getAppkey()));
		// The caller's device string is sent unchanged alongside the appkey.
		paramlist.add(new KVPair("device", s));
		ArrayList headerlist = new ArrayList<>();
		headerlist.add(new KVPair("User-Identity", MobProductCollector.getUserIdentity()));
		NetworkHelper.NetworkTimeOut timeout = new NetworkHelper.NetworkTimeOut();
		timeout.readTimout = 10000;
		timeout.connectionTimeout = 10000;
		NetworkHelper networkHelper = this.networkHelper;
		HashMap urlMap = this.urlMap;
		String requestUrl;
		// An override base from urlMap still gets "/snsconf" appended, just as
		// getServiceTimeOffset appends "/date".
		if (urlMap != null && urlMap.containsKey("/snsconf")) {
			requestUrl = UrlBuilder.join((String) this.urlMap.get("/snsconf"), "/snsconf", new StringBuilder());
		} else {
			requestUrl = UrlBuilder.join(this.baseUrl, "/snsconf", new StringBuilder());
		}
		String response = networkHelper.httpPost(requestUrl, paramlist, null, headerlist, timeout);
		return this.hashon.fromJson(response);
	}
}
