/*
 * Builds a LogoView showing the Mapbox logo, sized to its content and placed at the bottom start
 * corner of a FrameLayout parent with a 4 dp margin on all sides. Each call to invoke returns a
 * new view.
 */
package app.mapbox2

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import com.joyfun.umalltoday.R

object LogoViewFactory: Function1<Context, LogoView> {
    override fun invoke(ctx: Context): LogoView {
        val logoView = LogoView(ctx, null)
        // The drawable is set only if the resource resolves; otherwise the view keeps whatever
        // image it starts with.
        ResourcesCompat.getDrawable(logoView.resources, R.drawable.mapbox_logo_icon, null)?.let {
            logoView.setImageDrawable(it)
        }
        val density = logoView.context.getResources().getDisplayMetrics().density

        logoView.layoutParams =
                FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        logoView.setLogoGravity(GravityCompat.START or Gravity.BOTTOM)
        // Converts 4 dp to pixels, so a density of 2.0 gives 8 px.
        val margin = (4 * density).toInt()
        // This cast holds because the FrameLayout params were assigned just above; the start and
        // end margins below make the margin apply in both layout directions.
        val layoutParams = logoView.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(margin, margin, margin, margin)
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
        return logoView
    }
}
