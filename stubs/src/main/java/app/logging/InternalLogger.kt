// Stand-in for the Datadog SDK's internal logger (renamed name).
package app.logging

interface InternalLogger
