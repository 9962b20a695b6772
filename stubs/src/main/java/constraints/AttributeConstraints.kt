// Stand-in for the Datadog SDK's DataConstraints (renamed name).
package constraints

interface AttributeConstraints
