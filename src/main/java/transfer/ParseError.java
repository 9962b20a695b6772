/*
 * Forwards to Result2; mask 4 drops the given cause and stores null instead.
 */
package transfer;

public final class ParseError extends Result2 {
   public ParseError(boolean success, int code, Throwable cause, int mask) {
      super(success, code, cause, mask);
   }
}
