/*
 * Wraps a two-argument callback that captures colors, typography, shapes and a content function at
 * construction. invoke casts its arguments to Composer and Integer and forwards them, together
 * with the captured values, to StripeThemeKt.m when kind is 0 and to StripeThemeKt.i for any other
 * kind, returning that call's result.
 */
package stripe.theme;

import com.stripe.android.uicore.StripeColors;
import com.stripe.android.uicore.StripeShapes;
import com.stripe.android.uicore.StripeThemeKt;
import com.stripe.android.uicore.StripeTypography;

import kotlin.jvm.functions.Function2;

import v2.Composer;

public final class StripeThemeFunction implements Function2 {
   public final int kind;
   public final StripeColors colors;
   public final StripeTypography typography;
   public final StripeShapes shapes;
   public final Function2 content;

   public StripeThemeFunction(StripeColors colors, StripeTypography typography, StripeShapes shapes, Function2 content, int kind) {
      this.kind = kind;
      this.colors = colors;
      this.typography = typography;
      this.shapes = shapes;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      StripeColors colors = this.colors;
      StripeTypography typography = this.typography;
      StripeShapes shapes = this.shapes;
      Function2 content = this.content;
      Composer composer = (Composer) composerArg;
      // changedArg must be a non-null Integer: null fails on unboxing with NullPointerException,
      // another type with ClassCastException.
      int changed = (Integer) changedArg;
      switch (kind) {
         case 0:
            return StripeThemeKt.m(colors, typography, shapes, content, composer, changed);
         default:
            return StripeThemeKt.i(colors, typography, shapes, content, composer, changed);

      }

   }

}
