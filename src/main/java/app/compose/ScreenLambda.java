/*
 * Packs one of 22 Composer-taking calls into a single Function2, so the same class can be handed
 * around as a (Composer, Integer) callback. A constructor stores kind, three object arguments and
 * two ints; invoke later switches on kind, casts the stored objects to the callee's parameter
 * types and forwards them along with the composer. Kinds 0 to 20 each name one callee, and any
 * other kind takes the default branch into SlotLayoutKt.slotLayout. Kinds 1 to 20 return whatever
 * their callee returns, while kind 0 and the default branch return Unit.
 */
package app.compose;

import com.stripe.android.common.nfcscan.ui.NfcCoilAnimatedInteriorKt;
import com.stripe.android.common.nfcscan.ui.NfcScanningStatus;
import com.stripe.android.common.taptoadd.ui.TapToAddCardKt;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.link.ui.LinkAppBarKt;
import com.stripe.android.link.ui.LinkAppBarState;
import com.stripe.android.link.ui.wallet.IconKt;
import com.stripe.android.link.ui.wallet.LinkHintStyle;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator;
import com.stripe.android.paymentsheet.addresselement.AddressUtilsKt;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewState;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingUiState;
import com.stripe.android.paymentsheet.ui.CardArtImageKt;
import com.stripe.android.paymentsheet.ui.PaymentMethodIconKt;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabKt;
import com.stripe.android.paymentsheet.utils.EventReporterProviderUtilKt;
import com.stripe.android.uicore.elements.CenteredTextLayoutKt;

