/*
 * Keeps a lazily built singleton that ties a CloudClient to shared preferences and gates uploads
 * of share events, logs and SNS configuration on stored flags. Several methods read
 * connect_server, which ConnectServerResponder writes, and return early when it is false.
 * prepareUpload routes each message: log events get their user data cleared or AES-encrypted, and
 * image share requests go through uploadShareContent. That method shrinks images into temp files
 * and hands each one to a ShareUrlResponder. Other messages go straight to finishUpload, which
 * stamps an elapsed time and saves them through the CloudClient.
 */
package app.sync;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.mob.MobCommunicator;
import com.mob.MobSDK;
import com.mob.tools.network.NetworkHelper;
import com.mob.tools.utils.BitmapHelper;
import com.mob.tools.utils.DH;
import com.mob.tools.utils.Data;
import com.mob.tools.utils.Hashon;
import com.mob.tools.utils.SharePrefrenceHelper;

import com.solvidor.clientcore.core.api.models.a_2;

import app.core2.TypedDelegate;
import app.format.FormatUtils;
import app.holder.TaggedHolder;
import app.logging.Logger2;
import app.message.ImageList;
import app.message.ImageShareRequest;
import app.message.LogEvent;
import app.message.Message2;
import app.report.ErrorReporter2;
import app.runtime.MultiRoleHost;
import app.text.HashCodeKt;

import unnamed.PathJoiner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

public final class ShareManager {
	/**
	 * Built once in getInstance; connect checks, image uploads, SNS fetches and message saves all
	 * go through it.
	 */
	public CloudClient config;
	public static ShareManager instance;
	/**
	 * Holds the connect_server, upload_* and timing settings read across these methods.
	 */
	public TypedDelegate prefs;

	public static ShareManager getInstance() {
		if (instance == null) {
			ShareManager manager = new ShareManager();
			CloudClient config = new CloudClient();
			config.context = TypedDelegate.obtainSharedInstance();
			config.networkHelper = new NetworkHelper();
			config.hashon = new Hashon();
			try {
				// Reuses server paths cached in preferences. Any failure, including a failed cast,
				// falls back to an empty map, so uploadLog then uses the base URL.
				config.urlMap = (HashMap) ((SharePrefrenceHelper) config.context.delegate)
						.get("buffered_server_paths");
			} catch (Throwable t) {
				config.urlMap = new HashMap();
			}

			// serverUrl here is an identification string of package name and version, an SDK tag
			// and the OS version; appendDuid later adds the device id.
			config.serverUrl = HashCodeKt.concat(DH.SyncMtd.getPackageName() + "/" + DH.SyncMtd.getAppVersionName(),
					" ShareSDK/3.10.36 ", "Android/" + DH.SyncMtd.getOSVersionInt());

			try {
				// If dynamic URL rewriting throws, the host goes through checkRequestUrl instead,
				// and the failure is only logged at debug level.
				config.baseUrl = MobSDK.dynamicModifyUrl("api-share.mob.com");
			} catch (Throwable t) {
				config.baseUrl = MobSDK.checkRequestUrl("api-share.mob.com");
				Logger2.getInstance().getClass();
				Logger2.debug(FormatUtils.describe("001 dynamicModifyUrl catch, no problem ", t), new Object[0]);
			}
			manager.config = config;

			manager.prefs = TypedDelegate.obtainSharedInstance();
			// instance is set only after config and prefs are filled in.
			instance = manager;
		}
		return instance;
	}

