// Stand-in for the Datadog SDK's no-op batch writer (renamed name).
package app.storage

class NoOpWriter
