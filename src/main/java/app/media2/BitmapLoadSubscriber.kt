/*
 * Passes the outcome of a Fresco bitmap load to an ImageTarget. On failure it builds error
 * parameters that include the source URL and hands them to showError. On success it stores the
 * bitmap reference on the target and shows the bitmap as a drawable.
 */
package app.media2

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.core3.HashAndFormatHelper
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapReferenceDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage

class BitmapLoadSubscriber(private val target: ImageTarget, private val sourceUrl: String): BaseBitmapReferenceDataSubscriber() {
    public override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
        val params = HashAndFormatHelper.createError("Failed", "Failed to load the source from $sourceUrl")
        target.showError(params)
    }

    public override fun onNewResultImpl(result: CloseableReference<Bitmap>?) {
        if (result != null) {
            val drawable = result.get()

            // Fresco closes the reference it passes in once this method returns, so the target
            // keeps its own clone to keep the bitmap alive.
            target.result = result.clone()

            target.showDrawable(BitmapDrawable(target.resources, drawable))
        }
    }
}
