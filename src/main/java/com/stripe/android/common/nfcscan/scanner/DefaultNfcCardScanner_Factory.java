/*
 * Wires a DefaultNfcCardScanner out of six inputs: an NfcHardwareDelegate, an NfcCardReader, an
 * NfcCardValidator, an NfcTagTransceiver.Factory, a d0_2 value and a CoroutineContext for work.
 * The constructor stores one object per input. get() calls each one's get(), casts the results,
 * and forwards them to newInstance in the order the DefaultNfcCardScanner constructor takes them.
 * The reader and validator are requested by interface type, so whatever backs cardReaderProvider
 * and cardValidatorProvider decides which implementation the scanner receives.
 */
package com.stripe.android.common.nfcscan.scanner;

import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegate;

import kotlin.coroutines.CoroutineContext;

import wt.g_2;

import yx.d0_2;

public final class DefaultNfcCardScanner_Factory implements g_2 {
  private final g_2 hardwareDelegateProvider;

  private final g_2 cardReaderProvider;

  private final g_2 cardValidatorProvider;

  private final g_2 transceiverFactoryProvider;

  private final g_2 viewModelScopeProvider;

  private final g_2 workContextProvider;

  private DefaultNfcCardScanner_Factory(g_2 hardwareDelegateProvider,
      g_2 cardReaderProvider, g_2 cardValidatorProvider,
      g_2 transceiverFactoryProvider, g_2 viewModelScopeProvider,
      g_2 workContextProvider) {
    this.hardwareDelegateProvider = hardwareDelegateProvider;
    this.cardReaderProvider = cardReaderProvider;
    this.cardValidatorProvider = cardValidatorProvider;
    this.transceiverFactoryProvider = transceiverFactoryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.workContextProvider = workContextProvider;
  }

  @Override
  public DefaultNfcCardScanner get() {
    // All six inputs are fetched fresh per call. A wrong type from any of them surfaces here as a
    // ClassCastException before the scanner is built.
    return newInstance((NfcHardwareDelegate) hardwareDelegateProvider.get(), (NfcCardReader) cardReaderProvider.get(), (NfcCardValidator) cardValidatorProvider.get(), (NfcTagTransceiver.Factory) transceiverFactoryProvider.get(), (d0_2) viewModelScopeProvider.get(), (CoroutineContext) workContextProvider.get());
  }

  public static DefaultNfcCardScanner_Factory create(
      g_2 hardwareDelegateProvider,
      g_2 cardReaderProvider, g_2 cardValidatorProvider,
      g_2 transceiverFactoryProvider, g_2 viewModelScopeProvider,
      g_2 workContextProvider) {
    return new DefaultNfcCardScanner_Factory(hardwareDelegateProvider, cardReaderProvider, cardValidatorProvider, transceiverFactoryProvider, viewModelScopeProvider, workContextProvider);
  }

  /**
   * Parameter order matches the DefaultNfcCardScanner constructor exactly.
   */
  public static DefaultNfcCardScanner newInstance(NfcHardwareDelegate hardwareDelegate,
      NfcCardReader cardReader, NfcCardValidator cardValidator,
      NfcTagTransceiver.Factory transceiverFactory, d0_2 viewModelScope,
      CoroutineContext workContext) {
    return new DefaultNfcCardScanner(hardwareDelegate, cardReader, cardValidator, transceiverFactory, viewModelScope, workContext);
  }
}
