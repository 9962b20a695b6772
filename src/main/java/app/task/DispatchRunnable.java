/*
 * Packs many unrelated deferred actions into one Runnable. The integer kind picks a branch in
 * run(), and two untyped slots, target and argument, carry the receiver and its input, each cast
 * to the type that branch expects. Every branch returns, so one call runs one action. Branches
 * cover loader result delivery, guarded executor work, lifecycle and recreation hooks, a
 * consent-gated SDK start that reposts itself, share-dialog launch, work scheduling and result
 * collection, future chaining, task listener callbacks, callable execution, coroutine resumption,
 * request queueing and a first-draw teardown. A kind paired with slots of the wrong types fails as
 * a ClassCastException inside run().
 */
package app.task;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.google.common.util.concurrent.ListenableFuture;
import com.mob.MobApplication;
import com.mob.MobSDK;
import com.mob.tools.MobLog;
import com.mob.tools.utils.ResHelper;

import action.ActionCallback;

import analytics.Analytics;

import app.activity.ActivityHost;

import app.logging.LogUploader;

import app.pelrorix.PelroRixLog;
import app.pelrorix.PelroRixState;

import app.settings.SettingsHolder;
import app.settings.WorkRecord;

import app.share.ShareCallback;
import app.share.ShareSDKExport;
import app.share.ShareTarget;

import async.ResumableTask;
import async.TaskDispatcher;

import auth.AuthPromptFragment;
import auth.AuthResult;
import auth.BarcodeScanner2;
import auth.ErrorParser;

import chain.ChainedFuture;
import chain.FutureUtils;

import drawing.DrawListener;

import executor.ExecutorTask;

import futures.CancelledState;

import input.MotionEventWrapper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;

import launch.LaunchHandler;

import listeners.CallableResultHandler;
import listeners.CompleteListener;
import listeners.FailureListener;
import listeners.SuccessListener;

import progress.ProgressInfo;
import progress.ProgressListener;

import recreate.ActivityCallbacks;
import recreate.RecreationHelper;

import requests.VolleyHolder;
import requests.VolleyRequest;

import dispatch.TaskRunner;

import scheduler.PendingWorkScheduler;

import shareui.ShareDialog;
import shareui.ThemeRegistry;

import tasks.ListenerHolder;
import tasks.ResultHolder;

