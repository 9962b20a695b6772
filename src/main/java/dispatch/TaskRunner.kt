/*
 * Runs one of fifteen small jobs on the calling thread, picked by kind and fed by up to three
 * untyped arguments. The jobs include forwarding a Flutter method call, posting a bridge call to
 * the UI thread, starting work on a processor, running a callable and posting its result to a
 * handler, refreshing stored push tokens, loading and saving dynamic config, chaining a promise,
 * showing a warning dialog, toggling constraint proxy components and delivering a network
 * response. Each branch casts the three argument fields to the types it expects, so the
 * constructor used and the values assigned must match the kind, or run throws a cast or null
 * error.
 */
package dispatch

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.appcompat.view.menu.g_2
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryChargingProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.NetworkStateProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.StorageNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import androidx.work.s_2

import com.huawei.hms.framework.common.Logger
import com.huawei.hms.framework.common.StringUtils
import com.huawei.hms.support.api.ErrorResultImpl
import com.huawei.hms.support.api.client.Result
import com.huawei.hms.support.api.client.ResultCallback
import com.huawei.hms.support.hianalytics.HiAnalyticsUtils
import com.huawei.hms.support.log.HMSLog

import io.flutter.plugin.common.MethodChannel

import java.io.PrintWriter
import java.io.StringWriter
import java.util.HashMap
import java.util.concurrent.CancellationException

import org.json.JSONException
import org.json.JSONObject

import app.render.DelegatingHandler
import app.core.TaggedHolder
import app.thread.MainThreadPoster
import app.task.DispatchRunnable
import app.concurrent.ComponentToggler
import app.push.handlers.AppContextProvider
import compat.Promise
import compat.Continuation2
import settings.PushUtils
import looper.LooperHandler
import com.example.flt_qiyu.QiyuImageLoader
import bridge.TrailingCallback
import bridge.RequestTarget
import result.Result2
import task.TaskCallable
import token.ContextHolder2
import token.TokenStore
import config.DynamicConfig
import config.ContextOwner
import loader.ConfigLoader
import source.ConfigSource
import logging.Logger2
import dialog.KeyListener
import dialog.AlertClickListener
import work.Processor
import work.Request
import store.ConfigStore
import local.LocalManager
import delivery.ResultDelivery
import network.VolleyRequest
import network.Response

/**
 * Runnable that performs one of several small tasks, chosen by [kind], on up to three arguments.
 */
class TaskRunner : Runnable {
    /**
     * Left mutable and exposed so that code using the no-argument constructor can fill the
     * arguments in before run is called.
     */
    @JvmField
    var firstArg: Any? = null
    @JvmField
    var secondArg: Any? = null
    @JvmField
    var thirdArg: Any? = null
    @JvmField
    val kind: Int

    /**
     * Defaults to kind 4 with all three arguments null, so firstArg, secondArg and thirdArg must
     * be assigned before run or the casts in that branch fail.
     */
    public constructor() {
        this.kind = 4
    }

    public constructor(kind: Int, firstArg: Any?, secondArg: Any?, thirdArg: Any?, flag: Boolean) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Takes the arguments in a different order from the previous constructor: the first parameter
     * lands in secondArg and the last in firstArg.
     */
    constructor(secondArg: Any?, kind: Int, thirdArg: Any?, firstArg: Any?) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Maps intent to thirdArg, service to secondArg and mChannel to firstArg.
     */
    constructor(intent: String?, service: String?, kind: Int, mChannel: Any?) {
        this.kind = kind
        this.firstArg = mChannel
        this.secondArg = service
        this.thirdArg = intent
    }

    /**
     * Always builds a kind 3 runner: the processor becomes secondArg, the request thirdArg and the
     * holder firstArg, matching the casts in that branch.
     */
    constructor(mRequestQueue: Processor, executor: Request, mChannelHolder: TaggedHolder){
        this.kind = 3;
        this.firstArg = mChannelHolder;
        this.secondArg = mRequestQueue;
        this.thirdArg = executor;
    }

