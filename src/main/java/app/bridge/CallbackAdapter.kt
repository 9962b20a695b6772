/*
 * Adapts three unrelated callback interfaces onto one object and reads its four constructor values
 * differently in each callback. As a TrackCandidateFactory it measures every format of a
 * FormatGroup against a viewport and emits video candidates flagged by whether they fit. As an
 * OnFailureListener it finishes a barcode-scan frame and reports the error;
 * DispatchAdapter.analyze registers it this way. As a BackgroundTaskRunner callback it forwards to
 * the Google Sign-In delegate.
 */
package app.bridge

import android.graphics.Point

import com.google.android.gms.tasks.OnFailureListener
import com.google.common.collect.ImmutableList

import io.flutter.plugins.googlesignin.BackgroundTaskRunner
import io.flutter.plugins.googlesignin.GoogleSignInPlugin
import io.flutter.plugins.googlesignin.Messages

import java.io.Serializable
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import app.camera2.ImageFrame

import app.media.selection.SelectionParameters
import app.media.selection.TrackCandidateFactory
import app.media.selection.VideoTrackCandidate
import app.media.track.FormatGroup

import app.media.util.MediaUtil

/**
 * The fields have no fixed meaning: each method casts all four to the types its role needs, so an
 * instance only works for the role its values were built for, and a mismatch throws
 * ClassCastException.
 */
class CallbackAdapter(
    val first: Any?,
    val second: Any?,
    val third: Serializable?,
    val fourth: Any?,
) : BackgroundTaskRunner.Callback<Any?>,
    TrackCandidateFactory,
    OnFailureListener {
    override fun create(rendererIndex: Int, group: FormatGroup,
                        ids: IntArray,
    ): ImmutableList<VideoTrackCandidate> {
        val parameters = this.first as SelectionParameters
        val mimeType = this.second as String
        val mixedSupports = this.third as IntArray
        val viewport = this.fourth as Point?
        val mixedSupport = mixedSupports[rendererIndex]
        val viewportWidth = viewport?.x ?: parameters.viewportWidth
        val viewportHeight = viewport?.y ?: parameters.viewportHeight
        val orientationMayChange = parameters.viewportOrientationMayChange

        // Smallest pixel count among the formats that still cover at least 98% of the viewport
        var maxPixels = Integer.MAX_VALUE
        // Integer.MAX_VALUE in either viewport dimension means no limit, so maxPixels stays at
        // MAX_VALUE and the second loop marks every format as within the viewport.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            for (index in 0 until group.length) {
                val format = group.formats[index]

                val width = format.width
                val height = format.height
                if (width > 0 && height > 0) {
                    val boundWidth: Int
                    val boundHeight: Int
                    // When the orientation may change and the format's landscape or portrait shape
                    // differs from the viewport's, the bounds are swapped; for example, a
                    // 1920x1080 format against a 1080x1920 viewport is fitted into 1920 wide by
                    // 1080 high.
                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        boundHeight = viewportWidth
                        boundWidth = viewportHeight
                    } else {
                        boundWidth = viewportWidth
                        boundHeight = viewportHeight
                    }

                    // Cross-multiplying compares aspect ratios without division: the wider ratio
                    // keeps boundWidth and the height is rounded up, otherwise boundHeight is
                    // kept. For 3840x2160 in 1920x1080 both products are 4147200, so the fit is
                    // 1920x1080.
                    val scaledWidth = width * boundHeight
                    val scaledHeight = height * boundWidth
                    val fitted = if (scaledWidth >= scaledHeight) {
                        Point(boundWidth, MediaUtil.ceilDivide(scaledHeight, width))
                    } else {
                        Point(MediaUtil.ceilDivide(scaledWidth, height), boundHeight)
                    }

                    val pixelCount = format.width * height
                    // A format counts only if it reaches 98% of the fit on both axes, truncated by
                    // toInt: 1881 and 1058 here, so 3840x2160 sets maxPixels to 8294400 while
                    // 1280x720 falls short.
                    if (format.width >= (fitted.x * 0.98f).toInt()
                        && height >= (fitted.y * 0.98f).toInt()
                        && pixelCount < maxPixels
                    ) {
                        maxPixels = pixelCount
                    }
                }
            }
        }

        val builder = ImmutableList.builder<VideoTrackCandidate>()
        for (index in 0 until group.length) {
            val format = group.formats[index]
            val width = format.width
            val pixelCount: Int = if (width != -1 && format.height != -1) {
                width * format.height
            } else {
                -1
            }
            // In that example 1280x720 (921600 pixels) is still within the limit; an unknown size
            // (-1) is within only when no limit was set.
            val withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
            builder.add(
                VideoTrackCandidate(
                    rendererIndex,
                    group,
                    index,
                    parameters,
                    ids[index],
                    mimeType,
                    mixedSupport,
                    withinViewport))
        }
        return builder.build()
    }

    /**
     * The frame is finished through ScannerController.finishFrame before onError receives the
     * localized message, or the exception's string when that is null.
     */
    override fun onFailure(e: Exception) {
        val owner = this.first as ScannerController
        val flag = this.second as AtomicBoolean
        val ref = this.third as Ref.ObjectRef<*>
        val frame = this.fourth as ImageFrame
        ScannerController.finishFrame(flag, ref, frame)
        val onError = owner.onError
        val localizedMessage = e.localizedMessage
        onError.invoke(localizedMessage ?: e.toString())
    }

    /**
     * Hands the four fields, cast, and the finished future to GoogleSignInPlugin.Delegate.p.
     */
    override fun run(future: Future<Any?>) {
        GoogleSignInPlugin.Delegate.p(this.first as GoogleSignInPlugin.Delegate, this.second as Messages.Result<Any?>,
            this.third as Boolean?, this.fourth as String?, future)
    }

}
