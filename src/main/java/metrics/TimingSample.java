/*
 * Holds mutable timing statistics: a sample count, minimum and maximum times, and a scale factor,
 * with no logic of its own.
 */
package metrics;

public final class TimingSample {

  public int count;
  public long minTime;
  public long maxTime;
  public double scale;
}
