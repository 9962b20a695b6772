/*
 * Static helpers for an analytics SDK that set it up, record and send events, and keep its data in
 * SharedPreferences files. initAnalytics registers a DeviceInfoListener under "_hms_config_tag" in
 * ConfigManager.configs, fills the shared ConfigManager settings (context, package name, appId)
 * and publishes the ShareSdkCore through ConfigProvider. getInstance picks that object up lazily,
 * so the event and report methods do nothing until initAnalytics has run and ReportSwitch is on.
 * Stored events live as JSON arrays in preference files whose names come from getSpName; getEvents
 * caps and loads them through loadAllEvents and parseEvents. postRequest, createConnection,
 * readResponse and closeConnection send a byte payload by HTTP POST, and compress and the RSA
 * helpers can prepare such payloads.
 */
package app.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.r1_2;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.Deflater;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.bundle.BundleCodec;
import app.util.ErrorReporter2;
import app.util.AppUtils;
import settings.CryptoObjectHolder;
import ssl.SslSocketFactoryHolder;
import strings.HashCodeKt;
import unnamed.UrlBuilder;
import verifier.HostnameVerifierImpl;

/**
 * Holds only static members and is abstract, so it is never instantiated; the static instance
 * field is the cache that getInstance fills from ConfigProvider.
 */
public abstract class AnalyticsHelper {
    public static ShareSdkCore instance;
    public static final String[] certHashes = {"e2f856b9f9a4fd4cb2795aeaf83268e4bff189aaec05d691ffde76e075b82648",
            "173cf86fe9894a0f70dadd09d4fd88c380836099d4939f8c3754361bdc16a32b",
            "b368b110e3b565fe97c91f786e11bc48754cc8e4e6f21d8a94a68ac6ad67aaaf",
            "db48223fd9e143f7e133c57f5d08a4e38549ce3ebd921fe3b4003c26e5e35bed",
            "4bdecdf772491e35c4e8b48f88aee22bae1311984f2e1da4dfad0b78ee7f5163",
            "3081a0adab3018d57165e6dd24074bdbac640f6dbe21a9e24d3474a87ebf38b8",
            "db53fcdc9ab71e9bdd4eab257fe1aba7989ad2b24fbe3a85dfef72ea1dd6bae2",
            "d80f18e8081b624cc64985f87f70118f1702985d2e10dbc985ee7be334fd3c7d",
            "5fed96c85bd58c58aadbd465c172a4c9a794d8eb2f86cbc7bcee6caf4c7a2c5f",
            "07ff9b7aeeff969173c45b285fe0fecdbaae244576ff7a2796a36f1c0c11adb4",
            "92974c6802419e4d18b5ec536cbfa167b8e8eff09ec4c8510a5b95750b1e0c82",
            "403f14ad2f0e5eb3c4f3a0bcd5c1592cc4492662ad53191c92905255d4990656",
            "4230baa077b401374d0fc012375047e79ea0790d58d095ef18d97d95470c738d",
            "f8d927750a0952ffb5bd87dfb83d781ae65f7bed043a7886d1d3cdcfc94bb77a",
            "e9702f1e92e97fce49cdf81a5fa730a4e913554d09b3fe41e1d8a7fba00a8459",
            "24fbae40bcd50b759b26e3ba0f46aa25e932fa7da05f226d75ec507bcf53bce5"};

