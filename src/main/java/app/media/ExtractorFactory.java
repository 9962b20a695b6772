/*
 * Gathers many single-method callback and factory interfaces from the media, transition, map and
 * bundle libraries in one class, so one instance can be passed wherever any of them is expected.
 * The type given to the constructor is the only state. Methods that switch on it choose which
 * library routine, listener call or extractor is used, and the others behave alike for every type.
 * Nothing is cached: createExtractors and createTracker build new objects on each call.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.transition.Transition;

import app.device.DeviceInfoListener;

import app.container.AdtsExtractor;
import app.container.Ac3Extractor;
import app.container.ChunkExtractorImpl;
import app.container.FlacExtractor;
import app.container.ReaderConfig;
import app.container.TsExtractor;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.common.collect.ImmutableList;
import com.mapbox.maps.MapLoadingError;
import com.mapbox.maps.MapLoadingErrorDelegate;
import com.mapbox.maps.mapbox_maps.snapshot.SnapshotterInstanceManager;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.event.ListenerEvent;

import app.dispatch6.PrefetchAction;

import app.mp4.Mp4Extractor;

import app.chunk.DefaultChunkFactory;

import app.platform.PlatformItem;

import app.extractor.ExtractorProvider;
import app.extractor.ContentExtractor;

public final class ExtractorFactory implements   ExtractorProvider,
        OnReceiveContentViewBehavior, androidx.transition.x_2,
        MapLoadingErrorDelegate, DeviceInfoListener,
        ListenerEvent, ListenerSet.IterationFinishedEvent,
        Bundleable.Creator, Id3Decoder.FramePredicate,
        ChunkExtractor.Factory,  HlsExtractorFactory,
        HlsPlaylistTracker.Factory, CacheKeyFactory {

    // Selects which behaviour a shared method uses.
    public final int type ;


    @Override
    public final boolean apply(Object platformItem) {
        // Casts its argument to PlatformItem, so any other type fails with ClassCastException;
        // type is not consulted.
        return ImagePipeline.c((PlatformItem) platformItem);
    }
    @Override
    public final void b(Transition.TransitionListener transitionListener, Transition transition, boolean reversed) {
        // Maps type 4 to start, 5 to end, 6 to cancel and 7 to pause; every other value, including
        // 0, resumes. Only start and end pass the reversed flag on.
        switch (type) {
            case 4 -> transitionListener.onTransitionStart(transition, reversed);
            case 5 -> transitionListener.onTransitionEnd(transition, reversed);
            case 6 -> transitionListener.onTransitionCancel(transition);
            case 7 -> transitionListener.onTransitionPause(transition);
            default -> transitionListener.onTransitionResume(transition);
        }
    }
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        // Returns the payload unchanged, handing every item back to the caller as not consumed.
        return payload ;
    }
    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int dataType, Format format, boolean modifiable, List list, TrackOutput output, PlayerId playerId) {
        // Type 24 forwards to BundledChunkExtractor.a and every other type to
        // MediaParserChunkExtractor.a, with the arguments unchanged.
        return switch (type) {
            case 24 -> BundledChunkExtractor.a(dataType, format, modifiable, list, output, playerId);
            default -> MediaParserChunkExtractor.a(dataType, format, modifiable, list, output, playerId);
        };
    }
    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        // Every type uses the same key source.
        return CacheKeyFactory.a(dataSpec);
    }
    @Override
    public final boolean evaluate(int image, int size, int density, int width, int height) {
        // Type 20 forwards the five values to Mp3Extractor.b, and any other type to Id3Decoder.a.
        // The default arm is listed first, but an arrow switch still matches case 20 before
        // falling back.
        return switch (type) {
            default -> Id3Decoder.a(image, size, density, width, height);
            case 20 ->  Mp3Extractor.b(image, size, density, width, height);
        };
    }
    @Override
    public final void invoke(Object listener, FlagSet flagSet) {
        // The listener argument must be an AnalyticsListener, or the cast throws.
        DefaultAnalyticsCollector.g((AnalyticsListener)listener, flagSet);
    }
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Type 19 restores through AudioAttributes, 22 through AdPlaybackState, 23 through
        // AdPlaybackState.AdGroup, and any other type through Cue.
        return switch (type) {
            default -> com.google.android.exoplayer2.text.Cue.a(bundle);
            case 19 -> AudioAttributes.a(bundle);
            case 22 -> AdPlaybackState.a(bundle);
            case 23 -> AdPlaybackState.AdGroup.a(bundle);
        };
    }

    @Override
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) throws IOException {
        // Ignores type and forwards all seven arguments; any IOException from the call propagates.
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public final void sendMapLoadingError(MapLoadingError error) {
        SnapshotterInstanceManager.a(error);

    }

    @Override
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy policy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        // Builds a new tracker on every call, so no tracker is shared between callers.
        return new DefaultHlsPlaylistTracker(dataSourceFactory, policy, hlsPlaylistParserFactory);
    }
    @Override
    public final void release() {
    }
    @Override
    public final ContentExtractor[] createExtractors() {
        // Each call returns a new one-element array holding a new extractor. Types 0, 10, 12, 13,
        // 14 and 15 map to DefaultExtractor, Mp4Extractor, AdtsExtractor, FlacExtractor,
        // TsExtractor and Ac3Extractor. Any other type, such as 3, takes the default arm.
        return switch (type) {
            default -> {
                // The default extractor is built from a PrefetchAction at 0, a ReaderConfig of 0
                // with an empty list, and the shared DefaultChunkFactory.DEFAULT.
                PrefetchAction prefetchAction = new PrefetchAction(0L);
                ImmutableList immutableList = ImmutableList.of();
                ReaderConfig readerConfig = new ReaderConfig(0, immutableList);
                DefaultChunkFactory defaultChunkFactory = DefaultChunkFactory.DEFAULT;
                yield new ContentExtractor[]{new ChunkExtractorImpl(1, 1, defaultChunkFactory, prefetchAction, readerConfig)};
            }
            case 0 -> new ContentExtractor[]{new DefaultExtractor()};
            case 10 -> new ContentExtractor[]{new Mp4Extractor()};
            case 12 -> new ContentExtractor[]{new AdtsExtractor()};
            case 13 -> new ContentExtractor[]{new FlacExtractor()};
            case 14 -> new ContentExtractor[]{new TsExtractor(0)};
            case 15 -> new ContentExtractor[]{new Ac3Extractor()};

        };
    }

    /**
     * The type is fixed for the life of the instance. No value is rejected, since every switch has
     * a default arm.
     */
    public ExtractorFactory(int n) {
        this.type = n ;
    }

}
