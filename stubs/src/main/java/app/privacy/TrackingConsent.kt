// Stand-in for the Datadog SDK's tracking consent (renamed name).
package app.privacy

enum class TrackingConsent { GRANTED, NOT_GRANTED, PENDING }
