// Stand-in for the audio plugin's SCO state listener (renamed): no member is called.
package app.audio.bluetooth

interface ScoStateListener
