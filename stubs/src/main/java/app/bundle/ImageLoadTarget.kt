// Stand-in for PictureSelector's long-image target (renamed name).
package app.bundle

class ImageLoadTarget(
    val view: android.widget.ImageView,
    val callback: com.luck.picture.lib.listener.OnImageCompleteCallback,
    val longImageView: com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView,
    val target: android.widget.ImageView,
)
