/*
 * Responds to a network status callback by flushing cached messages to the server. When a network
 * type is reported and the connect_server flag is set, it loads pending batches under the
 * MessageCache lock. It then uploads each batch through the parent's ShareManager and deletes the
 * ids of every batch the upload accepted.
 */
package app.sync;

import android.text.TextUtils;

import com.mob.tools.utils.DH;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.util.ArrayList;

import app.holder3.MessageCache;
import app.holder3.MultiHolder;
import app.holder3.PendingBatch;
import report.ErrorReporter2;

public final class NetworkResponder implements DH.DHResponder {
	public final EventLogger parent;

	public NetworkResponder(EventLogger eventLogger) { this.parent = eventLogger; }

	// Once a network is available, sends cached messages and removes the ones that were accepted
	@Override
	public final void onResponse(DH.DHResponse response) {
		String str = response.getNetworkType();
		// Both "none" and an empty or null type mean there is no connection, so nothing is sent.
		if (("none".equals(str)) || (TextUtils.isEmpty(str))) {
			return;
		}
		ShareManager prefs = this.parent.shareManager;
		try {
			if (((SharePrefrenceHelper) prefs.prefs.delegate).getBoolean("connect_server")) {
				ArrayList localList;
				// Only the loading runs under the lock; the uploads run outside it, so new
				// messages can be saved in the meantime.
				synchronized (MessageCache.class) {
					if (MultiHolder.getInstance().getMessageCount() > 0) {
						localList = MessageCache.loadBatches();
					} else {
						localList = new ArrayList();
					}
				}
				for (int j = 0; j < localList.size(); j++) {
					PendingBatch cacheInfo = (PendingBatch) localList.get(j);
					boolean sent;
					// A batch holding one message is sent as raw data. Larger batches go through
					// gzipBase64 first, and the boolean tells uploadLog which form it receives.
					if (cacheInfo.ids.size() == 1) {
						sent = prefs.uploadLog(cacheInfo.data, false);
					} else {
						sent = prefs.uploadLog(ShareManager.gzipBase64(cacheInfo.data), true);
					}
					// Rejected batches stay cached for the next callback, and an exception ends
					// the loop, leaving the remaining batches in place.
					if (sent) {
						CloudClient.deleteMessages(cacheInfo.ids);
					}
				}
			}
		} catch (Throwable throwable) {
			ErrorReporter2.report(throwable);
		}
	}
}
