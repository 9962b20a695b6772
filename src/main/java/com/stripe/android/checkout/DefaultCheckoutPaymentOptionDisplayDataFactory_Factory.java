/*
 * Builds DefaultCheckoutPaymentOptionDisplayDataFactory objects from four dependencies: an icon
 * loader for PaymentSelection, a card art drawable loader, an Android Context and a
 * LinkAccountHolder. create stores the four providers. Each get resolves them in that order and
 * passes the values to newInstance, which calls the display data factory's constructor by
 * position.
 */
package com.stripe.android.checkout;

import android.content.Context;

import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.paymentsheet.PaymentOptionCardArtDrawableLoader;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import dagger.internal.Factory;

public final class DefaultCheckoutPaymentOptionDisplayDataFactory_Factory implements Factory<DefaultCheckoutPaymentOptionDisplayDataFactory> {
  private final Factory<PaymentSelection.IconLoader> iconLoaderProvider;

  private final Factory<PaymentOptionCardArtDrawableLoader> cardArtDrawableLoaderProvider;

  private final Factory<Context> contextProvider;

  private final Factory<LinkAccountHolder> linkAccountHolderProvider;

  private DefaultCheckoutPaymentOptionDisplayDataFactory_Factory(
      Factory<PaymentSelection.IconLoader> iconLoaderProvider,
      Factory<PaymentOptionCardArtDrawableLoader> cardArtDrawableLoaderProvider,
      Factory<Context> contextProvider,
      Factory<LinkAccountHolder> linkAccountHolderProvider) {
    this.iconLoaderProvider = iconLoaderProvider;
    this.cardArtDrawableLoaderProvider = cardArtDrawableLoaderProvider;
    this.contextProvider = contextProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
  }

  @Override
  public DefaultCheckoutPaymentOptionDisplayDataFactory get() {
    // A new display data factory is made per call. The Context and LinkAccountHolder it receives
    // are whatever those providers return, so their lifetime is set where the providers are bound.
    return newInstance(iconLoaderProvider.get(), cardArtDrawableLoaderProvider.get(), contextProvider.get(), linkAccountHolderProvider.get());
  }

  public static DefaultCheckoutPaymentOptionDisplayDataFactory_Factory create(
      Factory<PaymentSelection.IconLoader> iconLoaderProvider,
      Factory<PaymentOptionCardArtDrawableLoader> cardArtDrawableLoaderProvider,
      Factory<Context> contextProvider,
      Factory<LinkAccountHolder> linkAccountHolderProvider) {
    return new DefaultCheckoutPaymentOptionDisplayDataFactory_Factory(iconLoaderProvider, cardArtDrawableLoaderProvider, contextProvider, linkAccountHolderProvider);
  }

  /**
   * For callers that already hold the four instances. The order iconLoader, cardArtDrawableLoader,
   * context, linkAccountHolder must match the constructor.
   */
  public static DefaultCheckoutPaymentOptionDisplayDataFactory newInstance(
      PaymentSelection.IconLoader iconLoader, PaymentOptionCardArtDrawableLoader cardArtDrawableLoader,
      Context context, LinkAccountHolder linkAccountHolder) {
    return new DefaultCheckoutPaymentOptionDisplayDataFactory(iconLoader, cardArtDrawableLoader, context, linkAccountHolder);
  }
}
