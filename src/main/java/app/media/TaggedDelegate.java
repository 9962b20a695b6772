/*
 * Adapts one target object to many single-method callback interfaces used by playback, task,
 * crash-reporting, image-picking and view code. Each interface method casts target to the class
 * its call needs and forwards its own arguments to a static routine on that class. Where a method
 * switches on type, that value chooses the routine. Because the cast runs on every call, a target
 * that does not fit the type in use fails with ClassCastException only when that callback runs.
 * Whatever the forwarded call returns is returned unchanged.
 */
package app.media;

import android.graphics.Canvas;
import android.net.Uri;
import android.view.Display;
import android.view.View;

import app.container.SeekHelper;

import com.example.flt_qiyu.HostRegistry;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.jhomlala.better_player.BetterPlayer;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.adapter.PictureWeChatPreviewGalleryAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.mapbox.common.location.GoogleDeviceLocationProvider;

import app.dispatch6.AudioDeviceUtils;
import app.dispatch6.PageLayout;
import app.platform.PlatformItem;

import app.flow.FlowCollector;
import app.flow.MultiCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import app.event.ListenerEvent;

import org.json.JSONException;

import app.biometric.BiometricPromptInfo;

import app.extractor.AnnotatedString;
import app.extractor.PrefetchScheduler;
import app.extractor.SampleTable;

