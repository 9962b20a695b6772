/*
 * Failure that carries only a status code: success is false, the code is kept and the cause is
 * null, so 404 stays 404.
 */
package transfer;

public final class StatusFailure extends Result2 {
   public StatusFailure(int code) {
      super(false, code, (Throwable)null, 4);
   }
}
