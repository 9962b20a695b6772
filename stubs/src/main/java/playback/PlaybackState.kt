// Stand-in for the player plugin's playback state (renamed): only the state the code names.
package playback

enum class PlaybackState {
    STOP
}