public final class TaggedDelegate implements AnnotatedString, BiometricPromptInfo,
        HostRegistry, ListenerEvent,
        SynchronizationGuard.CriticalSection, BinarySearchSeeker.SeekTimestampConverter,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener,
        MultiCallback, MaterialShapeDrawable.OnCornerSizeChangeListener,
        CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation,
        SuccessContinuation, Transformer, DrmSessionManagerProvider,
        OnViewTapListener, PictureWeChatPreviewGalleryAdapter.OnItemClickListener, OnFailureListener {

    // Object the selected callback is invoked on.
    public final Object target ;
    // Selects which callback a shared method forwards to.
    public final int type ;

    @Override
    public final DrmSessionManager get(MediaItem item) {
        // Ignores type. Target must be a DrmSessionManager, handed on with the media item.
        return BetterPlayer.b((DrmSessionManager)this.target, item);
    }
    @Override
    public final void onViewTap(View view, float x, float y) {
        // Type 26 forwards to the external preview adapter; any other type treats target as a
        // PictureSimpleFragmentAdapter.
        switch (type) {
            default -> PictureSimpleFragmentAdapter.a((PictureSimpleFragmentAdapter)this.target, view, x, y) ;
            case 26 -> PictureExternalPreviewActivity.SimpleFragmentAdapter.e((PictureExternalPreviewActivity.SimpleFragmentAdapter)this.target, view, x, y) ;
        }
    }

    @Override
    public final boolean perform(View view, FlowCollector collector) {
        // Target must be a BottomSheetDragHandleView, and the forwarded call's result is returned.
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView)this.target, view);
    }

    @Override
    public final void onTimeSeek(long timeUs, PageLayout holder) {
        // Both arms read the outputs of a SeekHelper target and pass them on with the time and
        // holder. Type 1 uses dispatchPrimary, and any other type uses dispatchSecondary.
        switch (type) {
            case 1 -> PrefetchScheduler.dispatchPrimary(timeUs, holder, ((SeekHelper)this.target).outputs);
            default -> PrefetchScheduler.dispatchSecondary(timeUs, holder, ((SeekHelper)this.target).outputs);
        }
    }

    @Override
    public final  void onCornerSizeChange(float value) {
        // Target must be a MaterialButton; the new corner size is passed through unchanged.
        MaterialButton.b((MaterialButton)this.target, value);
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition defn) {
        // Target must be a RandomTrackSelection.Factory, given together with the definition.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory)this.target, defn);
    }

    @Override
    public final void onItemClick(int position, LocalMedia media, View view) {
        PictureSelectorPreviewWeChatStyleActivity.k((PictureSelectorPreviewWeChatStyleActivity)this.target, position, media, view);
    }
    /**
     * Type picks the store action. Type 5 cleans up an EventStore target, 6 loads metrics from a
     * ClientHealthMetricsStore, 7 runs Uploader.c, and any other value runs WorkInitializer.a. The
     * chosen call's result becomes the critical section's result.
     */
    @Override
    public final Object execute() {
        return switch (type) {
            case 5 -> ((EventStore)this.target).cleanUp() ;
            case 6 -> ((ClientHealthMetricsStore)this.target).loadClientMetrics() ;
            case 7 -> Uploader.c((Uploader)this.target) ;
            default -> WorkInitializer.a((WorkInitializer)this.target) ;
        } ;
    }
    @Override
    public final Object applyEvent(Object event) {
        // The event must be a SessionEvent and target an EventGDTLogger.
        return EventGDTLogger.a((EventGDTLogger)this.target, (SessionEvent)event);
    }

    @Override
    public final void handle(Provider provider) {
        // Type 16 needs a CrashlyticsNativeComponentDeferredProxy target. Any other type expects a
        // CrashlyticsRemoteConfigListener, which is handed to RemoteConfigDeferredProxy.a.
        switch (type) {
            case 16 -> CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy)this.target, provider);
            default -> RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener)this.target, provider);
        }
    }
    @Override
    public final Task then(Object container) {
        // Target is a FetchResponse and the argument a ConfigContainer; ConfigFetchHandler.b's
        // Task is returned.
        return ConfigFetchHandler.b((com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse)this.target, (ConfigContainer)container);
    }
    @Override
    public final void onDefaultDisplayChanged(Display defaultDisplay) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper)this.target, defaultDisplay);
    }
    @Override
    public final void onFailure(Exception exception) {
        // Target must be a GoogleDeviceLocationProvider; the exception is passed on as received.
        GoogleDeviceLocationProvider.i((GoogleDeviceLocationProvider)this.target, exception);

    }
    @Override
    public final void run(Canvas canvas) {
        // Type 14 draws through a MaskableFrameLayout target, and any other type through a
        // NavigationView target.
        switch (type) {
            case 14 -> MaskableFrameLayout.b((MaskableFrameLayout)this.target, canvas);
            default -> NavigationView.a((NavigationView)this.target, canvas);
        }
    }
    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Turns microseconds into a sample number; BinarySeeker.setSeekTarget calls a method of
        // this name on its converter. Any type other than 0 asks a FlacStreamMetadata target.
        return switch (type) {
            default -> ((FlacStreamMetadata)this.target).getSampleNumber(timeUs);
            case 0 ->  {
                SampleTable table = (SampleTable) this.target ;
                // Scales to samples and passes the result to constrainValue with limits 0 and
                // totalSamples - 1. At 44100 samples per second, 2500000 us gives 2500000 * 44100
                // / 1000000 = 110250. Dividing first would give 2 * 44100 = 88200.
                yield AudioDeviceUtils.constrainValue(timeUs * table.sampleRate / 1000000L, 0L, table.totalSamples - 1L) ;
            }
        };
    }
    @Override
    public final boolean apply(Object platformItem) {
        // Target must be a Uri and the argument a PlatformItem; both go to ImagePipeline.a.
        return ImagePipeline.a((Uri) this.target, (PlatformItem) platformItem);
    }

    @Override
    public  final Object then(Task task) throws InterruptedException, ExecutionException, JSONException {
        // Type 18 forwards to SessionReportingCoordinator, 19 to Utils with a CountDownLatch, and
        // 20 and 21 to CrashlyticsWorker with a Runnable or a SuccessContinuation. Any other type
        // treats target as a Task of ConfigContainer. Checked exceptions from the chosen call
        // propagate.
        return switch (type) {
            case 18 -> SessionReportingCoordinator.b((SessionReportingCoordinator)this.target, task);
            case 19 -> Utils.a((CountDownLatch)this.target, task);
            case 20 -> CrashlyticsWorker.d((Runnable)this.target, task);
            case 21 -> CrashlyticsWorker.e((SuccessContinuation<Void, Void>)this.target, task);
            default -> FirebaseRemoteConfig.e((Task<ConfigContainer>)this.target , task);
        };
    }
    /**
     * Neither value is checked: a null target passes every cast and reaches the forwarded routine
     * as null.
     */
    public TaggedDelegate(Object obj, int n) {
        this.type = n ;
        this.target = obj ;
    }
}
