/*
 * Assembles an ApduCardReader from four dependencies: a CoroutineContext for work,
 * PaymentMethodMetadata, a PdolBuilder and an NfcCardDataParser. Each dependency sits behind its
 * own stored object. get() fetches all four, casts them to the constructor's types and passes them
 * to newInstance, which calls the ApduCardReader constructor. Argument order is positional and the
 * same in the constructor, create and newInstance. Swapping two g_2 arguments therefore compiles
 * but fails with a ClassCastException at get().
 */
package com.stripe.android.common.nfcscan.scanner;

import com.stripe.android.common.nfcscan.scanner.apdu.pdol.PdolBuilder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import kotlin.coroutines.CoroutineContext;

import wt.g_2;

public final class ApduCardReader_Factory implements g_2 {
  private final g_2 workContextProvider;

  private final g_2 paymentMethodMetadataProvider;

  private final g_2 pdolBuilderProvider;

  private final g_2 cardDataParserProvider;

  private ApduCardReader_Factory(g_2 workContextProvider,
      g_2 paymentMethodMetadataProvider,
      g_2 pdolBuilderProvider, g_2 cardDataParserProvider) {
    this.workContextProvider = workContextProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.pdolBuilderProvider = pdolBuilderProvider;
    this.cardDataParserProvider = cardDataParserProvider;
  }

  @Override
  public ApduCardReader get() {
    // Values are fetched fresh on every call, so two get() calls build two distinct readers.
    return newInstance((CoroutineContext) workContextProvider.get(), (PaymentMethodMetadata) paymentMethodMetadataProvider.get(), (PdolBuilder) pdolBuilderProvider.get(), (NfcCardDataParser) cardDataParserProvider.get());
  }

  public static ApduCardReader_Factory create(g_2 workContextProvider,
      g_2 paymentMethodMetadataProvider,
      g_2 pdolBuilderProvider, g_2 cardDataParserProvider) {
    return new ApduCardReader_Factory(workContextProvider, paymentMethodMetadataProvider, pdolBuilderProvider, cardDataParserProvider);
  }

  /**
   * Lets callers that already hold the concrete dependencies build a reader without a factory
   * instance.
   */
  public static ApduCardReader newInstance(CoroutineContext workContext,
      PaymentMethodMetadata paymentMethodMetadata, PdolBuilder pdolBuilder,
      NfcCardDataParser cardDataParser) {
    return new ApduCardReader(workContext, paymentMethodMetadata, pdolBuilder, cardDataParser);
  }
}
