// Stand-in for the in-app review plugin (in_app_review, not served): holds the review info.
package app.review

import com.google.android.play.core.review.ReviewInfo

class ReviewPlugin {
    @JvmField var reviewInfo: ReviewInfo? = null
}
