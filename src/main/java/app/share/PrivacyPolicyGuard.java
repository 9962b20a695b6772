/*
 * Platform subclass that holds a ready-made error saying the privacy policy is not accepted.
 */
package app.share;

public final class PrivacyPolicyGuard extends Platform {
    public final Throwable privacyError =
            new Throwable("Privacy policy is not accepted Use default platform");
}
