// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pi

enum class y2_2 { USER_APP_LAUNCH, INACTIVITY_TIMEOUT, MAX_DURATION, EXPLICIT_STOP, BACKGROUND_LAUNCH, PREWARM, FROM_NON_INTERACTIVE_SESSION }