	/**
	 * Compresses the string's bytes in the platform default charset and returns single-line
	 * Base64. An empty string still yields a gzip header and trailer.
	 */
	public static String gzipBase64(String s) throws IOException {
		ByteArrayInputStream in = new ByteArrayInputStream(s.getBytes());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(out);
		byte[] buffer = new byte[1024];
		int length = 0;
		while ((length = in .read(buffer, 0, 1024)) != -1) {
			gzip.write(buffer, 0, length);
		}
		gzip.flush();
		// close() writes the gzip trailer, so it must run before toByteArray or the output is cut
		// short.
		gzip.close();
		byte[] data = out.toByteArray();
		out.flush();
		out.close();
		in .close();
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	/**
	 * Runs only when connect_server is true. It records the request time as device_time and chains
	 * device key and network type lookups before DeviceInfoResponder receives the response.
	 */
	public void requestDeviceInfo(Handler workerHandler) {
		TypedDelegate prefs = this.prefs;
		try {
			boolean connectServer = ((SharePrefrenceHelper) prefs.delegate)
					.getBoolean("connect_server");
			if (!connectServer) {
				return;
			}
			long currentTime = System.currentTimeMillis();
			((SharePrefrenceHelper) prefs.delegate)
					.putLong("device_time", currentTime);

			CloudClient config = this.config;
			MultiRoleHost delegator = new MultiRoleHost(this,
					10, workerHandler, false);
			config.getClass();
			DH.requester(MobSDK.getContext()).getDeviceKey().getDetailNetworkTypeForStatic().getNetworkType()
					.request(new DeviceInfoResponder(config, delegator));
			return ;
		} catch (Throwable t) {
			ErrorReporter2.report(t);
		}
	}

	/**
	 * Appends a space and the id to serverUrl and does nothing when config is missing or the id is
	 * empty; each call appends again.
	 */
	public void appendDuid(String duid) {
		CloudClient config = this.config;
		if (config == null || TextUtils.isEmpty(duid) || TextUtils.isEmpty(duid)) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		Logger2.getInstance().getClass();
		Logger2.debug(a_2.l("duid === ", duid), new Object[0]);
		config.serverUrl = HashCodeKt.appendAll(sb, config.serverUrl, " ", duid);
	}

	/**
	 * Stores the map as a JSON string under a key specific to the app key, which
	 * getBufferedSnsConfig reads back. Failures are reported, not thrown.
	 */
	public void saveSnsConfig(HashMap snsConfig) {
		try {
			CloudClient config = this.config;
			String s = config.hashon
					.fromHashMap(snsConfig);
			String key = "buffered_snsconf_" + MobSDK.getAppkey();
			((SharePrefrenceHelper) config.context.delegate)
					.putString(key, s);
		} catch (Throwable t) {
			ErrorReporter2.report(t);
		}
	}

	public void prepareUpload(Message2 msg) {
		TypedDelegate prefs = this.prefs;
		try {
		boolean connectServer = ((SharePrefrenceHelper) prefs.delegate)
				.getBoolean("connect_server");
		if (!connectServer) {
			return;
		}

			String deviceInfoStr = ((SharePrefrenceHelper) prefs.delegate).getString("upload_device_info");
			// Only an explicit non-true value drops device info; a missing or empty setting keeps
			// it.
			if (!TextUtils.isEmpty(deviceInfoStr) && !Boolean.parseBoolean(deviceInfoStr)) {
				msg.deviceInfo = null;
			}

			if (msg instanceof LogEvent) {
				LogEvent evt = (LogEvent) msg;
				boolean userInfo = true;

				// user info
				String userInfoStr = ((SharePrefrenceHelper) prefs.delegate)
						.getString("upload_user_info");
				if (!TextUtils.isEmpty(userInfoStr)) {
					userInfo = Boolean.parseBoolean(userInfoStr);
				}

				String pgData = evt.userData;
				// When user info is disabled or there is no user data, both fields are cleared
				// together.
				if (!userInfo || TextUtils.isEmpty(pgData)) {
					evt.userInfo = null;
					evt.userData = null;
				} else {
					// The IV is the first 16 characters of keySource. A shorter value throws, the
					// error is reported below and the event is not uploaded.
					String iv = evt.keySource.substring(0, 16);
					String encodedStr = Data.Base64AES(pgData, iv);
					evt.userData = encodedStr;
				}

				finishUpload(evt);
			} else if (msg instanceof ImageShareRequest) {
				ImageShareRequest rcsReq = (ImageShareRequest) msg;
				uploadShareContent(rcsReq);
			} else {
				finishUpload(msg);
			}
			return;
		} catch (Throwable t) {
			ErrorReporter2.report(t);
		}
	}

	/**
	 * Uses the stored service_time as the base and falls back to the client's offset when it is 0;
	 * elapsedTime is now minus that base. Errors are logged only at debug level and the message is
	 * not saved.
	 */
	public void finishUpload(Message2 msg) {
		CloudClient config = this.config;
		try {
			long serviceTime = ((SharePrefrenceHelper) prefs.delegate).getLong("service_time");
			if (serviceTime == 0L) {
				serviceTime = config.getServiceTimeOffset();
			}
			long currentTime = System.currentTimeMillis();
			msg.elapsedTime = currentTime - serviceTime;
			config.getClass();
			config.saveMessage(msg);
			return;
		} catch (Throwable t) {
			Logger2.getInstance().getClass();
			Logger2.debug(FormatUtils.describe("s l", t), new Object[0]);
		}
	}

	/**
	 * Turns in-memory bitmaps into files, shrinks each file and uploads it through a
	 * ShareUrlResponder. IOExceptions from temp files propagate to prepareUpload, which reports
	 * them.
	 */
	public void uploadShareContent(ImageShareRequest evt) throws IOException {
		TypedDelegate prefs = this.prefs;
		// content
		String contentStr = ((SharePrefrenceHelper) prefs.delegate)
				.getString("upload_share_content");
		// upload_share_content has three states: "true" gives 1, "false" gives -1, anything else
		// 0. Only 1 uploads images; 0 and -1 both strip shareContent before saving.
		int uploadContent = 0;
		if ("true".equals(contentStr)) {
			uploadContent = 1;
		} else if ("false".equals(contentStr)) {
			uploadContent = -1;
		}

		// user info
		String userInfoStr = ((SharePrefrenceHelper) prefs.delegate)
				.getString("upload_user_info");
		boolean userInfo = true;
		if (!TextUtils.isEmpty(userInfoStr)) {
			userInfo = Boolean.parseBoolean(userInfoStr);
		}

		ImageList images = evt.shareContent;
		// Here the user info setting clears only userInfo; userData is left as is.
		if (!userInfo) {
			evt.userInfo = null;
		}
		if (uploadContent == 1) {
			// save all the images into file system
			ArrayList<String> folderPaths = null;
			if (images != null && images.imagePaths != null) {
				folderPaths = new ArrayList<String>(images.imagePaths);
			} else {
				folderPaths = new ArrayList<String>();
			}
			int size = 0;
			if (images != null && images.bitmaps != null) {
				size = images.bitmaps.size();
			}
			// Each bitmap is saved as a full-quality PNG temp file and added to the path list; a
			// bitmap that fails is logged and skipped.
			for (int i = 0; i < size; i++) {
				Bitmap bitmap = (Bitmap) images.bitmaps.get(i);
				try {
					File file = File.createTempFile("bm_tmp", ".png");
					FileOutputStream fos = new FileOutputStream(file);
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
					fos.flush();
					fos.close();
					folderPaths.add(file.getAbsolutePath());
				} catch (Throwable t3) {
					Logger2.getInstance().getClass();
					Logger2.debug(FormatUtils.describe("bit", t3), new Object[0]);
				}
			}

			// begin upload all share content
			if (folderPaths.size() > 0) {
				for (String path : folderPaths) {
					ShareStage errorTag = ShareStage.FINISH_SHARE;
					// Each path gets its own TaggedHolder, which gets null directly for a missing
					// file and otherwise gets its result through ShareUrlResponder.
					TaggedHolder c = new TaggedHolder(this, 7, images, evt);
					if (TextUtils.isEmpty(path) || !FormatUtils.fileExists(path)) {
						c.onResult(null);
						continue;
					}
					Bitmap.CompressFormat bmpFormat = BitmapHelper.getBmpFormat(path);
					float maxSize = 200F;
					if (errorTag == ShareStage.BEFORE_SHARE) {
						maxSize = 600F;
					}
					BitmapFactory.Options decodeStrategy = new BitmapFactory.Options();
					// A bounds-only decode returns no bitmap but fills outWidth and outHeight
					// without loading pixels.
					decodeStrategy.inJustDecodeBounds = true;
					Bitmap bm = BitmapFactory.decodeFile(path, decodeStrategy);
					decodeStrategy.inJustDecodeBounds = false;
					int width = decodeStrategy.outWidth;
					int height = decodeStrategy.outHeight;
					// find out the want scale
					float ratio = 0;
					// The shorter side sets the scale. A 1000x800 image with maxSize 200 gets
					// ceil(800/200) = 4, while a 150x300 image has a width of 150, within the
					// limit, and is uploaded unchanged.
					if (width >= height && height > maxSize) {
						ratio = height;
						ratio = (int) Math.ceil(ratio / maxSize);
					} else if (width < height && width > maxSize) {
						ratio = width;
						ratio = (int) Math.ceil(ratio / maxSize);
					} else {
						// small enough: upload the original file
						DH.requester(MobSDK.getContext()).getNetworkType().request(new ShareUrlResponder(this, c, path));
						continue;
					}
					ratio = (int) ratio > 0 ? (int) ratio : 1;

					BitmapFactory.Options options = new BitmapFactory.Options();
					// inSampleSize shrinks each dimension by the ratio while decoding, so the
					// full-size pixels are not loaded.
					options.inSampleSize = (int) ratio;
					options.inPurgeable = true;
					options.inInputShareable = true;
					bm = BitmapFactory.decodeFile(path, options);
					bm.getHeight();
					bm.getWidth();

					// save the result to file system
					File file = File.createTempFile("bm_tmp2", "."
							+ bmpFormat.name().toLowerCase());
					FileOutputStream fos = new FileOutputStream(file);
					// Re-encodes in the source format at quality 80 into a new temp file, whose
					// path replaces the original for the upload.
					bm.compress(bmpFormat, 80, fos);
					fos.flush();
					fos.close();
					path = file.getAbsolutePath();

					// upload it
					DH.requester(MobSDK.getContext()).getNetworkType().request(new ShareUrlResponder(this, c, path));
				}
			} else {
				// With no images to upload, the event is saved straight away.
				finishUpload(evt);
			}
		} else {
			evt.shareContent = null;
			// finish upload message
			finishUpload(evt);
		}
	}

	/**
	 * Returns true without sending when MobSDK.isMob() is false. Otherwise it posts the logs as m
	 * and logRst as t ("1" or "0").
	 */
	public boolean uploadLog(String orgRcsLogs, boolean logRst) {
		CloudClient config = this.config;
		config.getClass();
		try {
			if (MobSDK.isMob()) {
				HashMap<String, Object> params = new HashMap();
				params.put("m", orgRcsLogs);
				params.put("t", (logRst ? "1" : "0"));

				// begin init SSDK communicator
				MobCommunicator communicator = null;
				// The communicator is shared on CloudClient and built under the class lock, so
				// concurrent first calls create only one.
				synchronized (CloudClient.class) {
					if (CloudClient.communicator == null) {
						String AESKey = "009cbd2da9fc3614febae19914703e1b77f481dc3e1688e53acb5de07561365343b5085985fb5e335309c3af2da0c1c9e193f2a9ca3523a342f5b54f0ffb3562eb";
						String registerInfo = "1dfd1d615cb891ce9a76f42d036af7fce5f8b8efaa11b2f42590ecc4ea4cff28f5f6b0726aeb76254ab5b02a58c1d5b486c39d9da1a58fa6ba2f22196493b3a4cbc283dcf749bf63679ee24d185de70c8dfe05605886c9b53e9f569082eabdf98c4fb0dcf07eb9bb3e647903489ff0b5d933bd004af5be4a1022fdda41f347f1";
						CloudClient.communicator = new MobCommunicator(1024, AESKey,
								registerInfo);
					}
					communicator = CloudClient.communicator;
				}
				// end init SSDK communicator

				// begin seek SdkServer
				String baseUrl = null;
				// A cached /log5 server from urlMap is used first; otherwise the path is joined to
				// the base URL.
				if (config.urlMap != null
						&& config.urlMap.containsKey("/log5")) {
					baseUrl = (String) config.urlMap.get("/log5");
					StringBuilder sb = new StringBuilder();
					baseUrl = PathJoiner.join(baseUrl, "/log5", sb);
				} else {
					String sdkServer = "/log5";
					StringBuilder sb = new StringBuilder();
					baseUrl = PathJoiner.join(config.baseUrl, sdkServer, sb);
				}
				// end seek SdkServer

				Object[] objs = new Object[1];
				String res = (String) communicator.requestSynchronized(params,
						baseUrl, false);
				objs[0] = res;
				Logger2.getInstance().getClass();
				Logger2.info("> Upload All Log  resp: %s", objs);
				// no response
				if(TextUtils.isEmpty(res)){
					return true;
				}
				// A missing or non-integer status throws, and the catch turns that into false.
				int status = ((Integer) config.hashon.fromJson(
						res).get("status")).intValue();
				if (status != 200) {
					return false;
				}
			}
			return true;
		} catch (Throwable t) {
			ErrorReporter2.report(t);
		}
		return false;
	}

	/**
	 * Fetches from the server when connect_server is true or nothing is buffered yet, and
	 * sns_info_buffered records whether the last fetch succeeded. With connect_server false after
	 * an earlier success, or after a failed fetch, an empty map is returned.
	 */
	public HashMap getSnsInfo(String platform) {
		HashMap<String, Object> snsConf = null;
		TypedDelegate prefs = this.prefs;
		boolean connectServer = ((SharePrefrenceHelper) prefs.delegate)
				.getBoolean("connect_server");
		boolean snsBuffered = ((SharePrefrenceHelper) prefs.delegate)
				.getBoolean("sns_info_buffered");
		if (connectServer || !snsBuffered) {
			try {
				snsConf = config.fetchSnsConfig(platform);
				((SharePrefrenceHelper) prefs.delegate).putBoolean(
						"sns_info_buffered", Boolean.valueOf(true));
				return snsConf;
			} catch (Throwable t) {
				((SharePrefrenceHelper) prefs.delegate).putBoolean(
						"sns_info_buffered", Boolean.valueOf(false));
				Logger2.getInstance().getClass();
				Logger2.error(t);
			}
		}
		return new HashMap<>();
	}

	/**
	 * Reads back what saveSnsConfig stored; any error gives an empty map.
	 */
	public HashMap getBufferedSnsConfig() {
		try {
			CloudClient config = this.config;
			String key = "buffered_snsconf_" + MobSDK.getAppkey();
			String s = ((SharePrefrenceHelper) config.context.delegate)
					.getString(key);
			return config.hashon.fromJson(s);
		} catch (Throwable t) {
			Logger2.getInstance().getClass();
			Logger2.error(t);
			return new HashMap();
		}
	}


}
