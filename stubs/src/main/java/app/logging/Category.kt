// Stand-in for the Datadog SDK's log targets (renamed name).
package app.logging

enum class Category { USER, MAINTAINER, TELEMETRY }
