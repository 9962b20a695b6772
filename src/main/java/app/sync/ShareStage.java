/*
 * Share stages; BEFORE_SHARE raises uploadShareContent's size limit to 600.
 */
package app.sync;

public enum ShareStage {
	FINISH_SHARE,
	BEFORE_SHARE;
}
