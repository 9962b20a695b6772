/*
 * Handles a network-type response by running the server connect check once the stored check time
 * is a day old. It then stores the reply's res flag as connect_server, which ShareManager reads
 * before uploading anything.
 */
package app.sync;

import android.text.TextUtils;

import com.mob.tools.utils.DH;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.util.Calendar;
import java.util.HashMap;

import app.core2.TypedDelegate;
import app.logging.Logger2;
import app.render.DelegatingHandler;

public final class ConnectServerResponder implements DH.DHResponder {
	public final ShareManager manager;
	public final DelegatingHandler callback;

	public ConnectServerResponder(ShareManager manager, DelegatingHandler callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public void onResponse(DH.DHResponse response) {
		DelegatingHandler cb = callback;
		ShareManager sman = manager;
		try {
			String netType = response.getNetworkType();
			// With no network (type "none" or empty), nothing is stored and the callback is never
			// called.
			if (!"none".equals(netType) && !TextUtils.isEmpty(netType)) {
				TypedDelegate prefs = sman.prefs;
				TypedDelegate prefs2 = sman.prefs;
				long preLongTime = ((SharePrefrenceHelper) prefs.delegate)
						.getLong("connect_server_time");
				long currentTime = System.currentTimeMillis();
				// 判断时间是否相隔一天
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(preLongTime);
				// The day key is year*1000 plus day of year. Day of year stays below 1000, so
				// distinct days never share a key; day 45 of year Y gives Y*1000+45.
				int lastDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
				calendar.setTimeInMillis(currentTime);
				int currentDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
				// Both conditions must hold: at least 24 hours elapsed (86,400,000 ms) and a
				// different calendar day. A stored time of 0 always passes.
				if (currentTime - preLongTime >= 1 * 24 * 60 * 60
						* 1000&& lastDay != currentDay) {
					HashMap connectServerRet = sman.config
							.connect();
					// A reply without a res entry counts as permission to connect.
					boolean res = true;
					if (connectServerRet.containsKey("res")) {
						String s = String.valueOf(connectServerRet.get("res"));
						res = "true".equals(s);
					}
					((SharePrefrenceHelper) prefs2.delegate).putBoolean(
							"connect_server", res);
					// The time is stored only for a non-empty reply, so an empty reply sets
					// connect_server true and lets the check run again on the next response.
					if (connectServerRet.size() > 0) {
						long lastConnectServerTime = System.currentTimeMillis();
						((SharePrefrenceHelper) prefs2.delegate).putLong(
								"connect_server_time", lastConnectServerTime);
					}
				}
				// Reached whether or not the check was due; only a thrown error reports false.
				cb.onResult(true);
			}
		} catch (Throwable t2) {
			cb.onResult(false);
			Logger2.getInstance().getClass();
			Logger2.error(t2);
		}
	}
}
