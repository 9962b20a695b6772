package app.media2

import androidx.fragment.app.FragmentActivity
import com.stripe.android.pushProvisioning.PushProvisioningActivityStarter
import com.stripe.android.pushProvisioning.PushProvisioningEphemeralKeyProvider

object PushProvisioningHelper {
    /**
     * Call this method when the host app needs to issue a push provisioning request
     * in the UI. This method will use [PushProvisioningActivityStarter] to start
     * the necessary activity needed to complete the request.
     */
    fun startProvisioning(
            activity: FragmentActivity,
            selectedCustomerId: String?,
            keyProvider: PushKeyProvider?,
            bounceProvisioned: Boolean
    ) {
        // The cast throws ClassCastException unless keyProvider is null or a
        // PushProvisioningEphemeralKeyProvider.
        val args = PushProvisioningActivityStarter.Args(
                selectedCustomerId,
                keyProvider as PushProvisioningEphemeralKeyProvider?,
                true
        )
        // bounceProvisioned goes onto args before the starter is built from them.
        args.setIsBounceProvisioned(bounceProvisioned)
        val starter = PushProvisioningActivityStarter(
                activity,
                args
        )
        starter.startForResult()
    }
}