    override fun run() {
        when (kind) {
            0 -> {
                val methodChannel = secondArg as MethodChannel
                methodChannel.invokeMethod(
                    thirdArg as String, firstArg as HashMap<*, *>?
                )
            }
            1 -> {
                val resultCallback = secondArg as ResultCallback<Result>
                val errorResultImpl = firstArg as ErrorResultImpl
                resultCallback.onResult(
                    errorResultImpl.a(errorResultImpl.h, thirdArg as ErrorResultImpl)
                )
            }
            // Kind 2 forwards a method call to a request target on the UI thread, with thirdArg as
            // the method name and secondArg as the raw argument array.
            2 -> {
                val args = secondArg as Array<Any?>
                val lastIndex = args.size - 1
                val callArgs: Array<Any?>
                val trailingCallback: TrailingCallback?
                // A trailing callback is split off from the call arguments
                if (args.size > 0 && args[lastIndex] is TrailingCallback) {
                    // For args [a, b, cb] where cb is a TrailingCallback, lastIndex is 2, so
                    // callArgs becomes [a, b] and cb is passed on separately.
                    callArgs = arrayOfNulls(lastIndex)
                    for (i in 0 until lastIndex) {
                        callArgs[i] = args[i]
                    }
                    trailingCallback = args[lastIndex] as TrailingCallback
                } else {
                    // An empty array, or one whose last element is not a TrailingCallback, is
                    // passed through whole with no callback.
                    callArgs = args
                    trailingCallback = null
                }
                MainThreadPoster.runOnUiThread(
                    g_2(
                        firstArg as RequestTarget,
                        thirdArg as String,
                        callArgs,
                        trailingCallback,
                        3
                    )
                )
            }
            3 -> {
                (secondArg as Processor).startWork(
                    thirdArg as Request,
                    firstArg as TaggedHolder
                )
            }
            // Kind 4 runs the callable on the current thread and hands the outcome to the
            // handler's thread through a ResultDelivery.
            4 -> {
                var result: Any? = null
                try {
                    // If the call throws, result stays null and null is still posted, so the
                    // receiver cannot tell a failure from a null result.
                    result = (secondArg as TaskCallable<Any?>).call()
                } catch (exception: Exception) {
                }

                (firstArg as Handler).post(
                    ResultDelivery(
                        26,
                        thirdArg as Result2,
                        result
                    )
                )
            }
            // Kind 5 compares the token stored under the key in thirdArg with the new token in
            // secondArg and writes only when they differ, which avoids a redundant save.
            5 -> {
                val context = (firstArg as ContextHolder2).context as Context
                val tokenStore = TokenStore.getInstance(context)
                val storedToken = tokenStore.getToken(thirdArg as String)
                if (!storedToken.equals(secondArg as String)) {
                    HMSLog.i("HmsInstanceId", "receive a new token, refresh the local token")
                    TokenStore.getInstance(context).saveToken(thirdArg as String, secondArg as String)
                }
            }
            // Kind 6 loads a config from the source and, on a non-null result, merges its
            // st_sdk_config object into the dynamic config and then persists the whole config as
            // JSON.
            6 -> {
                val dynamicConfig = firstArg as DynamicConfig
                try {
                    val configResult = ConfigLoader(1).load(
                        secondArg as ConfigSource,
                        thirdArg as Context, ""
                    )
                    if (configResult != null) {
                        if (!TextUtils.isEmpty(configResult.content)) {
                            try {
                                val stSdkConfig = JSONObject(configResult.content)
                                    .optJSONObject("st_sdk_config")
                                // A missing st_sdk_config object leaves the config unchanged, and
                                // a JSON parse failure is only logged, so the save below still
                                // runs.
                                if (stSdkConfig != null) {
                                    dynamicConfig.update(stSdkConfig)
                                }
                            } catch (e: Throwable) {
                                Logger2.logError(e)
                            }
                        }
                        // The save runs whenever a result came back, even with empty content, so
                        // the current config is written out unchanged in that case.
                        try {
                            val configJson = dynamicConfig.toJson()
                            Logger2.save(
                                QiyuImageLoader.getInstance().context,
                                "alipay_cashier_dynamic_config",
                                configJson.toString(),
                                null
                            )
                        } catch (e: Exception) {
                            Logger2.logError(e)
                        }
                    }
                } catch (e: Throwable) {
                    Logger2.logError(e)
                }
            }
            // Kind 7 works like kind 5, but reads the token through PushUtils and writes through a
            // TokenStore opened on the push_client_self_info store.
            7 -> {
                val context = (firstArg as AppContextProvider).applicationContext
                val tokenStorage = PushUtils.getToken(context, thirdArg as String)
                if (secondArg as String != tokenStorage) {
                    HMSLog.i("HmsMessageService", "receive a new token, refresh the local token")
                    val tokenStore = TokenStore(context, "push_client_self_info")
                    tokenStore.context = context
                    tokenStore.saveToken(
                        thirdArg as String,
                        secondArg as String
                    )
                }
            }
            // Kind 8 chains the continuation onto the promise and reports the outcome to the
            // handler.
            8 -> {
                val delegatingHandler = secondArg as DelegatingHandler

                try {
                    delegatingHandler.setResult(
                        (thirdArg as Promise).then(
                            firstArg as Continuation2
                        )
                    )
                } catch (e: CancellationException) {
                    // Cancellation goes to checkCancellable instead of setError, so a cancelled
                    // chain is not reported as a failure.
                    delegatingHandler.checkCancellable()
                } catch (e: Exception) {
                    delegatingHandler.setError(e)
                }
            }
            // Kind 9 shows a modal security warning dialog on the given activity, with one confirm
            // button wired to an AlertClickListener that wraps this runner.
            9 -> {
                val step = secondArg as Activity
                val clickListener = AlertClickListener(this, 0)
                val builder = AlertDialog.Builder(step)
                TextUtils.isEmpty(null)
                if (!TextUtils.isEmpty("确定")) {
                    builder.setNegativeButton("确定", clickListener)
                }
                builder.setTitle("安全警告")

                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。")
                val create = builder.create()
                // The dialog cannot be dismissed by touching outside it, and a custom key listener
                // handles key events.
                create.setCanceledOnTouchOutside(false)
                create.setOnKeyListener(KeyListener())
                // show can throw, for example when the activity's window is gone, and the error is
                // caught here so it does not escape run.
                try {
                    create.show()
                } catch (e: Throwable) {
                    val stringWriter = StringWriter()
                    val printWriter = PrintWriter(stringWriter)
                    e.printStackTrace(printWriter)
                    stringWriter.toString()
                }
            }
            // Kind 10 sends an analytics event, with thirdArg and firstArg passed in that order
            // after the context.
            10 -> {
                HiAnalyticsUtils.getInstance().onEvent2(
                    secondArg as Context,
                    thirdArg as String, firstArg as String
                )
            }
            // Kind 11 makes the current thread a looper thread, queues the first DispatchRunnable
            // on it, and then blocks inside Looper.loop until that looper quits.
            11 -> {
                Looper.prepare()
                val looperHandler =
                    LooperHandler(this, Looper.myLooper(), 5)
                looperHandler.post(DispatchRunnable(5, this, looperHandler))
                Looper.loop()
            }
            // Kind 12 saves the local manager's config as JSON under the key
            // "<packageName>#localConfig".
            12 -> {
                var errorMessage: String? = null
                val localManager = secondArg as LocalManager
                val packageName = (firstArg as ContextOwner).context.packageName
                val configStore = thirdArg as ConfigStore
                try {
                    val localConfig = localManager.config.toJson()
                    configStore.put("$packageName#localConfig", localConfig.toString())
                    // Returning on success skips the warning log, which is reached only after one
                    // of the catches has set errorMessage.
                    return
                } catch (e: JSONException) {
                    errorMessage = "save local config encounter JSONException."
                } catch (e: Throwable) {
                    errorMessage = "save local config encounter Throwable:" +
                            StringUtils.anonymizeMessage(e.message)
                }
                Logger.w("LocalManagerProxy", errorMessage)
            }
            // Kind 13 enables or disables each constraint proxy receiver to match the boolean
            // extras carried by the intent.
            13 -> {
                val pendingResult = firstArg as BroadcastReceiver.PendingResult
                val context = thirdArg as Context
                val intent = secondArg as Intent
                try {
                    // A missing extra reads as false, so its proxy component is disabled.
                    val batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    val message: String =
                        "Updating proxies: (BatteryNotLowProxy ($batteryNotLow), BatteryChargingProxy (" +
                                "$batteryCharging), StorageNotLowProxy ($storageNotLow), NetworkStateProxy (" +
                                "$networkState), "
                    s_2.d().a(
                        ConstraintProxyUpdateReceiver.a,
                        message
                    )

                    ComponentToggler.setComponentEnabled(
                        context,
                        BatteryNotLowProxy::class.java as Class<*>,
                        batteryNotLow
                    )

                    ComponentToggler.setComponentEnabled(
                        context,
                         BatteryChargingProxy::class.java as Class<*>,
                        batteryCharging
                    )

                    ComponentToggler.setComponentEnabled(
                        context,
                        StorageNotLowProxy::class.java as Class<*>,
                        storageNotLow
                    )

                    ComponentToggler.setComponentEnabled(
                        context,
                         NetworkStateProxy::class.java as Class<*>,
                        networkState
                    )
                } finally {
                    // The pending broadcast result is finished in finally, so the broadcast
                    // completes even if a toggle throws.
                    pendingResult.finish()
                }
            }
            else -> {
                // Any kind outside 0 to 13 delivers a network response or error to its request and
                // then runs the optional follow-up runnable in firstArg.
                val mRequestQueue = secondArg as VolleyRequest
                val executor = thirdArg as Response
                if (mRequestQueue.isCanceled) {
                    // A request cancelled before delivery is finished with that marker, and
                    // returning here means neither the response nor the follow-up runnable is
                    // delivered.
                    mRequestQueue.finish("canceled-at-delivery")
                    return
                }
                val error = executor.error
                if (error == null) {
                    mRequestQueue.deliverResponse(executor.result)
                } else {
                    mRequestQueue.deliverError(error)
                }
                // An intermediate response only adds a marker and leaves the request open for a
                // later final delivery, while a final one finishes it with "done".
                if (executor.intermediate) {
                    mRequestQueue.addMarker("intermediate-response")
                } else {
                    mRequestQueue.finish("done")
                }
                val runnable = firstArg as Runnable?
                runnable?.run()
            }
        }
    }
}
