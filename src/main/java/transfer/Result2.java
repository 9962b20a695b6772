package transfer;

public abstract class Result2 {
   public final boolean success;
   public final int code;
   public final Throwable cause;

   // Bit 2 of mask resets code to 0, bit 4 resets cause to null.
   public Result2(boolean success, int code, Throwable cause, int mask) {
      // For example, mask 6 clears both fields, and mask 0 keeps the code and cause as given.
      int actualCode = (mask & 2) != 0 ? 0 : code;
      Throwable actualCause = (mask & 4) != 0 ? null : cause;
      this.success = success;
      this.code = actualCode;
      this.cause = actualCause;
   }
}
