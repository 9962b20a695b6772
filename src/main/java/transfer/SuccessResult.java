/*
 * Result2 subtype with a shared DEFAULT instance whose values are success false, code 0 and cause
 * null.
 */
package transfer;

public final class SuccessResult extends Result2 {
   public static final SuccessResult DEFAULT = new SuccessResult(false, 0, (Throwable)null, 4);

   public SuccessResult(boolean success, int code, Throwable cause, int mask) {
      super(success, code, cause, mask);
   }
}
