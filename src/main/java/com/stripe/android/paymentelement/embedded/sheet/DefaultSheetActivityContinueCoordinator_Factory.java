/*
 * Supplies DefaultSheetActivityContinueCoordinator instances by keeping providers for its six
 * dependencies and resolving them only inside get. create is the only way to obtain the factory,
 * because the constructor is private. get resolves every provider once, in parameter order, and
 * hands the values to newInstance, which calls the coordinator's constructor. Every get call
 * therefore produces a new coordinator, and the providers are the only state kept.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;

import coroutines.CoroutineScope;
import di.Factory;

public final class DefaultSheetActivityContinueCoordinator_Factory implements Factory<DefaultSheetActivityContinueCoordinator> {
  private final Factory<SheetTaxRegionUpdater> taxRegionUpdaterProvider;

  private final Factory<SheetActivityStateHolder> stateHolderProvider;

  private final Factory<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Factory<CustomerStateHolder> customerStateHolderProvider;

  private final Factory<EmbeddedLaunchMode> launchModeProvider;

  private final Factory<CoroutineScope> coroutineScopeProvider;

  /**
   * Keeps the providers unresolved, so the coordinator's dependencies are looked up on each get
   * call rather than once when the factory is built.
   */
  private DefaultSheetActivityContinueCoordinator_Factory(
      Factory<SheetTaxRegionUpdater> taxRegionUpdaterProvider,
      Factory<SheetActivityStateHolder> stateHolderProvider,
      Factory<EmbeddedSelectionHolder> selectionHolderProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory<EmbeddedLaunchMode> launchModeProvider,
      Factory<CoroutineScope> coroutineScopeProvider) {
    this.taxRegionUpdaterProvider = taxRegionUpdaterProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.launchModeProvider = launchModeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DefaultSheetActivityContinueCoordinator get() {
    // Each provider is called exactly once per get, left to right; a provider that throws stops
    // construction before the coordinator exists, and the later providers are not called.
    return newInstance(taxRegionUpdaterProvider.get(), stateHolderProvider.get(), selectionHolderProvider.get(), customerStateHolderProvider.get(), launchModeProvider.get(), coroutineScopeProvider.get());
  }

  public static DefaultSheetActivityContinueCoordinator_Factory create(
      Factory<SheetTaxRegionUpdater> taxRegionUpdaterProvider,
      Factory<SheetActivityStateHolder> stateHolderProvider,
      Factory<EmbeddedSelectionHolder> selectionHolderProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory<EmbeddedLaunchMode> launchModeProvider,
      Factory<CoroutineScope> coroutineScopeProvider) {
    return new DefaultSheetActivityContinueCoordinator_Factory(taxRegionUpdaterProvider, stateHolderProvider, selectionHolderProvider, customerStateHolderProvider, launchModeProvider, coroutineScopeProvider);
  }

  /**
   * Direct construction path for callers that already hold the six values; get routes through it,
   * so a change to the coordinator's constructor only needs to be mirrored here and in the
   * argument list of get.
   */
  public static DefaultSheetActivityContinueCoordinator newInstance(
      SheetTaxRegionUpdater taxRegionUpdater, SheetActivityStateHolder stateHolder,
      EmbeddedSelectionHolder selectionHolder, CustomerStateHolder customerStateHolder,
      EmbeddedLaunchMode launchMode, CoroutineScope coroutineScope) {
    return new DefaultSheetActivityContinueCoordinator(taxRegionUpdater, stateHolder, selectionHolder, customerStateHolder, launchMode, coroutineScope);
  }
}
