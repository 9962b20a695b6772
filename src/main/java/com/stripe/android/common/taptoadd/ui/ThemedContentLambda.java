/*
 * Wraps one content function in a Function2 whose behaviour kind selects. Most kinds pass the
 * content, composer and flags straight to one theme or screen wrapper. Kind 10 acts as a save
 * function that checks and copies a list. Kinds 13 to 18 run inline bodies that set a content
 * alpha or a primary-button label style around the content. Kinds 13 and 14 build a nested
 * instance (kind 16 or 15) so that alpha and label colour are layered. Kind 19, set by the
 * int-first constructor, and any kind outside 0–18 render the content through ContentHost with
 * flags computed here.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.financialconnections.ui.theme.StripeThemeForConnectionsKt;
import com.stripe.android.financialconnections.ui.theme.ThemeKt;
import com.stripe.android.link.onramp.ui.OnrampKYCRefreshScreenKt;
import com.stripe.android.link.theme.ColorKt;
import com.stripe.android.paymentsheet.utils.EventReporterProviderUtilKt;
import com.stripe.android.uicore.StripeThemeKt;
import com.stripe.android.uicore.elements.compat.CompatTextFieldKt;

import d3.ComposableLambdas;

import g3.Saver;
import g3.SaverScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q3.ColorState;
import q3.ColorUtils;

import app.ui.menu.ContentAlphaLocals;
import app.ui.menu.ContentHost;
import app.ui.menu.LocalContentColor;
import app.ui.menu.LocalPrimaryButtonLabelTextStyle;
import app.ui.menu.LocalPrimaryButtonRouter;
import app.ui.menu.PrimaryButtonComposables;
import app.ui.menu.PrimaryButtonRouter;
import app.ui.menu.PrimaryButtonState2;

import v2.ComposeChangedFlagsKt;
import v2.Composer;
import v2.ComposerImpl;
import v2.ProvidableLocal;

public final class ThemedContentLambda implements Function2 {
    public final int kind;
    /**
     * content is the only captured value. Each branch either passes it on, calls it (kind 10) or
     * wraps it in a nested instance (kinds 13 and 14).
     */
    public final Function2 content;

    // The int argument is ignored; this constructor always selects the default branch.
    public ThemedContentLambda(int unused, Function2 content) {
        this.kind = 19;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer;
        int intValue;
        // Kinds 0–9, 11 and 12 only forward. Each casts arg1 to Composer, unboxes arg2, which must
        // therefore be a non-null Integer, and hands both with content to a single wrapper.
        switch (this.kind) {
            case 0: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                return TapToAddThemeKt.b(this.content, composer, intValue);
            }
            case 1: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                return StripeThemeForConnectionsKt.a(this.content, composer, intValue);
            }
            case 2: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                return ThemeKt.e(this.content, composer, intValue);
            }
            case 3: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                return ThemeKt.a(this.content, composer, intValue);
            }
            case 4: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                return ThemeKt.g(this.content, composer, intValue);
            }
            case 5: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                return OnrampKYCRefreshScreenKt.c(this.content, composer, intValue);
            }
            case 6: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                return ColorKt.b(this.content, composer, intValue);
            }
            case 7: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                return com.stripe.android.link.theme.ThemeKt.d(this.content, composer, intValue);
            }
            case 8: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                return EventReporterProviderUtilKt.b(this.content, composer, intValue);
            }
            case 9: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                return CompatTextFieldKt.d(this.content, composer, intValue);
            }
            case 10: {
                // Here arg1 must be a SaverScope. content is called with it and arg2 and must
                // return a List, or the cast fails.
                SaverScope scope = (SaverScope) arg1;
                List list = (List) this.content.invoke(scope, arg2);
                Collection collection = (Collection) list;
                int size = collection.size();
                // Null items are skipped, and no item is checked when scope.saver is null.
                // Otherwise the first item the saver rejects aborts with its index. For example,
                // with [a, null, b] and b rejected, the message reads "item at index 2 can't be
                // saved: b".
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    if (item != null) {
                        Saver saver = scope.saver;
                        if (saver != null && !saver.canBeSaved(item)) {
                            throw new IllegalArgumentException("item at index " + i + " can't be saved: " + item);
                        }
                    }
                }
                // An empty result is stored as null rather than as an empty list. A non-empty one
                // is copied into a new ArrayList, so later changes to the list content returned do
                // not reach the saved copy.
                return !collection.isEmpty() ? new ArrayList<>(collection) : null;
            }
            case 11: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                return StripeThemeKt.e(this.content, composer, intValue);
            }
            case 12: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                return StripeThemeKt.s(this.content, composer, intValue);
            }
            case 13: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                // If the low two bits of the flags equal 2, the composer may skip the body and
                // jump to the end of the group. The same test appears in kinds 14 to 18.
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // The content is not provided directly here. It goes through a nested kind 16
                    // instance, so inside the alpha scope it also gets the label style built from
                    // backgroundColor.
                    ProvidableLocal contentAlpha = ContentAlphaLocals.local;
                    // With the dark-mode flag read below, this colour picks the alpha. For
                    // example, dark mode with luminance 0.8 gives 1.0F and with 0.3 gives 0.87F;
                    // in light mode the test flips to luminance below 0.5.
                    long contentColor = ((ColorState) composerImpl.consume(LocalContentColor.local)).value;
                    // Alpha depends on whether the content color contrasts with the current light/dark mode.
                    ComposeChangedFlagsKt.provide(contentAlpha.provides((((PrimaryButtonRouter) composerImpl.consume(LocalPrimaryButtonRouter.local)).isDark() ? ColorUtils.luminance(contentColor) > 0.5 : ColorUtils.luminance(contentColor) < 0.5) ? 1.0F : 0.87F),
                            ComposableLambdas.create(-1654653485, new ThemedContentLambda(this.content, 16, (byte) 0), composerImpl), composerImpl, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // Uses the same contrast test as kind 13 but with alphas 0.74F and 0.6F. The
                    // nested instance is kind 15, which uses textColor instead of backgroundColor.
                    ProvidableLocal contentAlpha = ContentAlphaLocals.local;
                    long contentColor = ((ColorState) composerImpl.consume(LocalContentColor.local)).value;
                    ComposeChangedFlagsKt.provide(contentAlpha.provides((((PrimaryButtonRouter) composerImpl.consume(LocalPrimaryButtonRouter.local)).isDark() ? ColorUtils.luminance(contentColor) > 0.5 : ColorUtils.luminance(contentColor) < 0.5) ? 0.74F : 0.6F),
                            ComposableLambdas.create(-2126650894, new ThemedContentLambda(this.content, 15, (byte) 0), composerImpl), composerImpl, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // Reads the label style local and passes its textColor, together with content,
                    // to PrimaryButtonLabelTextStyle with flags 0.
                    PrimaryButtonComposables.PrimaryButtonLabelTextStyle(((PrimaryButtonState2) composerImpl.consume(LocalPrimaryButtonLabelTextStyle.local)).textColor, this.content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // Identical to kind 15 except that backgroundColor is passed. This is the
                    // layer kind 13 places under its alpha.
                    PrimaryButtonComposables.PrimaryButtonLabelTextStyle(((PrimaryButtonState2) composerImpl.consume(LocalPrimaryButtonLabelTextStyle.local)).backgroundColor, this.content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    ProvidableLocal contentAlpha = ContentAlphaLocals.local;
                    long contentColor = ((ColorState) composerImpl.consume(LocalContentColor.local)).value;
                    // Same 1.0F or 0.87F alpha as kind 13, but content is provided directly rather
                    // than through a nested label-style instance, and with flags 8 instead of 56.
                    ComposeChangedFlagsKt.provide(contentAlpha.provides((((PrimaryButtonRouter) composerImpl.consume(LocalPrimaryButtonRouter.local)).isDark() ? ColorUtils.luminance(contentColor) > 0.5 : ColorUtils.luminance(contentColor) < 0.5) ? 1.0F : 0.87F),
                            this.content, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                composer = (Composer) arg1;
                intValue = (Integer) arg2;
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // Renders content through ContentHost with flags 0 when not skipped. The
                    // default branch makes the same call without the skip test.
                    ContentHost.render(this.content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) arg1;
                // arg2 is never read on this path. The flags come from updateChangedFlags(1), so
                // this branch runs with no skip check, unlike kinds 13–18.
                int changed = ComposeChangedFlagsKt.updateChangedFlags(1);
                ContentHost.render(this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Accepts any kind, and the byte argument is not read. Kinds 13 and 14 use this constructor to
     * build their nested kind 16 and 15 instances.
     */
    public ThemedContentLambda(Function2 content, int kind, byte unused) {
        this.kind = kind;
        this.content = content;
    }
}
