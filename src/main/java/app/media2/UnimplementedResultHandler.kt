package app.media2

import android.app.Activity
import android.content.Intent
import plugin.activity.ActivityResultDelegate

internal class UnimplementedResultHandler: ActivityResultDelegate() {
    override fun handleActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        TODO("Override")
    }
}