import content.ComposableSlot;
import graphics.IconSource;
import material.PaymentCardState;
import material.SlotLayoutKt;
import runtime.ComposeChangedFlagsKt;
import runtime.Composer;
import ui.ComposeModifier;
import ui.ContentAlignment;
import ui.ImageSlot;
import unnamed.ScreenBody;
import unnamed.ScreenElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenLambda implements Function2 {

    /**
     * Selects the branch in invoke; since it is final, one instance always makes the same call.
     */
    public final int kind;

    /**
     * Like argTwo and argThree, its runtime type must match the cast in the branch chosen by kind,
     * or invoke throws ClassCastException; a null passes the cast and reaches the callee.
     */
    public final Object argOne;

    /**
     * Kinds 1 to 20 forward it unchanged as an int argument, and kind 0 passes it as keyedItem's
     * plain int. Only the default branch sets its lowest bit and runs it through
     * updateChangedFlags.
     */
    public final int changedBits;
    public final Object argTwo;
    /**
     * Mirrors changedBits: kind 0 sets its lowest bit and runs it through updateChangedFlags,
     * while the default branch and kinds 1 to 20 forward it as is.
     */
    public final int changed;
    public final Object argThree;

    /**
     * Fixes kind to 15 and takes the int first, matching PaymentMethodIconKt.d, which receives
     * changedBits ahead of the three objects.
     */
    public ScreenLambda(int n, IconSource iconSource, ImageSlot imageSlot, ComposeModifier composeModifier, int n2) {
        this.kind = 15;
        this.changedBits = n;
        this.argOne = iconSource;
        this.argTwo = imageSlot;
        this.argThree = composeModifier;
        this.changed = n2;
    }

    /**
     * Fixes kind to 0, the keyedItem call; n becomes changedBits and n2 becomes changed, the value
     * whose flags kind 0 updates.
     */
    public ScreenLambda(Object object, int n, ItemList itemList, ComposableSlot composableSlot, int n2) {
        this.kind = 0;
        this.argOne = object;
        this.changedBits = n;
        this.argTwo = itemList;
        this.argThree = composableSlot;
        this.changed = n2;
    }

    /**
     * General form for every other kind: n3 is stored as kind, n as changedBits and n2 as changed.
     * The objects are not checked here, so a mismatch with the chosen kind shows up only as a
     * ClassCastException when invoke runs.
     */
    public ScreenLambda(Object object, Object object2, Object object3, int n, int n2, int n3) {
        this.kind = n3;
        this.argOne = object;
        this.argTwo = object2;
        this.argThree = object3;
        this.changedBits = n;
        this.changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // The Integer above is unboxed only to force that check and is not forwarded.
                // Example: changedBits 6 becomes 7 before updateChangedFlags, while changed goes
                // to slotLayout untouched as the last int.
                int n = ComposeChangedFlagsKt.updateChangedFlags(this.changedBits | 1);
                SlotLayoutKt.slotLayout((ComposeModifier)this.argOne, (ImageSlot)this.argTwo, (ComposableSlot)this.argThree, composer, n, this.changed);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // The roles swap against the default branch: changed, not changedBits, gets its
                // lowest bit set, so 4 becomes 5. changedBits travels as a plain int beside
                // argOne, which keyedItem takes uncast as an Object.
                int n = ComposeChangedFlagsKt.updateChangedFlags(this.changed | 1);
                KeyedItemKt.keyedItem(this.argOne, this.changedBits, (ItemList)this.argTwo, (ComposableSlot)this.argThree, composer, n);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                // From here on the received Integer is forwarded as the last argument, and the
                // callee's return value is passed back as is rather than replaced by Unit.
                int n = (Integer)object2;
                return NfcCoilAnimatedInteriorKt.a((NfcScanningStatus)this.argOne, (Function0)this.argTwo, (ComposeModifier)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 2: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return TapToAddCardKt.d((CardBrand)this.argOne, (String)this.argTwo, (ComposeModifier)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 3: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return InstitutionPickerScreenKt.h((ComposeModifier)this.argOne, (Boolean)this.argTwo, (Function0)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 4: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return SuccessContentKt.a((TextResource)this.argOne, (TextResource)this.argTwo, (ComposeModifier)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 5: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return LinkAppBarKt.b((LinkAppBarState)this.argOne, (ComposeModifier)this.argTwo, (Function0)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 6: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return IconKt.b((String)this.argOne, (ComposeModifier)this.argTwo, (Function3)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 7: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Kinds 7 and 8 reach two different PaymentDetailsKt methods, and the third
                // argument's cast tells them apart: BankAccount for p, PaymentDetails for r.
                return PaymentDetailsKt.p((PaymentCardState)this.argOne, (ComposeModifier)this.argTwo, (ConsumerPaymentDetails.BankAccount)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 8: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return PaymentDetailsKt.r((PaymentCardState)this.argOne, (ComposeModifier)this.argTwo, (ConsumerPaymentDetails.PaymentDetails)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 9: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return WalletScreenKt.A((ResolvableString)this.argOne, (LinkHintStyle)this.argTwo, (ComposeModifier)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 10: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return AddressUtilsKt.a((ComposeModifier)this.argOne, (ContentAlignment)this.argTwo, (Function3)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 11: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // The only branch whose third argument is cast to Integer instead of a modifier,
                // function or model type.
                return AutocompleteScreenKt.l((AutocompleteViewModel)this.argOne, (AddressElementNavigator)this.argTwo, (Integer)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 12: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return BacsMandateConfirmationFormKt.i((BacsMandateConfirmationViewState)this.argOne, (Function1)this.argTwo, (ComposeModifier)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 13: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return PollingScreenKt.c((PollingUiState)this.argOne, (Function0)this.argTwo, (ComposeModifier)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 14: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return CardArtImageKt.a((String)this.argOne, (ComposeModifier)this.argTwo, (Function2)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 15: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // The only branch that passes changedBits first, ahead of the three objects; the
                // dedicated kind-15 constructor stores its int for this slot.
                return PaymentMethodIconKt.d(this.changedBits, (IconSource)this.argOne, (ImageSlot)this.argTwo, (ComposeModifier)this.argThree, this.changed, composer, n);
            }
            case 16: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return SavedPaymentMethodTabKt.i((String)this.argOne, (Function0)this.argTwo, (ComposeModifier)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 17: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return EventReporterProviderUtilKt.a((EventReporter)this.argOne, (String)this.argTwo, (Function2)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 18: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return CenteredTextLayoutKt.a((Function2)this.argOne, (Function2)this.argTwo, (ComposeModifier)this.argThree, this.changedBits, this.changed, composer, n);
            }
            case 19: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Kinds 19 and 20 both call into GenericScreenKt, l and b, with the Function1
                // second in one and third in the other.
                return GenericScreenKt.l((ScreenBody)this.argOne, (Function1)this.argTwo, (ComposeModifier)this.argThree, this.changedBits, this.changed, composer, n);
            }
            // Kind 20 has no body inside the switch and falls through to the block below; every
            // other case returns inside the switch, so only kind 20 reaches that block.
            case 20: 
        }
        {
            Composer composer = (Composer)object;
            int n = (Integer)object2;
            return GenericScreenKt.b((ScreenElement)this.argOne, (ComposeModifier)this.argTwo, (Function1)this.argThree, this.changedBits, this.changed, composer, n);
        }
    }
}
