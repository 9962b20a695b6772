// Stand-in for the Datadog SDK's UserActionTrackingStrategy (renamed name).
package strategies

interface ActionTrackingStrategy
