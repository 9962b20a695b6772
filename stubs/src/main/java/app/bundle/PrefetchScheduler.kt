// Stand-in for PictureSelector's folder-image target (renamed name).
package app.bundle

class PrefetchScheduler(val view: android.widget.ImageView, val context: android.content.Context, val target: android.widget.ImageView)
