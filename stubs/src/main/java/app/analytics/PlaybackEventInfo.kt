// Stand-in for the player's analytics event time (renamed): a plain declaration of the fields read.
package app.analytics

import app.media.PeriodKey

class PlaybackEventInfo(@JvmField val timeline: Any?, @JvmField val periodKey: PeriodKey?)
