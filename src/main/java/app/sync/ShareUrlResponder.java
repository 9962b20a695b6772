/*
 * Uploads one image file once a network-type response shows a connection, then passes the result
 * to the TaggedHolder. It passes the returned url when the reply's status parses to 200 and null
 * otherwise. Every branch, including a thrown error, ends in an onResult call.
 */
package app.sync;

import android.text.TextUtils;

import com.mob.tools.utils.DH;
import com.mob.tools.utils.ResHelper;

import java.util.HashMap;

import app.holder.TaggedHolder;
import app.logging.Logger2;

public final class ShareUrlResponder implements DH.DHResponder {
	public final ShareManager manager;
	public final TaggedHolder callback;
	public final String path;

	public ShareUrlResponder(ShareManager manager, TaggedHolder callback, String path) {
		this.manager = manager;
		this.callback = callback;
		this.path = path;
	}

	@Override
	public void onResponse(DH.DHResponse response) {
		TaggedHolder cb = callback;
		ShareManager sman = manager;
		try {
			String netType = response.getNetworkType();
			if (!"none".equals(netType) && !TextUtils.isEmpty(netType)) {
				HashMap map = sman.config
						.uploadImage(path);
				// A 200 reply without a url entry still reports a null url, the same value a
				// failure reports.
				if (map != null && map.size() > 0) {
					if (map.containsKey("status")) {
						int status = ResHelper.parseInt(String.valueOf(map.get("status")));
						if (status == 200) {
							String url = null;
							if (map.containsKey("url")) {
								url = (String) map.get("url");
							}
							cb.onResult(url);
						} else {
							cb.onResult(null);
						}
					} else {
						cb.onResult(null);
					}
				} else {
					cb.onResult(null);
				}
			} else {
				cb.onResult(null);
			}
		} catch (Throwable t) {
			Logger2.getInstance().getClass();
			Logger2.debug("up fi", new Object[0]);
			cb.onResult(null);
		}
	}
}
