/*
 * Fills six fields of an EmbeddedSheetActivity from six objects held at construction. create is
 * the only way to build an instance, since the constructor is private. injectMembers then calls
 * get() on each held object, casts the result to the field's type and passes it to the matching
 * static inject method, which writes that one field. The static inject methods can also be called
 * on their own to set a single field.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;

public final class EmbeddedSheetActivity_MembersInjector implements vt.b_2 {
  private final wt.g_2 eventReporterProvider;

  private final wt.g_2 customerStateHolderProvider;

  private final wt.g_2 embeddedNavigatorProvider;

  private final wt.g_2 selectionHolderProvider;

  private final wt.g_2 sheetActivityRegistrarProvider;

  private final wt.g_2 sheetActivityStateHolderProvider;

  /**
   * Objects are stored as given and nothing is resolved until injectMembers runs, so every get()
   * happens once per injection, not at construction.
   */
  private EmbeddedSheetActivity_MembersInjector(wt.g_2 eventReporterProvider,
      wt.g_2 customerStateHolderProvider,
      wt.g_2 embeddedNavigatorProvider,
      wt.g_2 selectionHolderProvider,
      wt.g_2 sheetActivityRegistrarProvider,
      wt.g_2 sheetActivityStateHolderProvider) {
    this.eventReporterProvider = eventReporterProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.embeddedNavigatorProvider = embeddedNavigatorProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.sheetActivityRegistrarProvider = sheetActivityRegistrarProvider;
    this.sheetActivityStateHolderProvider = sheetActivityStateHolderProvider;
  }

  /**
   * Keeps the six objects in the order the constructor takes them. All share one declared type, so
   * swapping two arguments compiles and only shows up when injectMembers casts the wrong result.
   */
  public static vt.b_2 create(
      wt.g_2 eventReporterProvider,
      wt.g_2 customerStateHolderProvider,
      wt.g_2 embeddedNavigatorProvider,
      wt.g_2 selectionHolderProvider,
      wt.g_2 sheetActivityRegistrarProvider,
      wt.g_2 sheetActivityStateHolderProvider) {
    return new EmbeddedSheetActivity_MembersInjector(eventReporterProvider, customerStateHolderProvider, embeddedNavigatorProvider, selectionHolderProvider, sheetActivityRegistrarProvider, sheetActivityStateHolderProvider);
  }

  /**
   * Untyped entry point; an argument that is not an EmbeddedSheetActivity fails the cast with
   * ClassCastException before any field is touched.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((EmbeddedSheetActivity) instance);
  }

  /**
   * Fields are set in a fixed order, event reporter first and state holder last. If any get()
   * throws or a cast fails, the fields before it stay written and the later ones keep their old
   * values.
   */
  public void injectMembers(EmbeddedSheetActivity instance) {
    injectEventReporter(instance, (EventReporter) eventReporterProvider.get());
    injectCustomerStateHolder(instance, (CustomerStateHolder) customerStateHolderProvider.get());
    injectEmbeddedNavigator(instance, (EmbeddedNavigator) embeddedNavigatorProvider.get());
    injectSelectionHolder(instance, (EmbeddedSelectionHolder) selectionHolderProvider.get());
    injectSheetActivityRegistrar(instance, (SheetActivityRegistrar) sheetActivityRegistrarProvider.get());
    injectSheetActivityStateHolder(instance, (SheetActivityStateHolder) sheetActivityStateHolderProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the activity's field
   * null.
   */
  public static void injectEventReporter(EmbeddedSheetActivity instance, EventReporter eventReporter) {
    instance.eventReporter = eventReporter;
  }

  public static void injectCustomerStateHolder(EmbeddedSheetActivity instance,
      CustomerStateHolder customerStateHolder) {
    instance.customerStateHolder = customerStateHolder;
  }

  public static void injectEmbeddedNavigator(EmbeddedSheetActivity instance,
      EmbeddedNavigator embeddedNavigator) {
    instance.embeddedNavigator = embeddedNavigator;
  }

  public static void injectSelectionHolder(EmbeddedSheetActivity instance,
      EmbeddedSelectionHolder selectionHolder) {
    instance.selectionHolder = selectionHolder;
  }

  public static void injectSheetActivityRegistrar(EmbeddedSheetActivity instance,
      SheetActivityRegistrar sheetActivityRegistrar) {
    instance.sheetActivityRegistrar = sheetActivityRegistrar;
  }

  public static void injectSheetActivityStateHolder(EmbeddedSheetActivity instance,
      SheetActivityStateHolder sheetActivityStateHolder) {
    instance.sheetActivityStateHolder = sheetActivityStateHolder;
  }
}