    /**
     * Writes one string with commit(), which writes synchronously, into the file named by
     * getSpName. A null context or an empty name or key only logs a warning, and a null spValue is
     * passed through unchanged.
     */
    public static void putString(Context context, String spName, String spKey, String spValue) {
        if (context != null && !TextUtils.isEmpty(spName) && !TextUtils.isEmpty(spKey)) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(getSpName(context, spName), 0);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(spKey, spValue);
                editor.commit();
                return;
            }
            return;
        }
        LogSettings.log(5, "hmsSdk", "context is null or spName empty or spkey is empty");
    }

    /**
     * Builds the preference file name from the prefix hms_, the caller's spName and the package
     * name, so the same spName maps to a different file in each app. checkFileSize appends .xml to
     * this name to find the file on disk.
     */
    public static String getSpName(Context context, String spName) {
        String packageName = context.getPackageName();
        // Both possible values are empty, so the name without suffix is always used.
        String operCountry = getConfigItem("_hms_config_tag", "oper") != null ? null : "";
        if (TextUtils.isEmpty(operCountry)) {
            return ErrorReporter2.join("hms_", spName, "_", packageName);
        }
        return UrlBuilder.begin("hms_", spName, "_", packageName, "_").append(operCountry).toString();
    }

    public static BundleCodec getReportConfig(String apiName, String intentName) {
        DeviceInfoListener reportConfigItem = (DeviceInfoListener) ConfigManager.getInstance().configs.get(apiName);
        if (reportConfigItem != null) {
            ConfigItem configItem = reportConfigItem.getConfig(intentName);
            if (configItem != null) {
                return configItem.codec;
            }
            return null;
        }
        return null;
    }

    /**
     * Resolves the reporting channel and caches it in the shared ConfigSettings, so the manifest
     * is read only while the cached value is empty.
     */
    public static String getChannel2(Context context, String apiName, String intentName) {
        String ret;
        // Either result of the ternary is empty, so this test is false and control always takes
        // the else branch.
        if (!TextUtils.isEmpty(getConfigItem(apiName, intentName) != null ? null : "")) {
            ret = getConfigItem(apiName, intentName) != null ? null : "";
        } else {
            ConfigSettings configSettings = ConfigManager.getInstance().settings;
            // A CHANNEL meta-data value of up to 256 characters replaces the default "Unknown"; a
            // 300-character value is ignored and "Unknown" is kept.
            if (TextUtils.isEmpty(configSettings.channel)) {
                String channel = "Unknown";
                try {
                    PackageManager packageManager = context.getPackageManager();
                    BaseBundle metaData = null;
                    ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo != null) {
                        metaData = appInfo.metaData;
                    }
                    if (metaData != null) {
                        Object channelValue = metaData.get("CHANNEL");
                        if (channelValue != null) {
                            String buildFlavor = channelValue.toString();
                            if (buildFlavor.length() <= 256) {
                                channel = buildFlavor;
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    String errorMsg = "The packageName is not correct!";
                    SdkLogger.error("hmsSdk", "getChannel(): " + errorMsg);
                }
                // An empty CHANNEL value fails checkString2 and stores "", which leaves the cache
                // empty, so the next call reads the manifest again.
                configSettings.channel = checkString2(256, "channel", channel) ? channel : "";
            }
            ret = configSettings.channel;
        }
        return ret;
    }

    /**
     * Prints a version banner to logcat and then turns on the shared SDK logger at level 3.
     */
    public static void logVersion() {
        LogSettings logger = SdkLogger.instance;
        Log.i("FormalHASDK",
                System.lineSeparator() + "======================================= " + System.lineSeparator()
                + "FormalHASDK_2.2.0.315" + System.lineSeparator() + "=======================================");
        logger.level = 3;
        logger.enabled = true;
    }

    /**
     * Falls back to the package name stored during initAnalytics when no appId has been set.
     */
    public static String getAppId() {
        ConfigSettings configSettings = ConfigManager.getInstance().settings;
        if (TextUtils.isEmpty(configSettings.appId)) {
            return configSettings.packageName;
        }
        return configSettings.appId;
    }

    /**
     * For "alltype" the oper configuration is preferred and maint is returned only when no oper
     * item exists. Any other intentName is looked up directly, and an unregistered apiName gives
     * null.
     */
    public static ConfigItem getConfigItem(String apiName, String intentName) {
        DeviceInfoListener reportConfigItem = (DeviceInfoListener) ConfigManager.getInstance().configs.get(apiName);
        if (reportConfigItem != null) {
            if ("alltype".equals(intentName)) {
                ConfigItem operConfig = reportConfigItem.getConfig("oper");
                return operConfig == null ? reportConfigItem.getConfig("maint") : operConfig;
            }
            return reportConfigItem.getConfig(intentName);
        }
        return null;
    }

    public static Context getContext() {
        return ConfigManager.getInstance().settings.context;
    }

    /**
     * Only the application context is kept, so the SDK does not hold on to an Activity. Each
     * shared singleton is set up once under its own lock, and later calls only log and leave the
     * existing state as it is.
     */
    public static void initAnalytics(Context context, String appId) {
        CryptoObjectHolder config = new CryptoObjectHolder(6, false);
        if (context != null) {
            config.context = context.getApplicationContext();
        }
        ConfigItem operConf = new ConfigItem();
        config.operConfig = operConf;
        ConfigItem maintConf = new ConfigItem();
        config.maintConfig = maintConf;
        SdkLogger.info("Builder.setEnableImei(boolean isReportAndroidImei) is execute.");
        SdkLogger.info("Builder.setEnableUDID(boolean isReportUDID) is execute.");
        SdkLogger.info("Builder.setEnableSN(boolean isReportSN) is execute.");
        // The appId parameter reaches only these two setConfig calls, because config.appId is
        // overwritten with a fixed literal on the next lines.
        config.setConfig(0, appId);
        config.setConfig(1, appId);
        SdkLogger.info("Builder.setAppID is execute");
        config.appId = "com.huawei.hwid";
        // Without a context nothing is registered, ConfigProvider.instance.analytics stays unset,
        // and getInstance keeps returning null.
        if (((Context) config.context) != null) {
            SdkLogger.info("Builder.create() is execute.");
            ShareSdkCore analyticsInstance = new ShareSdkCore();
            DeviceInfoListener analyticsCollection = new DeviceInfoListener();
            analyticsInstance.value = analyticsCollection;
            // Registering under "_hms_config_tag" is what lets getConfigItem, getReportConfig and
            // loadAllEvents find this instance's oper and maint configurations.
            ConfigManager.getInstance().configs.put("_hms_config_tag", analyticsCollection);
            // Copies of the builder's configs are stored, so later changes to operConf and
            // maintConf do not reach the registered item.
            ConfigItem operConfig = new ConfigItem(operConf);
            SdkLogger.info("HiAnalyticsInstanceImpl.setOperConf() is executed.TAG: _hms_config_tag");
            analyticsCollection.operConfig = operConfig;
            ConfigItem maintConfig = new ConfigItem(maintConf);
            SdkLogger.info("HiAnalyticsInstanceImpl.setMaintConf() is executed.TAG : _hms_config_tag");
            analyticsCollection.maintConfig = maintConfig;
            ErrorParser dataInstance = ErrorParser.getInstance();
            Context sdkContext = (Context) config.context;
            boolean firstInit = false;
            // firstInit records whether this call set the ErrorParser context, so the shared
            // settings below are filled only on the first successful initialization.
            synchronized (ErrorParser.LOCK) {
                if (((Context) dataInstance.context) != null) {
                    SdkLogger.error("hmsSdk", "DataManager already initialized.");
                } else {
                    dataInstance.context = sdkContext;
                    firstInit = true;
                }
            }
            if (firstInit) {
                ConfigManager.getInstance().settings.context = (Context) dataInstance.context;
                ConfigManager.getInstance().settings.packageName = sdkContext.getPackageName();
                ShareSdkCore instance = ShareSdkCore.getInstance();
                if (((Context) instance.value) == null) {
                    instance.value = sdkContext;
                }
            }
            ConfigHolder aEventManager = ConfigHolder.getInstance();
            Context context2 = (Context) config.context;
            // EventHandler.init runs only the first time ConfigHolder receives a context.
            synchronized (aEventManager.lock) {
                if (((Context) aEventManager.context) == null) {
                    aEventManager.context = context2;
                    EventHandler.getInstance().init(context2);
                }
            }
            // From this point getInstance can return analyticsInstance, which enables onEvent2,
            // onReport2 and onStreamEvent2.
            ConfigProvider.instance.analytics = analyticsInstance;
            ErrorParser dataInstance2 = ErrorParser.getInstance();
            String newAppid = (String) config.appId;
            SdkLogger.info("HiAnalyticsDataManager.setAppid(String appid) is execute.");
            Context context3 = (Context) dataInstance2.context;
            if (context3 == null) {
                LogSettings.log(5, "hmsSdk", "sdk is not init");
                return;
            }
            String currentApp = context3.getPackageName();
            if (TextUtils.isEmpty(newAppid)) {
                SdkLogger.error("hmsSdk", "checkStrParameter() Parameter verification failure! Parameter:appID");
                newAppid = currentApp;
            } else {
                if (TextUtils.isEmpty(newAppid)) {
                    String errorMsg2 = "Parameter is null! Parameter:appID";
                    SdkLogger.error("hmsSdk", "checkString() " + errorMsg2);
                    newAppid = currentApp;
                } else if (!Pattern.compile("[a-zA-Z0-9_][a-zA-Z0-9. _-]{0,255}").matcher(newAppid).matches()) {
                    String errorMsg3 = "Parameter verification failure! Parameter:appID";
                    SdkLogger.error("hmsSdk", "checkString() " + errorMsg3);
                    newAppid = currentApp;
                }
            }
            ConfigManager.getInstance().settings.appId = newAppid;
            return;
        }
        SdkLogger.severe("hmsSdk", "analyticsConf create(): context is null,create failed!");
    }

    /**
     * Records one event for type 0 (oper) or 1 (maint). The eventId must be 1 to 256 characters
     * long and the type must pass checkType. A map that fails checkMap2 is replaced by null before
     * conversion, so the event is still recorded with the result bundleToJson gives for null.
     */
    public static void onEvent2(int type, String eventId, LinkedHashMap mapValue) {
        if (getInstance() != null && ReportSwitch.instance.isOn()) {
            if (type != 1 && type != 0) {
                SdkLogger.debug("Data type no longer collects range." + ("type: " + type));
                return;
            }
            ShareSdkCore analyticsInstance = instance;
            String errorMsg = "onEvent. TAG: _hms_config_tag, TYPE: " + type;
            SdkLogger.debug(errorMsg + ", eventId : " + eventId);
            if (checkString2(256, "eventId", eventId) && analyticsInstance.checkType(type)) {
                if (!checkMap2(mapValue)) {
                    String errorMsg2 = "onEvent() parameter mapValue will be cleared.TAG: _hms_config_tag, TYPE: " + type;
                    SdkLogger.warn("hmsSdk", errorMsg2);
                    mapValue = null;
                }
                ConfigHolder.getInstance();
                JSONObject dataJson = ConfigHolder.bundleToJson(mapValue);
                EventHandler.getInstance();
                EventHandler.recordEvent(dataJson, eventId, type);
            } else {
                String errorMsg3 = "onEvent() parameters check fail. Nothing will be recorded.";
                SdkLogger.warn("hmsSdk", errorMsg3 + "TAG: _hms_config_tag, TYPE: " + type);
            }
        }
    }

    /**
     * Asks EventHandler to report every stored type: typeToTag(-1) yields "alltype". The shared
     * reportParams are passed along as they are.
     */
    public static void onReport2() {
        if (getInstance() != null && ReportSwitch.instance.isOn()) {
            SdkLogger.debug("onReport. TAG: _hms_config_tag, TYPE: -1");
            ConfigHolder.getInstance();
            EventHandler eventHandler = EventHandler.getInstance();
            if (eventHandler.context == null) {
                LogSettings.log(5, "hmsSdk", "onReport() null context or SDK was not init.");
                return;
            }
            SdkLogger.info("onReport: Before calling runtaskhandler()");
            eventHandler.report("_hms_config_tag", typeToTag(-1), ConfigManager.getInstance().settings.reportParams);
        }
    }

    /**
     * Validates input the same way as onEvent2. Instead of calling recordEvent, it wraps the event
     * in a single HashAndFormatHelper and hands it straight to an r1_2 task, together with the
     * report params and a fresh task id.
     */
    public static void onStreamEvent2(int type, String eventId, LinkedHashMap mapValue) {
        if (getInstance() != null && ReportSwitch.instance.isOn()) {
            if (type != 1 && type != 0) {
                SdkLogger.debug("Data type no longer collects range." + ("type: " + type));
                return;
            }
            ShareSdkCore analyticsInstance = instance;
            String errorMsg = "onStreamEvent. TAG: _hms_config_tag, TYPE: " + type;
            SdkLogger.debug(errorMsg + ", eventId : " + eventId);
            if (checkString2(256, "eventId", eventId) && analyticsInstance.checkType(type)) {
                if (!checkMap2(mapValue)) {
                    String errorMsg2 = "onStreamEvent() parameter mapValue will be cleared.TAG: _hms_config_tag, TYPE: " + type;
                    SdkLogger.warn("hmsSdk", errorMsg2);
                    mapValue = null;
                }
                ConfigHolder.getInstance();
                JSONObject dataJson = ConfigHolder.bundleToJson(mapValue);
                EventHandler.getInstance();
                // The record time is taken here, after validation, in epoch milliseconds, and is
                // stored as a decimal string.
                long recordTime = System.currentTimeMillis();
                String channel = typeToTag(type);
                String mapValue2 = dataJson.toString();
                SdkLogger.verbose("StreamEventHandler", "Begin to handle stream events...");
                HashAndFormatHelper streamData = new HashAndFormatHelper();
                streamData.eventId = eventId;
                streamData.type = channel;
                streamData.content = mapValue2;
                streamData.recordTime = String.valueOf(recordTime);
                if ("oper".equals(channel)) {
                    DeviceInfoListener operConfigItem = (DeviceInfoListener) ConfigManager.getInstance().configs.get("_hms_config_tag");
                    if (operConfigItem != null) {
                        operConfigItem.getConfig("oper");
                    }
                }
                // A random UUID with its dashes removed gives a 32-character hex task id.
                String taskId = UUID.randomUUID().toString().replace("-", "");
                ArrayList<HashAndFormatHelper> eventList = new ArrayList<>();
                eventList.add(streamData);
                new r1_2("_hms_config_tag", channel, ConfigManager.getInstance().settings.reportParams, eventList, taskId).d();
            } else {
                String errorMsg3 = "onStreamEvent() parameters check fail. Nothing will be recorded.";
                SdkLogger.warn("hmsSdk", errorMsg3 + "TAG: _hms_config_tag, TYPE: " + type);
            }
        }
    }

    /**
     * Returns -1 when the context is null, the key is empty or nothing is stored, so -1 cannot be
     * told apart from a stored -1.
     */
    public static long getPrivacyLong(Context context, String key) {
        if (context == null || TextUtils.isEmpty("Privacy_MY") || TextUtils.isEmpty(key)) {
            SdkLogger.error("hmsSdk", "context is null or spName empty or spkey is empty");
            return -1L;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(getSpName(context, "Privacy_MY"), 0);
        if (sharedPreferences != null) {
            return sharedPreferences.getLong(key, -1L);
        }
        return -1L;
    }

    /**
     * The synchronized block on the class repeats the lock the synchronized static method already
     * holds. The result stays null until initAnalytics has set ConfigProvider.instance.analytics,
     * and once cached the field is not refreshed.
     */
    public static synchronized ShareSdkCore getInstance() {
        ShareSdkCore obj;
        synchronized (AnalyticsHelper.class) {
            if (instance == null) {
                instance = ConfigProvider.instance.analytics;
            }
            obj = instance;
        }
        return obj;
    }

    /**
     * Status codes returned without a server answer: -100 for an empty path and -101 when no
     * connection or SSL socket factory could be made. Otherwise respCode keeps its value; for
     * example, a ConnectException raised while opening the output stream returns -102 with an
     * empty body.
     */
    public static HttpResponse postRequest(String path, byte[] data, HashMap properties) {
        if (TextUtils.isEmpty(path)) {
            return new HttpResponse(-100, "");
        }
        OutputStream out = null;
        HttpURLConnection conn = null;
        int respCode = -102;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            conn = createConnection(properties, path, data.length);
            if (conn == null) {
                return new HttpResponse(-101, "");
            }
            out = conn.getOutputStream();
            bufferedOutputStream = new BufferedOutputStream(out);
            bufferedOutputStream.write(data);
            bufferedOutputStream.flush();
            // Reading the response code after flush is what sends the request and waits for the
            // reply; readResponse then reads the body.
            respCode = conn.getResponseCode();
            String respData = readResponse(conn);
            return new HttpResponse(respCode, respData);
        } catch (PrefetchAction sslSocketFactoryEx) {
            SdkLogger.error("hmsSdk", "PostRequest(byte[]): No ssl socket factory set!");
            return new HttpResponse(-101, "");
        } catch (SecurityException e2) {
            SdkLogger.error("hmsSdk", "SecurityException with HttpClient. Please check INTERNET permission.");
            return new HttpResponse(respCode, "");
        } catch (SSLPeerUnverifiedException e3) {
            SdkLogger.error("hmsSdk", "Certificate has not been verified,Request is restricted!");
            return new HttpResponse(respCode, "");
        } catch (SSLHandshakeException e4) {
            SdkLogger.error("hmsSdk", "Chain validation failed,Certificate expired");
            return new HttpResponse(respCode, "");
        } catch (ConnectException e5) {
            SdkLogger.error("hmsSdk", "Network is unreachable or Connection refused");
            return new HttpResponse(respCode, "");
        } catch (UnknownHostException e6) {
            SdkLogger.error("hmsSdk", "No address associated with hostname or No network");
            return new HttpResponse(respCode, "");
        } catch (IOException e7) {
            SdkLogger.error("hmsSdk", "events PostRequest(byte[]): IOException occurred.");
            return new HttpResponse(respCode, "");
        } finally {
            closeQuietly2(bufferedOutputStream);
            closeQuietly2(out);
            if (conn != null) {
                closeConnection(conn);
            }
        }
    }

    /**
     * Looks up a public method named "get" with exactly these parameter types and invokes it with
     * a null receiver, which works only for static methods. Lookup and invocation failures are
     * logged and give null; only a length mismatch between types and arguments throws.
     */
    public static Object invokeStaticFun2(Class cls, Class[] paramsType, Object[] params) throws ScreenScope {
        if (paramsType.length != params.length) {
            throw new ScreenScope("paramsType len:" + paramsType.length + " should equal params.len:" + params.length);
        }
        String errorMsg = null;
        try {
            Method function = cls.getMethod("get", paramsType);
            try {
                return function.invoke(null, params);
            } catch (IllegalAccessException e) {
                errorMsg = "invokeStaticFun(): method invoke Exception!";
                SdkLogger.error("hmsSdk", errorMsg);
                return null;
            } catch (IllegalArgumentException e2) {
                String errorMsg2 = "invokeStaticFun(): Illegal Argument!";
                SdkLogger.error("hmsSdk", errorMsg2);
                return null;
            } catch (InvocationTargetException e3) {
                String errorMsg3 = "invokeStaticFun(): Invocation Target Exception!";
                SdkLogger.error("hmsSdk", errorMsg3);
                return null;
            }
        } catch (NoSuchMethodException e4) {
            String errorMsg4 = "invokeStaticFun(): cls.getMethod(),No Such Method !";
            SdkLogger.error("hmsSdk", errorMsg4);
            return null;
        }
    }

    /**
     * Maps -1 to "alltype", 0 to "oper", 1 to "maint", 2 to "preins" and 3 to "diffprivacy". Any
     * other value also gives "alltype".
     */
    public static String typeToTag(int type) {
        String sTag = "alltype";
        if (type != -1) {
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type == 3) {
                            return "diffprivacy";
                        }
                        return sTag;
                    }
                    return "preins";
                }
                return "maint";
            }
            return "oper";
        }
        return sTag;
    }

    /**
     * Returns "" both when the key is missing and when the arguments are invalid.
     */
    public static String getString(Context context, String spName, String spKey) {
        if (context == null || TextUtils.isEmpty(spName) || TextUtils.isEmpty(spKey)) {
            SdkLogger.error("hmsSdk", "context is null or spName empty or spkey is empty");
            return "";
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(getSpName(context, spName), 0);
        if (sharedPreferences != null) {
            return sharedPreferences.getString(spKey, "");
        }
        return "";
    }

    /**
     * Collects all bytes first and decodes once at the end, so a multi-byte UTF-8 character split
     * across two 1024-byte reads still decodes correctly. Only the byte buffer is closed here; the
     * caller closes the input stream.
     */
    public static String readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int length = inputStream.read(buffer);
                if (length == -1) {
                    return response.toString("UTF-8");
                }
                response.write(buffer, 0, length);
            }
        } finally {
            closeQuietly2(response);
        }
    }

    /**
     * "_default_config_tag" is returned unchanged. Any other apiName is joined with busTag by a
     * hyphen, giving the same keys that loadAllEvents allows, such as "_hms_config_tag-oper".
     */
    public static String buildConfigTag(String apiName, String busTag) {
        if ("_default_config_tag".equals(apiName)) {
            return apiName;
        }
        return HashCodeKt.join(apiName, "-", busTag);
    }

    /**
     * Non-default keys have the form apiName-temp#intent; for example ("x", "oper", "y") gives
     * "x-oper#y".
     */
    public static String buildConfigKey(String apiName, String temp, String intent) {
        if ("_default_config_tag".equals(apiName)) {
            return com.solvidor.clientcore.core.api.models.a_2.l("_default_config_tag#", intent);
        }
        return apiName + "-" + temp + "#" + intent;
    }

    /**
     * data is a Base64 (DEFAULT flags) X.509-encoded RSA public key; content is encrypted by
     * rsaEncrypt2 and returned as hex. Empty content and key-parsing failures return "".
     */
    public static String encrypt2(String data, byte[] content) {
        if (content != null && content.length != 0) {
            String errorMsg = "encrypt(): Invalid key specification";
            try {
                byte[] bytePublicKey = Base64.decode(data, 0);
                PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytePublicKey));
                return AppUtils.bytesToHex(rsaEncrypt2(content, publicKey));
            } catch (NoSuchAlgorithmException e) {
                String errorMsg2 = "encrypt(): getInstance - No such algorithm,transformation";
                SdkLogger.error("hmsSdk", errorMsg2);
                return "";
            } catch (InvalidKeySpecException e) {
                SdkLogger.error("hmsSdk", errorMsg);
                return "";
            }
        }
        SdkLogger.error("hmsSdk", "encrypt: content is empty or null");
        return "";
    }

    /**
     * Returns null only for an empty path. An HTTPS connection without a socket factory throws
     * PrefetchAction, which postRequest turns into -101.
     */
    public static HttpURLConnection createConnection(HashMap propertiesMap, String urlPath, int dataLength) throws PrefetchAction, IOException {
        if (TextUtils.isEmpty(urlPath)) {
            SdkLogger.severe("hmsSdk", "CreateConnection: invalid urlPath.");
            return null;
        }
        URL url = new URL(urlPath);
        // The URL connection is wrapped by Firebase Performance instrumentation before it is
        // configured.
        HttpURLConnection openConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        if (openConnection instanceof HttpsURLConnection) {
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) openConnection;
            String errorMsg = "getSocketFactory(): Illegal Access Exception ";
            SslSocketFactoryHolder sslSocketFactory = null;
            try {
                sslSocketFactory = SslSocketFactoryHolder.create(getContext());
            } catch (NoSuchAlgorithmException e) {
                errorMsg = "getSocketFactory(): Algorithm Exception!";
                SdkLogger.error("hmsSdk", errorMsg);
            } catch (KeyStoreException e2) {
                errorMsg = "getSocketFactory(): Key Store exception";
                SdkLogger.error("hmsSdk", errorMsg);
            } catch (GeneralSecurityException e3) {
                errorMsg = "getSocketFactory(): General Security Exception";
                SdkLogger.error("hmsSdk", errorMsg);
            } catch (IOException e4) {
                errorMsg = "getSocketFactory(): IO Exception!";
                SdkLogger.error("hmsSdk", errorMsg);
            } catch (IllegalAccessException e5) {
                SdkLogger.error("hmsSdk", errorMsg);
            }
            // Every catch above leaves sslSocketFactory null, so any of those failures ends in
            // this exception rather than in a connection using the platform's default TLS setup.
            if (sslSocketFactory == null) {
                throw new PrefetchAction("No ssl socket factory set");
            }
            httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
            httpsURLConnection.setHostnameVerifier(new HostnameVerifierImpl());
        }
        openConnection.setRequestMethod("POST");
        openConnection.setConnectTimeout(15000);
        openConnection.setReadTimeout(15000);
        openConnection.setDoOutput(true);
        openConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        openConnection.setRequestProperty("Content-Length", String.valueOf(dataLength));
        openConnection.setRequestProperty("Connection", "close");
        // Caller headers are applied after the defaults, so an entry such as Content-Type replaces
        // the default value. Entries with a null or empty key are skipped.
        if (propertiesMap.size() >= 1) {
            for (Map.Entry entry : (Set<Map.Entry>) propertiesMap.entrySet()) {
                String entryKey = (String) entry.getKey();
                if (entryKey != null && !TextUtils.isEmpty(entryKey)) {
                    openConnection.setRequestProperty(entryKey, (String) entry.getValue());
                }
            }
        }
        return openConnection;
    }

    /**
     * Loads every event list stored in one preference file, keeping only the keys that belong to a
     * registered config tag. Values that are not strings are dropped, and lists that parse to
     * nothing are left out of the result.
     */
    public static HashMap loadAllEvents(Context context, String spName) {
        Set<String> allowedAppTagKeys;
        if (context == null) {
            return null;
        }
        Map<String, ?> allEvents = context.getSharedPreferences(getSpName(context, spName), 0).getAll();
        Iterator iter = allEvents.entrySet().iterator();
        Set<String> configTags = ConfigManager.getInstance().configs.keySet();
        // With no registered tags the allowed set is empty, so every stored key is removed and an
        // empty map is returned.
        if (configTags == null || configTags.size() == 0) {
            allowedAppTagKeys = new HashSet();
        } else {
            Set<String> apiName = new HashSet<>();
            for (String tempTag : configTags) {
                if (!"_default_config_tag".equals(tempTag)) {
                    // Each non-default tag allows its oper, maint and diffprivacy keys; for
                    // example "_hms_config_tag" allows "_hms_config_tag-oper",
                    // "_hms_config_tag-maint" and "_hms_config_tag-diffprivacy". Keys ending in
                    // -preins are not in this set.
                    String sOperTag = HashCodeKt.suffix(tempTag, "-oper");
                    String sMaintTag = HashCodeKt.suffix(tempTag, "-maint");
                    String sDiffTag = tempTag + "-diffprivacy";
                    apiName.add(sOperTag);
                    apiName.add(sMaintTag);
                    apiName.add(sDiffTag);
                } else {
                    apiName.add("_default_config_tag");
                }
            }
            allowedAppTagKeys = apiName;
        }
        while (iter.hasNext()) {
            if (!allowedAppTagKeys.contains(((Map.Entry) iter.next()).getKey())) {
                iter.remove();
            }
        }
        HashMap<String, List<HashAndFormatHelper>> tagEventsMap = new HashMap<>();
        for (Map.Entry<String, ?> entry : allEvents.entrySet()) {
            String tag2 = entry.getKey();
            if (entry.getValue() instanceof String) {
                parseEvents(tag2, (String) entry.getValue(), tagEventsMap);
            }
        }
        return tagEventsMap;
    }

    /**
     * Both files are capped at 5242880 bytes (5 MiB). A file over the cap is cleared entirely
     * before reading, so its events are lost rather than trimmed.
     */
    public static HashMap getEvents(Context context, String intentName, String apiName) {
        if (checkFileSize(context, "cached_v2_1", 5242880)) {
            SdkLogger.error("hmsSdk", "cached event reach max size, delete it");
            clearData2(context, "cached_v2_1", new String[0]);
        }
        if (checkFileSize(context, "stat_v2_1", 5242880)) {
            SdkLogger.error("hmsSdk", "stat event reach max size, delete it");
            clearData2(context, "stat_v2_1", new String[0]);
        }
        HashMap StatStringMap = null;
        HashMap cachedStringMap = null;
        // "alltype" or an empty intentName reads every allowed tag from both files; otherwise only
        // the single tag built from intentName and apiName is read.
        if ("alltype".equals(apiName) || TextUtils.isEmpty(intentName)) {
            SdkLogger.info("read all event records");
            StatStringMap = loadAllEvents(context, "stat_v2_1");
            cachedStringMap = loadAllEvents(context, "cached_v2_1");
        } else {
            String tag = buildConfigTag(intentName, apiName);
            String sEvents = getString(context, "stat_v2_1", tag);
            HashMap<String, List<HashAndFormatHelper>> tagEventsMap = new HashMap<>();
            parseEvents(tag, sEvents, tagEventsMap);
            StatStringMap = tagEventsMap;
            String cachedEvents = getString(context, "cached_v2_1", tag);
            HashMap<String, List<HashAndFormatHelper>> cachedTagEventsMap = new HashMap<>();
            parseEvents(tag, cachedEvents, cachedTagEventsMap);
            cachedStringMap = cachedTagEventsMap;
        }
        if (StatStringMap.size() == 0 && cachedStringMap.size() == 0) {
            return new HashMap();
        }
        if (StatStringMap.size() == 0) {
            return cachedStringMap;
        }
        if (cachedStringMap.size() == 0) {
            return StatStringMap;
        }
        // When both maps hold the same tag, the cached list replaces the stat list, because putAll
        // runs last.
        HashMap map = new HashMap(StatStringMap);
        map.putAll(cachedStringMap);
        return map;
    }

    /**
     * With no intentNames the whole file is cleared. Otherwise only the keys present in the file
     * are removed, with one commit after each removal.
     */
    public static void clearData2(Context context, String spName, String... intentNames) {
        if (context == null || TextUtils.isEmpty(spName)) {
            SdkLogger.error("hmsSdk", "clearData(): parameter error.context,spname");
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(getSpName(context, spName), 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
            if (intentNames.length == 0) {
                sharedPrefsEditor.clear();
                sharedPrefsEditor.commit();
                return;
            }
            for (String str : intentNames) {
                if (sharedPreferences.contains(str)) {
                    sharedPrefsEditor.remove(str);
                    sharedPrefsEditor.commit();
                }
            }
        }
    }

    /**
     * Close failures are logged and swallowed, so cleanup in finally blocks cannot hide the
     * original exception or return value.
     */
    public static void closeQuietly2(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                SdkLogger.error("hmsSdk", "closeQuietly(): Exception when closing the closeable!");
            }
        }
    }

    /**
     * FileOutputStream opened without the append flag truncates the file, so the file holds only
     * str, encoded as UTF-8. Failures are logged and not thrown.
     */
    public static void saveInfoToFile2(File file, String str) {
        FileOutputStream sourceFileOutput = null;
        String errorMsg = null;
        try {
            try {
                sourceFileOutput = new FileOutputStream(file);
                sourceFileOutput.write(str.getBytes("UTF-8"));
                sourceFileOutput.flush();
            } catch (FileNotFoundException e) {
                errorMsg = "saveInfoToFile(): No files need to be read";
                SdkLogger.error("hmsSdk", errorMsg);
            } catch (IOException e2) {
                errorMsg = "saveInfoToFile(): io exc from write info to file!";
                SdkLogger.error("hmsSdk", errorMsg);
            }
        } finally {
            closeQuietly2(sourceFileOutput);
        }
    }

    /**
     * Adds an entry for tag only when sEvents is a non-empty JSON array, so a blank string, "[]"
     * or text that does not parse leaves tagEventsMap unchanged.
     */
    public static void parseEvents(String tag, String sEvents, HashMap tagEventsMap) {
        JSONArray array;
        List<HashAndFormatHelper> dataRecords = new ArrayList<>();
        try {
            if (TextUtils.isEmpty(sEvents)) {
                return;
            }
            JSONArray array2 = new JSONArray(sEvents);
            array = array2;
            if (array.length() == 0) {
                return;
            }
            for (int index = 0; index < array.length(); index++) {
                HashAndFormatHelper data = new HashAndFormatHelper();
                // A bad element is skipped on its own; for example "[{...}, 5]" keeps the first
                // record and drops the number, because getJSONObject(1) throws.
                try {
                    data.fromJson(array.getJSONObject(index));
                    dataRecords.add(data);
                } catch (JSONException e) {
                    LogSettings.log(5, "hmsSdk", "JSON Exception happened when create data for report - readDataToRecord");
                }
            }
            tagEventsMap.put(tag, dataRecords);
        } catch (JSONException e2) {
            LogSettings.log(5, "hmsSdk", "When events turn to JSONArray,JSON Exception has happened");
        }
    }

    /**
     * Closing the input stream may itself throw, for example after an error status; that is
     * logged, and disconnect still runs.
     */
    public static void closeConnection(HttpURLConnection connHttp) {
        try {
            connHttp.getInputStream().close();
        } catch (Exception e) {
            SdkLogger.error("hmsSdk", "closeQuietly(): Exception when connHttp.getInputStream()!,There may be no network, or no INTERNET permission");
        }
        connHttp.disconnect();
        SdkLogger.info(" connHttp disconnect");
    }

    /**
     * The third parameter is the value being checked and str is only its name for the log. For
     * example, with limit 256 a 257-character value returns false.
     */
    public static boolean checkString2(int limit, String str, String eventId) {
        String errorMsg = null;
        if (TextUtils.isEmpty(eventId)) {
            errorMsg = "checkString() Parameter is empty : ";
        } else if (eventId.length() > limit) {
            errorMsg = "checkString() Failure of parameter length check! Parameter:";
        } else {
            return true;
        }
        SdkLogger.error("hmsSdk", errorMsg + str);
        return false;
    }

    /**
     * Looks in the standard shared_prefs directory next to the files directory first. If that file
     * is absent it tries a second path two levels up, with the package name added in front of the
     * file name.
     */
    public static boolean checkFileSize(Context context, String spName, int limit) {
        String namePath = getSpName(context, spName) + ".xml";
        File file = new File(context.getFilesDir(), com.solvidor.clientcore.core.api.models.a_2.l("../shared_prefs/", namePath));
        if (!file.exists()) {
            namePath = context.getPackageName() + "_" + namePath;
            file = new File(context.getFilesDir(), com.solvidor.clientcore.core.api.models.a_2.l("../../shared_prefs/", namePath));
        }
        // File.length() is 0 for a missing file, so an absent file never counts as too large. The
        // limit is exceeded only when the length is strictly greater.
        long len = file.length();
        if (len > limit) {
            SdkLogger.verbose("hmsSdk", String.format("reach local file limited size - file len: %d limitedSize: %d", Long.valueOf(len), Integer.valueOf(limit)));
            return true;
        }
        return false;
    }

    /**
     * Rejects an empty map, a map whose single entry is under "constants" or "_constants", and a
     * map with more than 2048 entries or a toString() longer than 204800 characters.
     */
    public static boolean checkMap2(LinkedHashMap mapValue) {
        if (mapValue.size() == 0) {
            String errorMsg = "onEvent() mapValue has not data.so,The data will be empty";
            SdkLogger.error("hmsSdk", errorMsg);
            return false;
        } else if (mapValue.size() == 1 && (mapValue.get("constants") != null || mapValue.get("_constants") != null)) {
            String errorMsg2 = "checkMap() the key can't be constants or _constants";
            SdkLogger.error("hmsSdk", errorMsg2);
            return false;
        } else if (mapValue.size() > 2048 || mapValue.toString().length() > 204800) {
            String errorMsg3 = "checkMap Map data is too big! size: " + mapValue.size() + " length: " + mapValue.toString().length();
            SdkLogger.error("hmsSdk", errorMsg3);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Deflater with default settings produces zlib-format output. The loop drains 1024 bytes at a
     * time until finished() is true, and end() frees the native resources the Deflater holds.
     */
    public static byte[] compress(byte[] data) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            byteArrayOS.write(buffer, 0, deflater.deflate(buffer));
        }
        byte[] bytesToReturn = byteArrayOS.toByteArray();
        deflater.end();
        try {
            byteArrayOS.close();
        } catch (IOException e) {
            SdkLogger.error("hmsSdk", "closeStream(): Exception: close OutputStream error!");
        }
        return bytesToReturn;
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE. OAEP with SHA-256 limits the input to the key size minus 66
     * bytes, so a 2048-bit key accepts at most 190 bytes; a larger input fails with
     * IllegalBlockSizeException and gives an empty array.
     */
    public static byte[] rsaEncrypt2(byte[] data, PublicKey publicKey) {
        String errorMsg = "rsaEncrypt(): doFinal - The provided block is not filled with";
        try {
            if (publicKey != null) {
                Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
                cipher.init(1, publicKey);
                return cipher.doFinal(data);
            }
            // A null key is routed into the UnsupportedEncodingException handler, so it also gives
            // an empty array instead of an exception.
            throw new UnsupportedEncodingException("The loaded public key is null");
        } catch (UnsupportedEncodingException e) {
            errorMsg = "rsaEncrypt(): getBytes - Unsupported coding format!";
            SdkLogger.error("hmsSdk", errorMsg);
            return new byte[0];
        } catch (NoSuchAlgorithmException e) {
            String errorMsg2 = "rsaEncrypt(): getInstance - No such algorithm,transformation";
            SdkLogger.error("hmsSdk", errorMsg2);
            return new byte[0];
        } catch (InvalidKeyException e) {
            String errorMsg3 = "rsaEncrypt(): init - Invalid key!";
            SdkLogger.error("hmsSdk", errorMsg3);
            return new byte[0];
        } catch (NoSuchPaddingException e) {
            String errorMsg4 = "rsaEncrypt():  No such filling parameters ";
            SdkLogger.error("hmsSdk", errorMsg4);
            return new byte[0];
        } catch (BadPaddingException e) {
            String errorMsg5 = "rsaEncrypt():False filling parameters!";
            SdkLogger.error("hmsSdk", errorMsg5);
            return new byte[0];
        } catch (IllegalBlockSizeException e) {
            SdkLogger.error("hmsSdk", errorMsg);
            return new byte[0];
        }
    }

    /**
     * Loads clsName and calls its static get(String, String) with defName and "" through
     * invokeStaticFun2. A missing class, a failed call or a null result all give "".
     */
    public static String invokeStringGetter(String clsName, String defName) {
        String result = "";
        String errorMsg = "invokeStaticFun(): Static function call Exception ";
        try {
            Class cls = Class.forName(clsName);
            Class[] classTypes = {String.class, String.class};
            Object[] params = {defName, ""};
            Object res = invokeStaticFun2(cls, classTypes, params);
            if (res != null) {
                result = (String) res;
            }
        } catch (ClassNotFoundException e) {
            errorMsg = "invokeStaticFun() Not found class!";
            SdkLogger.error("hmsSdk", errorMsg);
        } catch (ScreenScope e) {
            SdkLogger.error("hmsSdk", errorMsg);
        }
        return result;
    }

    /**
     * A failed body read, such as a stream error on an error status, gives "". The method still
     * declares IOException because getResponseCode inside the handler can throw.
     */
    public static String readResponse(HttpURLConnection conn) throws IOException {
        String content;
        InputStream out1 = null;
        try {
            out1 = conn.getInputStream();
            content = readStream(out1);
        } catch (IOException e) {
            int httpCode = conn.getResponseCode();
            String errorMsg = "When Response Content From Connection inputStream operation exception! " + httpCode;
            SdkLogger.error("hmsSdk", errorMsg);
            content = "";
        } finally {
            closeQuietly2(out1);
        }
        return content;
    }

    /**
     * Stores the long value spKey under the key temp in the Privacy_MY file, the same file
     * getPrivacyLong reads.
     */
    public static void putPrivacyLong(Context ctx, String temp, long spKey) {
        if (ctx != null && !TextUtils.isEmpty("Privacy_MY") && !TextUtils.isEmpty(temp)) {
            SharedPreferences sharePref = ctx.getSharedPreferences(getSpName(ctx, "Privacy_MY"), 0);
            if (sharePref != null) {
                SharedPreferences.Editor editor = sharePref.edit();
                editor.putLong(temp, spKey);
                editor.commit();
                return;
            }
            return;
        }
        SdkLogger.error("hmsSdk", "context is null or spName empty or spkey is empty");
    }

}
