/*
 * Result2 subtype; mask 1 sets neither bit 2 nor bit 4, so nothing is cleared.
 */
package transfer;

public final class TransientFailure extends Result2 {
   public TransientFailure(boolean success, int code, Throwable cause, int mask) {
      super(success, code, cause, mask);
   }
}