import worker.WorkRunner;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 20 each have a case, and any other value, including
     * negatives, falls to the default first-draw branch.
     */
    public final int kind;

    /**
     * Input for the chosen branch; its type depends on kind, for example a Runnable for kind 1 or
     * an Application for kind 3.
     */
    public final Object argument;

    /**
     * Receiver the branch acts on, such as a loader, work wrapper or listener holder, cast per
     * kind like argument.
     */
    public final Object target;

    /**
     * Parameters arrive in the order kind, target, argument.
     */
    public DispatchRunnable(int ordinal, Object t, Object r) {
        this.kind = ordinal;
        this.target = t;
        this.argument = r;
    }

    /**
     * Parameters arrive in a different order from the other constructor: argument first, then
     * kind, then target.
     */
    public DispatchRunnable(Object t, int ordinal, Object r, boolean emitWords) {
        this.kind = ordinal;
        this.argument = t;
        this.target = r;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Delivers a loader result. A cancelled task hands it to the cancel callback, and
                // any other task hands it to the load-complete callback.
                TaskLoader task = (TaskLoader) target;
                Object result = this.argument;
                if (task.cancelled.get()) {
                    task.listener.dispatchOnCancelled(task, result);
                } else {
                    task.listener.dispatchOnLoadComplete(task, result);
                }
                // Set only after the listener returns, so a listener that throws leaves the task
                // state unchanged.
                task.state = TaskState.FINISHED;
                return;
            }
            case 1: {
                ExecutorTask task = (ExecutorTask) target;
                // The policy is installed on the executing thread and not reset afterwards. Any
                // network call on that thread, here or in later work, then kills the process.
                if (task.strictMode) {
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder().detectNetwork()
                                    .penaltyDeath().build()
                    );
                }
                // Every Throwable from the runnable is swallowed so the executor thread keeps
                // running. It is logged only when the tag is loggable at level 6, which is
                // Log.ERROR.
                try {
                    ((Runnable) argument).run();
                } catch (Throwable e) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                    }
                }
                return;
            }
            case 2: {
                ActivityCallbacks callbacks = (ActivityCallbacks) target;
                // Stores the argument as the callbacks' activity exactly as given, with no type
                // check.
                callbacks.activity = this.argument;
                return;
            }
            case 3: {
                final Application application = (Application) this.argument;
                // Detaches these callbacks so the application stops sending them lifecycle events.
                application.unregisterActivityLifecycleCallbacks(
                        (ActivityCallbacks) target
                );
                return;
            }
            case 4: {
                final Object activity = target;
                final Object originalInstance = this.argument;
                try {
                    // Uses the reflected method that takes a reason string when
                    // RecreationHelper.performStop was resolved, and otherwise the legacy method
                    // without the string.
                    final Method performStop = RecreationHelper.performStop;
                    if (performStop != null) {
                        performStop.invoke(originalInstance, activity, false, "AppCompat recreation");
                    } else {
                        RecreationHelper.performStopLegacy.invoke(originalInstance, activity, false);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other runtime exceptions are dropped silently, and
                    // any other Throwable is logged.
                    if (e.getClass() == RuntimeException.class
                            && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")
                    ) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e(
                            "ActivityRecreator",
                            "Exception while invoking performStopActivity",
                            t
                    );
                }
                return;
            }
            case 5: {
                Handler handler = (LaunchHandler) this.argument;
                try {
                    int authResult = MobSDK.isAuth();
                    // For 0 the runnable reposts itself, for 1 or 2 it starts the work unless
                    // isForb() is true, and any other value cancels pending reposts and stops.
                    if (authResult == 0) {
                        // Retry once per second until consent is given, at most 90 times.
                        if (++PelroRixState.failCount == 90) {
                            // failCount is static and is not reset here, so all runnables of this
                            // kind share one limit. It is pre-incremented, so polls 1 to 89 repost
                            // and poll 90 stops.
                            handler.removeCallbacks(this);// remove pending runnable
                        } else {
                            Log.e(
                                    "Pelrorix",
                                    "Privacy Agreement is not agree, Please agree to the privacy agreement first "
                            );
                            handler.postDelayed(this, 1000L);
                        }
                    } else if (authResult == 1 || authResult == 2) {
                        // When isForb() is true, nothing is posted or removed, so polling simply
                        // ends here.
                        if (!MobSDK.isForb()) {
                            handler.removeCallbacks(this);// remove pending runnable
                            TaskRunner runner = (TaskRunner) target;
                            Reference<Activity> activityReference =
                                    ((PelroRixState) runner.firstArg).activity;
                            // With a live referenced activity, work moves to that activity's UI thread.
                            // Without one, the handler gets a message with what = 1 instead.
                            Activity activity = activityReference != null ? activityReference.get() : null;
                            if (activity != null) {
                                activity.runOnUiThread(new androidx.customview.widget.g_2(this, 26));
                            } else {
                                Message msg = Message.obtain();
                                msg.what = 1;
                                handler.sendMessage(msg);
                            }
                        }
                    } else {
                        handler.removeCallbacks(this);// remove pending runnable
                    }
                } catch (Throwable t) {
                    // Any failure, including a bad slot cast, is only logged. Because no repost
                    // happens on this path, polling stops.
                    PelroRixLog.getInstance().w("[PELRORIX]%s", new Object[]{t});
                }
                return;
            }
            case 6: {
                BarcodeScanner2 scanner = ((AuthPromptFragment) target).scanner;
                // The parser is created on the first success and reused by later successes on the
                // same scanner.
                if (scanner.parser == null) {
                    scanner.parser = new ErrorParser();
                }
                scanner.parser.onAuthenticationSucceeded(
                        (AuthResult) this.argument
                );
                return;
            }
            case 7: {
                final Context context = (Context) this.argument;
                try {
                    // Copies the settings so the remove() calls below consume keys without
                    // altering settingsHolder.params itself.
                    final HashMap<String, Object> params = new HashMap<String, Object>();
                    SettingsHolder settingsHolder = (SettingsHolder) target;
                    params.putAll((HashMap<String, ?>) settingsHolder.params);
                    // The SDK is initialised with the application context unless the context is
                    // already a MobApplication.
                    if (!(context instanceof MobApplication)) {
                        MobSDK.init(context.getApplicationContext());
                    }
                    ShareSDKExport.disableSDK(1, null);
                    int theme = 0;
                    try {
                        // theme stays 0 if parsing throws. A missing key reaches the parser as the
                        // text "null".
                        theme = ResHelper.parseInt(String.valueOf(params.remove("theme")));
                    } catch (Throwable e) { }
                    ShareDialog dialog = ThemeRegistry.forTheme(theme).create();
                    // The dialog keeps this same map, so when it is shown it sees only the keys
                    // that were not removed below.
                    dialog.params = params;
                    // Flags default to false when absent. A present key must hold a Boolean; for
                    // example, the string "true" would throw ClassCastException and end in the
                    // outer catch without showing the dialog.
                    boolean dialogMode = params.containsKey("dialogMode")
                            ? (Boolean) params.remove("dialogMode") : false;
                    dialog.dialogMode = dialogMode;
                    boolean silent = params.containsKey("silent")
                            ? (Boolean) params.remove("silent") : false;
                    dialog.silent = silent;
                    // Missing customers or hiddenPlatforms keys leave these fields null.
                    ArrayList customers = (ArrayList) params.remove("customers");
                    dialog.customers = customers;
                    HashMap hiddenPlatforms = (HashMap) params.remove("hiddenPlatforms");
                    dialog.hiddenPlatforms = hiddenPlatforms;
                    ShareCallback callback = (ShareCallback) params.remove("callback");
                    // Without a supplied callback, the dialog serves as its own callback.
                    dialog.callback = callback == null ? dialog : callback;
                    if (params.remove("customizeCallback") != null) {
                        throw new ClassCastException();
                    }
                    boolean disableSSO = params.containsKey("disableSSO")
                            ? (Boolean) params.remove("disableSSO") : false;
                    if (disableSSO) {
                        dialog.disableSSO = true;
                    }
                    dialog.show(context.getApplicationContext());
                } catch (Throwable t) {
                    // Failures, including the cast errors above, go to MobLog, and a failure of
                    // that logging call is ignored too, so nothing escapes this branch.
                    try {
                        MobLog.getInstance().d(t);
                    } catch (Throwable t1) { }
                }
                return;
            }
            // Here target holds the progress data and argument holds the listener, the reverse of
            // most branches.
            case 8: {
                ((ProgressListener) argument).onProgressUpdate((ProgressInfo) target);
                return;
            }
            case 9: {
                final WorkRunner wrapper = (WorkRunner) target;
                // Skipped when the result future already holds a cancellation. Otherwise it blocks
                // on the argument future first, so the worker starts only after that completes. A
                // failure of either step is stored in the result future instead of being thrown.
                if (!(wrapper.resultFuture.value instanceof CancelledState)) {
                    try {
                        ((ListenableFuture<?>) this.argument).get();
                        androidx.work.s_2.d().a(
                                WorkRunner.TAG,
                                "Starting work for " + wrapper.workSpec.workerName
                        );
                        // Call Worker.startWork() on the current thread.
                        wrapper.resultFuture.set(wrapper.worker.startWork());
                    } catch (Throwable throwable) {
                        wrapper.resultFuture.setException(throwable);
                    }
                }
                return;
            }
            case 10: {
                final WorkRunner wrapper = (WorkRunner) target;
                final String workDescription = (String) this.argument;
                final WorkRecord spec = wrapper.workSpec;
                try {
                    // Blocks until the worker's result resolves. A null result is logged as a
                    // failure and leaves wrapper.result as it was, while a non-null one replaces
                    // it.
                    final androidx.work.q_2 workerResult = (androidx.work.q_2) wrapper.resultFuture.get();
                    if (workerResult == null) {
                        androidx.work.s_2.d().b(
                                WorkRunner.TAG,
                                spec.workerName + " returned a null result. Treating it as a failure."
                        );
                    } else {
                        androidx.work.s_2.d().a(
                                WorkRunner.TAG,
                                spec.workerName + " returned a " + workerResult + "."
                        );
                        wrapper.result = workerResult;
                    }
                } catch (CancellationException e1) {
                    androidx.work.s_2 logger = androidx.work.s_2.d();
                    // The cancellation is logged only when the logger's a field is at most 4, the
                    // value of Log.INFO.
                    if (logger.a <= 4) {
                        Log.i(WorkRunner.TAG, workDescription + " was cancelled", e1);
                    }
                } catch (InterruptedException | ExecutionException e1) {
                    androidx.work.s_2.d().c(
                            WorkRunner.TAG,
                            workDescription + " failed because it threw an exception/error",
                            e1
                    );
                } finally {
                    // Runs whatever the outcome, including a RuntimeException that the catches
                    // above do not handle.
                    wrapper.finishWork();
                }
                return;
            }
            case 11: {
                final boolean readyToShow = ((ActivityHost) target).holder.active;
                final ShareTarget platform = (ShareTarget) this.argument;
                // The callback gets this runnable and the holder's active flag. It is then told
                // FALSE for a null platform and TRUE otherwise.
                final ActionCallback callback = new ActionCallback(this, readyToShow, 16);
                if (platform == null) {
                    callback.deliver(Boolean.FALSE);
                } else {
                    callback.deliver(Boolean.TRUE);
                }
                return;
            }

            case 12: {
                try {
                    // The result lives in static LogUploader.lastResult, so each upload overwrites
                    // the one before it.
                    LogUploader.lastResult = ((DataReportService) ((LogUploader) target).service)
                            .reportData((DataReportRequest) this.argument);
                } catch (Throwable th) {
                    // On any failure, an unsuccessful result is stored instead, with the stack
                    // trace appended to resultCode after a fixed prefix.
                    DataReportResult dataReportResult = new DataReportResult();
                    LogUploader.lastResult = dataReportResult;
                    dataReportResult.success = false;
                    StringWriter stringWriter = new StringWriter();
                    th.printStackTrace(new PrintWriter(stringWriter));
                    StringBuilder sb = new StringBuilder();
                    sb.append("static data rpc upload error, ");
                    sb.append(stringWriter.toString());
                    dataReportResult.resultCode = sb.toString();
                    StringWriter stringWriter3 = new StringWriter();
                    th.printStackTrace(new PrintWriter(stringWriter3));
                    stringWriter3.toString();
                }
                return;
            }

            case 13: {
                final PendingWorkScheduler scheduler = (PendingWorkScheduler) target;
                final WorkRecord workSpec = (WorkRecord) this.argument;
                androidx.work.s_2.d().a(
                        PendingWorkScheduler.TAG,
                        "Scheduling work " + workSpec.id
                );
                // Logs the work id, then hands the record to the scheduler's processor on the
                // current thread.
                scheduler.processor.schedule(workSpec);
                return;
            }

            case 14: {
                final ChainedFuture holder = (ChainedFuture) target;
                try {
                    // Waits for the source future and forwards the outcome to the completer: the
                    // value on success, or the unwrapped cause on ExecutionException. If the
                    // completer is null, the outcome is dropped.
                    final Object success = FutureUtils.awaitResult(
                            (ListenableFuture<?>) this.argument);
                    final androidx.concurrent.futures.k_2 completer = holder.completer;
                    if (completer != null) {
                        completer.a(success);
                    }
                } catch (CancellationException cancellation) {
                    // A cancelled source cancels the holder with false, so a running holder is not
                    // interrupted.
                    holder.cancel(false);
                } catch (ExecutionException exception) {
                    final androidx.concurrent.futures.k_2 completer2 = holder.completer;
                    if (completer2 != null) {
                        completer2.c(exception.getCause());
                    }
                } finally {
                    // Cleared in finally, so the holder drops its reference to the source on every
                    // path.
                    holder.sourceFuture = null;
                }
                return;
            }

            case 15: {
                final ListenerHolder complete = (ListenerHolder) target;
                final ResultHolder cmpltResult = (ResultHolder) this.argument;
                // The listener runs while holding the holder's lock, so it cannot overlap other
                // code that synchronizes on the same lock.
                synchronized (complete.lock) {
                    ((CompleteListener) complete.listener).onComplete(cmpltResult);
                }
                return;
            }

            case 16: {
                final ListenerHolder fail2 = (ListenerHolder) target;
                final ResultHolder failResult = (ResultHolder) this.argument;
                // The failure listener receives only the exception taken from the result holder.
                synchronized (fail2.lock) {
                    ((FailureListener) fail2.listener).onFailure(failResult.getException());
                }
                return;
            }

            case 17: {
                final ListenerHolder success2 = (ListenerHolder) target;
                final ResultHolder sResult = (ResultHolder) this.argument;
                // The success listener receives the unwrapped result value, not the holder.
                synchronized (success2.lock) {
                    ((SuccessListener) success2.listener).onSuccess(sResult.getResult());
                }
                return;
            }

            case 18: {
                final CallableResultHandler callableResultHandler = (CallableResultHandler) this.argument;
                try {
                    final Callable callable = (Callable) target;
                    // Exceptions from call() go to onError. An Exception thrown by onResult is
                    // also caught, so onError can follow a partly run onResult. Errors that are
                    // not Exceptions propagate.
                    final Object callResult = callable.call();
                    callableResultHandler.onResult(callResult);
                } catch (Exception e) {
                    callableResultHandler.onError(e);
                }
                return;
            }

            case 19: {
                ResumableTask continuation = (ResumableTask) target;
                // Resumes the suspended task on the given dispatcher with Unit as its resume
                // value.
                continuation.resumeIn((TaskDispatcher) this.argument, Unit.INSTANCE);
                return;
            }

            case 20: {
                VolleyHolder holder = (VolleyHolder) target;
                try {
                    VolleyRequest request = (VolleyRequest) argument;
                    // If put() is interrupted, the request is not queued. The thread's interrupt
                    // flag is restored so code further up the stack can still see the interrupt.
                    holder.queue.put(request);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            }

            default: {
                final Analytics analytics = Analytics.getInstance();
                // Marks analytics ready and flags the target listener's state as done. It then
                // removes argument, not target, as a draw listener from the target's current view
                // and empties the recorded observer set.
                MotionEventWrapper.prepare();
                analytics.ready.set(true);
                DrawListener drawListener = (DrawListener) target;
                drawListener.state.done = true;
                View view = drawListener.view;
                DrawListener removedListener = (DrawListener) argument;
                ViewTreeObserver observer = view.getViewTreeObserver();
                observer.removeOnDrawListener(removedListener);
                Set viewObserverInfos = (Set) drawListener.state.observers;
                viewObserverInfos.clear();
                return;
            }
        }
    }
}
