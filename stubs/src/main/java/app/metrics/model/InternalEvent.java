// Stands in for the telemetry SDK's internal event base (renamed library name): a plain declaration.
package app.metrics.model;

public abstract class InternalEvent {
}
