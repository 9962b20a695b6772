/*
 * Makes one Kotlin Function1 class stand in for many single-argument callbacks, with the branch
 * fixed by an integer selector set at construction. invoke casts the argument to the type that
 * branch expects. It then returns a fixed result, builds a PagerState, or passes the value to a
 * static helper (UrlBuilder or one of the Mapbox controller classes) and returns that helper's
 * result. The selector is the only state, so one instance can serve any number of calls.
 */
package app.map;

import app.pager.PagerState;
import app.pager.PageLayout;

import app.compose.ComposeEvent;

import com.mapbox.bindgen.Value;
import com.mapbox.common.TileRegion;
import com.mapbox.common.TileRegionEstimateResult;
import com.mapbox.maps.StylePack;
import com.mapbox.maps.mapbox_maps.GestureController;
import com.mapbox.maps.mapbox_maps.InteractionsController;
import com.mapbox.maps.mapbox_maps.LoggingController;
import com.mapbox.maps.mapbox_maps.PerformanceStatisticsController;
import com.mapbox.maps.mapbox_maps.offline.OfflineController;
import com.mapbox.maps.mapbox_maps.offline.TileStoreController;

import app.ui.lambdas.UiEvent;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.UrlBuilder;

public final class ControllerResultMapper implements Function1 {
   /**
    * Chooses the branch in invoke and is final, so an instance keeps one behavior for its whole
    * life.
    */
   public final int selector;

   public ControllerResultMapper(int selector) {
      this.selector = selector;
   }

   /**
    * A value of the wrong type for the selector fails with ClassCastException at the cast. Null
    * passes every cast, so what it does next depends on the branch.
    */
   public final Object invoke(Object value) {
      switch(this.selector) {
         // Cases 0 to 2 read a shared singleton but return the literal "?" whatever text comes in.
         case 0: {
            String text = (String)value;
            PrefetchScheduler scheduler = PrefetchScheduler.INSTANCE;
            return "?";
         }
         case 1: {
            String text = (String)value;
            LabelFallback fallback = LabelFallback.INSTANCE;
            return "?";
         }
         case 2: {
            String text = (String)value;
            LabelFormatter formatter = LabelDefaults.FORMATTER;
            return "?";
         }
         case 3:
            Integer mediaType = (Integer)value;
            return UrlBuilder.withPrefix(mediaType, "media_type = ");
         // Only the cast and getClass call run, so a null or non-Integer argument throws;
         // otherwise the result is null.
         case 4:
            ((Integer) value).getClass();
            return null;
         case 5:
            UiEvent event = (UiEvent)value;
            return Unit.INSTANCE;
         // Expects a list of at least two numbers, and intValue truncates each, so [3, 2.9] gives
         // PagerState(3, 2); a shorter list throws IndexOutOfBoundsException.
         case 6: {
            List list = (List)value;
            return new PagerState(((Number)list.get(0)).intValue(), ((Number)list.get(1)).intValue());
         }
         case 7:
            ComposeEvent composeEvent = (ComposeEvent)value;
            return Unit.INSTANCE;
         // Cases 8 to 19 take a kotlin.Result and return whatever the chosen controller method
         // returns, adding no handling of their own.
         case 8: {
            Result result = (Result)value;
            return GestureController.f(result);
         }
         case 9: {
            Result result = (Result)value;
            return GestureController.e(result);
         }
         case 10: {
            Result result = (Result)value;
            return GestureController.a(result);
         }
         case 11: {
            Result result = (Result)value;
            return GestureController.d(result);
         }
         case 12: {
            Result result = (Result)value;
            return InteractionsController.f(result);
         }
         case 13: {
            Result result = (Result)value;
            return InteractionsController.d(result);
         }
         case 14: {
            Result result = (Result)value;
            return InteractionsController.c(result);
         }
         case 15: {
            Result result = (Result)value;
            return InteractionsController.l(result);
         }
         case 16: {
            Result result = (Result)value;
            return InteractionsController.k(result);
         }
         case 17: {
            Result result = (Result)value;
            return InteractionsController.b(result);
         }
         case 18: {
            Result result = (Result)value;
            return LoggingController.a(result);
         }
         case 19: {
            Result result = (Result)value;
            return PerformanceStatisticsController.b(result);
         }
         // Cases 20 to 28 cast to the Mapbox type each offline helper takes before delegating.
         case 20:
            StylePack pack1 = (StylePack)value;
            return OfflineController.c(pack1);
         case 21: {
            List list = (List)value;
            return OfflineController.o(list);
         }
         case 22:
            StylePack pack2 = (StylePack)value;
            return OfflineController.j(pack2);
         case 23:
            StylePack pack3 = (StylePack)value;
            return OfflineController.g(pack3);
         case 24:
            Value val1 = (Value) value;
            return OfflineController.p(val1);
         case 25:
            Value val2 = (Value) value;
            return TileStoreController.l(val2);
         case 26: {
            List list = (List)value;
            return TileStoreController.y(list);
         }
         case 27:
            TileRegionEstimateResult result2 = (TileRegionEstimateResult)value;
            return TileStoreController.p(result2);
         case 28:
            TileRegion region1 = (TileRegion)value;
            return TileStoreController.q(region1);
         // Any selector outside 0 to 28, negatives included, lands here, so the argument must be a
         // TileRegion.
         default:
            TileRegion region2 = (TileRegion)value;
            return TileStoreController.w(region2);
      }
   }

   // Always maps through the UI-event handler, whatever selector is passed.
   public ControllerResultMapper(int selector, PageLayout layout) {
      // Both arguments are ignored, so invoke always casts its input to ComposeEvent and returns
      // Unit.INSTANCE.
      this.selector = 7;
   }
}
