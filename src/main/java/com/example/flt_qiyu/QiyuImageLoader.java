/*
 * Serves several roles from one class. It loads chat images through Glide into ImageLoaderTarget,
 * builds a resource data loader chosen by mode, opens drawables by resource id, picks a media
 * codec adapter by API level and device feature, and supplies the ConnectivityManager. Most
 * members read the context field. The single-argument constructor and getInstance leave it null,
 * so it must be assigned before those members run.
 */
package com.example.flt_qiyu;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.appcompat.widget.x_2;

import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.ta.utdid2.device.UTDevice;

import java.io.IOException;

import adapters.Bundler;
import app.dispatch6.AudioDeviceUtils;
import app.dispatch6.DebugLog;
import app.logging.Logger2;
import app.share.FallbackAdapterFactory;

import codecs.AdapterFactory;
import codecs.CodecAdapter;

import drawables.UploadHelper;

import formats.PrefetchAction;
import formats.SampleItem;

import imageutil.CallbackExecutors;
import imageutil.ValueSupplier;

import loaders.BiometricPromptInfo;
import loaders.DataLoader;
import loaders.DefaultResourceLoader;
import loaders.ResourceDataLoader;
import loaders.ResourceProvider;
import loaders.ScreenScope;

public final class QiyuImageLoader implements UnicornImageLoader, AdapterFactory, BiometricPromptInfo, ResourceProvider, ValueSupplier {
    /**
     * Shared instance created lazily by getInstance with mode 2 and no context.
     */
    public static QiyuImageLoader instance = null;
    public Context context;
    /**
     * Fixed at construction; only 3 and 4 change what build returns.
     */
    public final int mode;

    public QiyuImageLoader(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    public QiyuImageLoader(int mode) {
        this.mode = mode;
    }

    @Override
    public void loadImage(String url, int loadMode, int style, ImageLoaderListener listener) {
        // Non-positive sizes request the original image size
        int width = Integer.MIN_VALUE;
        int height = Integer.MIN_VALUE;
        // Both sizes must be positive to be used. For example, (300, 200) loads at 300x200, while
        // (300, 0) keeps MIN_VALUE for both.
        if (loadMode > 0 && style > 0) {
            width = loadMode;
            height = style;
        }
        com.bumptech.glide.k_2 factory = com.bumptech.glide.b_2.c(context).h().C(url);
        // The target gets the fixed size and reports the load's outcome to the listener.
        factory.A(new ImageLoaderTarget(width, height, listener), null, factory, CallbackExecutors.DEFAULT);
    }

    public static QiyuImageLoader getInstance() {
        if (instance == null) {
            instance = new QiyuImageLoader(2);
        }
        return instance;
    }

    @Override
    public Bitmap loadImageSync(String url, int loadMode, int style) {
        return null;
    }

    @Override
    public Class dataClass() {
        return Drawable.class;
    }

    @Override
    public DataLoader build(ScreenScope context) {
        // mode selects which loader this instance builds
        if (mode == 3) {
            // Mode 3 passes this instance as the ResourceProvider for the loader.
            return new ResourceDataLoader(this.context, this);
        } else if (mode == 4) {
            // Mode 4 instead uses the scope's loader from Integer to AssetFileDescriptor.
            return new ResourceDataLoader(this.context, context.loaderFor(Integer.class, AssetFileDescriptor.class));
        }
        // Every other mode lands here, e.g. mode 0 from registerApp and mode 2 from getInstance.
        return new DefaultResourceLoader(this.context, 1);
    }

    @Override
    public Object open(int id, Resources.Theme theme, Resources resources) {
        // Resolves the resource id against the given theme using the stored context.
        Context context = this.context;
        return UploadHelper.getDrawable(context, context, id, theme);
    }

    @Override
    public CodecAdapter createAdapter(x_2 configuration) throws IOException {
        // The fallback factory is used below API 31 unless the API is 28 to 30, the context is set
        // and the device reports the feature string. For example, API 29 without the feature falls
        // back, while API 31 or above always takes the asynchronous branch.
        if (Build.VERSION.SDK_INT < 31 && (context == null || Build.VERSION.SDK_INT < 28 || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen"))) {
            return new FallbackAdapterFactory(6).createAdapter(configuration);
        } else {
            // The format's MIME type sets the track type used in the log line and passed to both
            // objects handed to Bundler.
            SampleItem sampleItem = (SampleItem) configuration.c;
            int trackType = PrefetchAction.trackTypeOf(sampleItem.mimeType);
            DebugLog.log("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + AudioDeviceUtils.trackTypeName(trackType));
            Bundler bundler = new Bundler(new com.google.android.exoplayer2.mediacodec.b_2(trackType, 4), new com.google.android.exoplayer2.mediacodec.b_2(trackType, 5));
            // Queueing synchronisation is turned on before the adapter is created.
            bundler.synchronizeWithQueueing = true;
            return bundler.createAdapter(configuration);
        }
    }

    @Override
    public void close(Object value) {
        Drawable drawable = (Drawable) value;
    }

    public String getUtdid() {
        try {
            // Any Throwable from the lookup is logged and replaced by a fixed marker string, so no
            // error reaches the caller.
            return UTDevice.getUtdid(context);
        } catch (Throwable err) {
            Logger2.log(err);
            return "getUtdidEx";
        }
    }

    @Override
    public Object get() {
        Context context = this.context;
        // Returns the system connectivity service; the context must be set.
        return (ConnectivityManager) context.getSystemService("connectivity");
    }
}
