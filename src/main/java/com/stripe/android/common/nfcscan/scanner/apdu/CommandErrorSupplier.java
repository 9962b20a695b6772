/*
 * Defers computing one of three values tied to an ApduResponseError.Command until invoke() runs.
 * The variant number stored at construction picks which one.
 */
package com.stripe.android.common.nfcscan.scanner.apdu;

import kotlin.jvm.functions.Function0;

public final class CommandErrorSupplier implements Function0 {
  // Selects which of the command's values this supplier produces
  public final int variant;
  public final ApduResponseError.Command command;

  public CommandErrorSupplier(ApduResponseError.Command command, int variant) {
    this.variant = variant;
    this.command = command;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
    // Variant 0 calls firstLazyValue and variant 1 calls secondLazyValue.
    case 0:
      return ApduResponseError.Command.firstLazyValue(this.command);
    case 1:
      return ApduResponseError.Command.secondLazyValue(this.command);
    // Any other number, including 2, negatives or larger values, falls through to thirdLazyValue.
    // An out-of-range variant never throws here.
    default:
      return ApduResponseError.Command.thirdLazyValue(this.command);
    }
  }
}
