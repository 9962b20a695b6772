/*
 * Two-call contract, onStart and onEnd, with no arguments or results.
 */
package transfer;

public interface Lifecycle {

   void onStart();

   void onEnd();
}
