/*
 * Bridges the Flutter channel "flt_qiyu" to the customer-service SDK. onAttachedToEngine opens the
 * channel and loads two icons, and onMethodCall routes each method name to SDK setup, chat
 * opening, UI styling, user info, unread counts or cache clearing. registerApp must run before
 * openServiceWindow or setCustomUIConfig, because both write into the static sdkOptions that
 * registerApp creates. The current Activity comes from the ActivityAware callbacks and is null
 * between detach and reattach. A pending after-sales session in afterSalesSession is settled by
 * finishAfterSales or dropped by logout, and both dismiss or finish its UI.
 */
package com.example.flt_qiyu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.holder3.MultiHolder;
import app.media.TaggedDelegate;
import app.bridge2.DelegatingAdapter;
import app.parcel.SdkUtils;
import app.platform.TaggedCallback;
import app.render.DelegatingHandler;
import settings.MessageContent;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.customization.page_ad.IMPageViewConfig;
import com.qiyukf.unicorn.api.event.EventService;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.lifecycle.SessionLifeCycleOptions;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FltQiyuPlugin extends ChannelHost
        implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware, QiyuHost {
    /**
     * Pending after-sales session holding a token, a session id and key, and either a sheet or a
     * host activity. While it is non-null, openServiceWindow opens nothing.
     */
    public AfterSalesSession afterSalesSession;
    public Activity activity;
    /**
     * Messages from the last openServiceWindow call that opened a window. An empty list is stored
     * as null, so this is either null or non-empty.
     */
    public List initialMessages;
    /**
     * Reset to false together with initialMessages each time openServiceWindow proceeds to open a
     * window.
     */
    public boolean initialMessagesSent;
    /**
     * One listener instance is kept, so registerApp and onDetachedFromEngine pass the same object
     * to addUnreadCountChangeListener, with true and false respectively.
     */
    public final UnreadCountListener unreadCountListener = new UnreadCountListener(this);
    /**
     * Static, so the options outlive a single plugin instance. The first registerApp creates them,
     * and later calls reuse and mutate them, including openServiceWindow and setCustomUIConfig.
     */
    public static YSFOptions sdkOptions;
    /**
     * Application context from the engine binding. It is set in onAttachedToEngine and used for
     * SDK config, the image loaders and drawable URI resolution.
     */
    public Context appContext;

    /**
     * getContext and getChannel give collaborators the application context and the current
     * channel. The channel is null after onDetachedFromEngine.
     */
    @Override
    public Context getContext() {
        return appContext;
    }

    @Override
    public MethodChannel getChannel() {
        return channel;
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        // Stores the Activity used to open the chat and to start intents. It is replaced again on
        // reattach.
        activity = binding.getActivity();
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
        appContext = flutterPluginBinding.getApplicationContext();
        channel = new MethodChannel(messenger, "flt_qiyu");
        channel.setMethodCallHandler(this);
        FlutterPlugin.FlutterAssets flutterAssets = flutterPluginBinding.getFlutterAssets();
        // The two asset keys are resolved to packaged paths and decoded once into static
        // AssetIcons fields.
        String afterSalesIconPath = flutterAssets.getAssetFilePathByName("assets/images/3.0x/after_sales_icon.png");
        String rightArrowPath = flutterAssets.getAssetFilePathByName("assets/images/3.0x/detail_right_arrow.png");
        AssetIcons.afterSalesIcon = AssetIcons.load(appContext, afterSalesIconPath);
        AssetIcons.rightArrowIcon = AssetIcons.load(appContext, rightArrowPath);
    }

    @Override
    public final void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // The activity stays null until onReattachedToActivityForConfigChanges. A window opened in
        // between takes the non-sheet path with a null activity.
        activity = null;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Clears the static hook set by registerApp and passes false for the same unread listener
        // before the channel is dropped. After this, no further calls reach this handler.
        AfterSalesTextViewHolder.onRegister = null;
        Unicorn.addUnreadCountChangeListener(unreadCountListener, false);
        channel.setMethodCallHandler(null);
        channel = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Dispatches on the method name; unknown names get notImplemented.
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if (call.method.equals("registerApp")) {
            String account = (String) call.argument("appKey");
            String appName = (String) call.argument("appName");
            // Options are built only once, so later registerApp calls keep the earlier SAF,
            // notification and bot settings.
            if (sdkOptions == null) {
                sdkOptions = new YSFOptions();
                sdkOptions.isUseSAF = true;
                sdkOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();
                sdkOptions.onBotEventListener = new BotEventListener();
            }
            // The events factory is attached once and delegates back to this plugin.
            if (sdkOptions.sdkEvents == null) {
                sdkOptions.sdkEvents = new SDKEvents();
                sdkOptions.sdkEvents.eventProcessFactory = new DelegatingAdapter(this);
            }
            // The GIF and image loaders are recreated on every registerApp, each bound to the
            // application context.
            GlideGifImageLoader gifImageLoader = new GlideGifImageLoader();
            gifImageLoader.context = appContext.getApplicationContext();
            sdkOptions.gifImageLoader = gifImageLoader;
            QiyuImageLoader imageLoader = new QiyuImageLoader(0);
            imageLoader.context = appContext.getApplicationContext();
            // The app key configures the SDK before initSdk. The unread listener and the
            // after-sales text holder are installed only after initialisation.
            Unicorn.config(appContext.getApplicationContext(), account, sdkOptions, imageLoader);
            Unicorn.initSdk();
            Unicorn.addUnreadCountChangeListener(unreadCountListener, true);
            AfterSalesTextViewHolder.install();
            // Static hook set after install(); onDetachedFromEngine clears it again.
            AfterSalesTextViewHolder.onRegister = new TaggedDelegate(this, 3);
            result.success(true);
        } else if (call.method.equals("openServiceWindow")) {
            // While a session is pending, this call opens nothing but still reports true.
            if (afterSalesSession == null) {
                Map source = (Map) call.argument("source");
                Map commodityInfo = (Map) call.argument("commodityInfo");
                // A null or empty list becomes null, and the sent flag is reset in both cases,
                // ready for the new window.
                initialMessages = (List) call.argument("initialMessages");
                
                if (initialMessages == null || initialMessages.isEmpty()) {
                    initialMessages = null;
                    initialMessagesSent = false;
                } else {
                    initialMessagesSent = false;
                }
                
                // Optional booleans fall back to false only when the key is absent.
                boolean useSheet = call.hasArgument("useSheet") ? (Boolean) call.argument("useSheet") : false;
                // source must be present; its three strings feed the ConsultSource built below.
                String sourceTitle = (String) source.get("sourceTitle");
                String sourceUrl = (String) source.get("sourceUrl");
                String sourceCustomInfo = (String) source.get("sourceCustomInfo");
                ProductDetail productDetail = null;
                if (commodityInfo != null) {
                    String commodityInfoTitle = (String) commodityInfo.get("commodityInfoTitle");
                    String commodityInfoDesc = (String) commodityInfo.get("commodityInfoDesc");
                    String commodityInfoPicture = (String) commodityInfo.get("pictureUrl");
                    String commodityInfoUrl = (String) commodityInfo.get("commodityInfoUrl");
                    String note = (String) commodityInfo.get("note");
                    // show becomes the int flag the builder takes: true gives 1, while false or
                    // absent gives 0.
                    int show = commodityInfo.containsKey("show") ? ((Boolean) commodityInfo.get("show") ? 1 : 0) : 0;
                    boolean sendByUser = commodityInfo.containsKey("sendByUser") ? (Boolean) commodityInfo.get("sendByUser") : false;
                    String actionText = (String) commodityInfo.get("actionText");
                    // This colour is read from the call's top-level arguments, not from
                    // commodityInfo.
                    String actionTextColor = (String) call.argument("actionTextColor");
                    // Unparseable colours fall back to 0
                    int actionColor = 0;
                    try {
                        actionColor = Color.parseColor(actionTextColor);
                    } catch (Exception e) {
                    }
                    productDetail = new ProductDetail.Builder()
                            .setTitle(commodityInfoTitle)
                            .setDesc(commodityInfoDesc)
                            .setPicture(commodityInfoPicture)
                            .setUrl(commodityInfoUrl)
                            .setNote(note)
                            .setShow(show)
                            .setSendByUser(sendByUser)
                            .setActionText(actionText)
                            .setActionTextColor(actionColor)
                            .build();
                }
                String sessionTitle = (String) call.argument("sessionTitle");
                // Each id key must be present and decode as an Integer, which is unboxed and
                // widened to long.
                long groupId = (int) call.argument("groupId");
                long staffId = (int) call.argument("staffId");
                long robotId = (int) call.argument("robotId");
                boolean robotFirst = call.hasArgument("robotFirst") ? (Boolean) call.argument("robotFirst") : false;
                long faqTemplateId = (int) call.argument("faqTemplateId");
                int vipLevel = (int) call.argument("vipLevel");
                boolean showQuitQueue = call.hasArgument("showQuitQueue") ? (Boolean) call.argument("showQuitQueue") : false;
                boolean showCloseSessionEntry = call.hasArgument("showCloseSessionEntry") ? (Boolean) call.argument("showCloseSessionEntry") : false;

                Map headerInfo = (Map) call.argument("headerInfo");
                MessageContent messageContent = null;
                // When headerInfo is given, its title, cover, description and data are wrapped in
                // a MessageContent for the page's ad view provider.
                if (headerInfo != null) {
                    messageContent = new MessageContent(4, false);
                    messageContent.title = (String) headerInfo.get("title");
                    messageContent.coverUrl = (String) headerInfo.get("cover");
                    Double height = (Double) headerInfo.get("height");

                    messageContent.description = (String) headerInfo.get("desc");
                    messageContent.msgData = (Map) headerInfo.get("msgData");
                    int type = (int) headerInfo.get("type");
                }
                IMPageViewConfig imPageViewConfig = new IMPageViewConfig();
                // sdkOptions is shared, so the header config is set or cleared on every open.
                // Otherwise the previous window's header would carry over.
                if (messageContent != null) {
                    imPageViewConfig.adViewProvider = new MultiHolder(messageContent, 10);
                    sdkOptions.imPageViewConfig = imPageViewConfig;
                } else {
                    sdkOptions.imPageViewConfig = null;
                }
                // The constructor takes URL first, then title, then custom info.
                ConsultSource consultSource = new ConsultSource(sourceUrl, sourceTitle, sourceCustomInfo);
                consultSource.productDetail = productDetail;
                consultSource.groupId = groupId;
                consultSource.staffId = staffId;
                consultSource.robotId = robotId;
                consultSource.robotFirst = robotFirst;
                consultSource.faqGroupId = faqTemplateId;
                consultSource.vipLevel = vipLevel;
                // The queue-quit and close-session entries follow the flags passed in the call.
                consultSource.sessionLifeCycleOptions = new SessionLifeCycleOptions();
                consultSource.sessionLifeCycleOptions.setCanQuitQueue(showQuitQueue);
                consultSource.sessionLifeCycleOptions.setCanCloseSession(showCloseSessionEntry);
                // SDK 不自动弹出评价
                consultSource.sessionLifeCycleOptions.setCanShowEvaluation(false);

                // Sheet mode needs a FragmentActivity for its support fragment manager. Otherwise,
                // or when useSheet is false, the SDK's own activity opens, with activity possibly
                // null.
                if (useSheet && activity != null && activity instanceof FragmentActivity) {
                    if (sdkOptions.uiCustomization == null) {
                        sdkOptions.uiCustomization = new UICustomization();
                    }
                    // The keyboard stays hidden on entry for the sheet. The flag persists in the
                    // shared options for later opens.
                    sdkOptions.uiCustomization.hideKeyboardOnEnterConsult = true;
                    ServiceSessionSheet fragment = new ServiceSessionSheet();
                    Bundle args = new Bundle();
                    args.putString("session_title", sessionTitle);
                    // ConsultSource travels to the sheet as a Serializable argument under the key
                    // "source".
                    args.putSerializable("source", consultSource);
                    fragment.setArguments(args);
                    // Events from the sheet are routed back to this plugin.
                    fragment.eventBridge = new DelegatingHandler(this, 9);
                    fragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "HostBottomSheetFragment");
                } else {
                    Unicorn.openServiceActivity(activity, sessionTitle, consultSource);
                }
            }
            // Reports true whether a window opened or a session was already pending.
            result.success(true);
        } else if (call.method.equals("finishAfterSales")) {
            String token = (String) call.argument("token");
            // submitted is true only for an explicit Boolean true; a missing or null value means
            // false.
            boolean submitted = Boolean.TRUE.equals(call.argument("submitted"));
            boolean consumed = false;
            // Without a pending session, or on a token mismatch, nothing changes and false is
            // returned.
            if (afterSalesSession != null) {
                long sessionId = afterSalesSession.sessionId;
                ServiceSessionSheet sheet = (ServiceSessionSheet) afterSalesSession.sheet;
                String sessionKey = (String) afterSalesSession.sessionKey;
                Activity hostActivity = (Activity) afterSalesSession.hostActivity;
                // A match clears the pending session before any UI work, so a repeat call with the
                // same token returns false.
                if (((String) afterSalesSession.token).equals(token)) {
                    afterSalesSession = null;
                    if (submitted) {
                        // Text passed to closeSession as the closing message.
                        String msg = "您已结束会话";
                        // Close only while the session for this key still has the stored id
                        consumed = sessionId > 0L && sessionKey != null
                                && com.qiyukf.unicorn.c_2.i().d(sessionKey) == sessionId
                                && EventService.closeSession(sessionKey, msg);
                        // A sheet is dismissed with state loss allowed. Otherwise the host
                        // activity finishes, and Dart gets a sessionClosed event with empty data
                        // through customViewOnCatchEvent.
                        if (sheet != null) {
                            sheet.dismissAllowingStateLoss();
                        } else {
                            hostActivity.finish();
                            if (channel != null) {
                                Map payload = new HashMap();
                                payload.put("type", "sessionClosed");
                                payload.put("data", new HashMap());
                                channel.invokeMethod("customViewOnCatchEvent", payload);
                            }
                        }
                    } else {
                        // Not submitted: the user goes back to the chat. Either the sheet's dialog
                        // is re-shown with hideOnStart cleared, or the live host activity's class
                        // is started from the current activity. consumed is true even if neither
                        // can be shown.
                        if (sheet != null) {
                            sheet.hideOnStart = false;
                            Dialog dialog = sheet.getDialog();
                            if (dialog != null) {
                                dialog.show();
                            }
                        } else if (activity != null && !hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                            Intent intent = new Intent(activity, hostActivity.getClass());
                            intent.addFlags(131072);
                            activity.startActivity(intent);
                        }
                        consumed = true;
                    }
                }
            }
            result.success(consumed);
        } else if (call.method.equals("setCustomUIConfig")) {
            String sessionTipTextColor = (String) call.argument("sessionTipTextColor");
            // Every font-size key must be present, because each is unboxed straight to int.
            int sessionTipTextFontSize = (int) call.argument("sessionTipTextFontSize");
            String customMessageTextColor = (String) call.argument("customMessageTextColor");
            String serviceMessageTextColor = (String) call.argument("serviceMessageTextColor");
            int messageTextFontSize = (int) call.argument("messageTextFontSize");
            String tipMessageTextColor = (String) call.argument("tipMessageTextColor");
            int tipMessageTextFontSize = (int) call.argument("tipMessageTextFontSize");
            String inputTextColor = (String) call.argument("inputTextColor");
            int inputTextFontSize = (int) call.argument("inputTextFontSize");
            String sessionBackgroundImage = (String) call.argument("sessionBackgroundImage");
            String sessionTipBackgroundColor = (String) call.argument("sessionTipBackgroundColor");
            String customerHeadImage = (String) call.argument("customerHeadImage");
            String serviceHeadImage = (String) call.argument("serviceHeadImage");
            // Spacing may arrive as any Number and is truncated for the divider height, e.g. 8.7
            // becomes 8.
            float sessionMessageSpacing = ((Number) call.argument("sessionMessageSpacing")).floatValue();
            // Head images and the audio entry default to shown when their keys are absent.
            boolean showHeadImage = call.hasArgument("showHeadImage") ? (Boolean) call.argument("showHeadImage") : true;
            boolean showAudioEntry = call.hasArgument("showAudioEntry") ? (Boolean) call.argument("showAudioEntry") : true;
            if (call.hasArgument("showEmoticonEntry")) {
                call.argument("showEmoticonEntry");
            }
            if (call.hasArgument("autoShowKeyboard ")) {
                call.argument("autoShowKeyboard ");
            }
            // The customisation is created once and edited in place, so fields set elsewhere keep
            // their earlier values.
            if (sdkOptions.uiCustomization == null) {
                sdkOptions.uiCustomization = new UICustomization();
            }
            UICustomization uiCustomization = sdkOptions.uiCustomization;
            // Unparseable colours fall back to 0
            int sessionTipColor = 0;
            // A null colour string also ends at 0, since the catch takes any Exception.
            try {
                sessionTipColor = Color.parseColor(sessionTipTextColor);
            } catch (Exception e) {
            }
            uiCustomization.topTipBarTextColor = sessionTipColor;
            uiCustomization.topTipBarTextSize = sessionTipTextFontSize;
            int customMessageColor = 0;
            try {
                customMessageColor = Color.parseColor(customMessageTextColor);
            } catch (Exception e) {
            }
            uiCustomization.textMsgColorRight = customMessageColor;
            int serviceMessageColor = 0;
            try {
                serviceMessageColor = Color.parseColor(serviceMessageTextColor);
            } catch (Exception e) {
            }
            uiCustomization.textMsgColorLeft = serviceMessageColor;
            uiCustomization.textMsgSize = messageTextFontSize;
            int tipMessageColor = 0;
            try {
                tipMessageColor = Color.parseColor(tipMessageTextColor);
            } catch (Exception e) {
            }
            uiCustomization.tipsTextColor = tipMessageColor;
            uiCustomization.tipsTextSize = tipMessageTextFontSize;
            int inputColor = 0;
            try {
                inputColor = Color.parseColor(inputTextColor);
            } catch (Exception e) {
            }
            uiCustomization.inputTextColor = inputColor;
            uiCustomization.inputTextSize = inputTextFontSize;
            // Image strings are turned into drawable URIs with the application context.
            uiCustomization.msgBackgroundUri = SdkUtils.resolveDrawableUri(appContext, sessionBackgroundImage);
            int sessionTipBackground = 0;
            try {
                sessionTipBackground = Color.parseColor(sessionTipBackgroundColor);
            } catch (Exception e) {
            }
            uiCustomization.topTipBarBackgroundColor = sessionTipBackground;
            uiCustomization.rightAvatar = SdkUtils.resolveDrawableUri(appContext, customerHeadImage);
            uiCustomization.leftAvatar = SdkUtils.resolveDrawableUri(appContext, serviceHeadImage);
            uiCustomization.msgListViewDividerHeight = (int) sessionMessageSpacing;
            // One flag hides or shows both avatars.
            uiCustomization.hideRightAvatar = !showHeadImage;
            uiCustomization.hideLeftAvatar = !showHeadImage;
            uiCustomization.hideAudio = !showAudioEntry;
            uiCustomization.hideEmoji = false;
            uiCustomization.hideKeyboardOnEnterConsult = true;

            result.success(true);
        } else if (call.method.equals("getUnreadCount")) {
            // Returns the SDK's count synchronously.
            result.success(Unicorn.getUnreadCount());
        } else if (call.method.equals("setUserInfo")) {
            String userId = (String) call.argument("userId");
            String extras = (String) call.argument("data");
            YSFUserInfo userInfo = new YSFUserInfo();
            userInfo.userId = userId;
            userInfo.data = extras;
            // No reply is sent here; the callback holds the result and completes it later.
            Unicorn.setUserInfo(userInfo, new TaggedCallback(4, result));
        } else if (call.method.equals("logout")) {
            // Logging out first ends any pending after-sales session by dismissing its sheet or
            // finishing its host activity, without notifying Dart.
            AfterSalesSession session = afterSalesSession;
            if (session != null) {
                afterSalesSession = null;
                ServiceSessionSheet sheet = (ServiceSessionSheet) session.sheet;
                if (sheet != null) {
                    sheet.dismissAllowingStateLoss();
                } else {
                    ((Activity) session.hostActivity).finish();
                }
            }
            // Clears the user info by passing null and returns what setUserInfo returns.
            result.success(Unicorn.setUserInfo(null));
        } else if (call.method.equals("cleanCache")) {
            Unicorn.clearCache();
            result.success(true);
        } else {
            result.notImplemented();
        }
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // Restores the activity cleared in onDetachedFromActivityForConfigChanges.
        activity = binding.getActivity();
    }
}
