// Stand-in for the Datadog SDK's feature event (renamed name).
package messages

interface FeatureEvent
