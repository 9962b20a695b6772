/*
 * Holds three telemetry events created once at class initialization, one for each viewport state:
 * following the puck, overview, and transition.
 */
package viewport;

import com.mapbox.maps.module.TelemetryEvent;

public abstract class ViewportStates {

  public static final TelemetryEvent followPuckEvent = TelemetryEvent.Companion.create("viewport/state/follow-puck");
  public static final TelemetryEvent overviewEvent = TelemetryEvent.Companion.create("viewport/state/overview");
  public static final TelemetryEvent transitionEvent = TelemetryEvent.Companion.create("viewport/state/transition");
}
