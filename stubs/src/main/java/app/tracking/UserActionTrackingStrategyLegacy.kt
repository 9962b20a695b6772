// Stand-in for the Datadog SDK's pre-API-29 user-action strategy (renamed name; its own class is not in the first commit).
package app.tracking

internal class UserActionTrackingStrategyLegacy(val handler: handlers.ActivityHandler)
