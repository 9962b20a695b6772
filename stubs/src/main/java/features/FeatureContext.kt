// Stand-in for the Datadog SDK's feature context (renamed name).
package features

interface FeatureContext
