/*
 * Captures one long color and runs one of seven branches on invoke, chosen by selector. Selectors
 * 0–2 and 5 forward the color and the argument to top-level functions. Selector 3 builds a
 * circular draw from a DrawCacheScope. Selector 4 writes handle info into a semantics receiver.
 * Any other value resumes a pending frame request. The selector fixes what p1 must be, and a
 * mismatch throws ClassCastException.
 */
package com.stripe.android.common.nfcscan.ui;

import async.ResumableContinuation;

import com.stripe.android.financialconnections.features.common.ListItemKt;

import drawcache.DrawCacheScope;

import drawing.DrawingScope;

import effects.DrawCallback;

import foundation.PagerState;

import graphics.DrawPath;
import graphics.TintFilter;

import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonProxyApiRegistrar$1;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.PendingFrameRequest;

import selection.HandleAnchor;
import selection.HandleInfo;
import selection.SelectionHandles;

import semantics.SemanticsReceiver;

import shapes.ShapeUtils;

public final class DispatchFunction1 implements Function1 {
    public final int selector;
    public final long color;

    public DispatchFunction1(long color, int selector) {
        this.selector = selector;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1) {
        int selector = this.selector;
        long color = this.color;
        switch (selector) {
            case 0:
                return SpinnerKt.b(color, (DrawingScope) p1);
            case 1:
                return ListItemKt.f(color, (DrawingScope) p1);
            case 2:
                return ListItemKt.g(color, (DrawingScope) p1);
            case 3:
                DrawCacheScope cacheScope = (DrawCacheScope) p1;
                // Half of the width stored in the upper 32 bits of the packed size.
                float radius = Float.intBitsToFloat((int) (cacheScope.cacheParams.packedSize() >> 32)) / 2.0F;
                // Worked example: a cached width of 48f gives a radius of 24f. The circle path and
                // a TintFilter over the captured color are then handed to drawWith together with
                // that radius.
                DrawPath path = ShapeUtils.circlePath(cacheScope, radius);
                TintFilter tint = new TintFilter(color, 5);
                return cacheScope.drawWith(new DrawCallback(radius, path, tint, 3));
            case 4:
                SemanticsReceiver boxScope = (SemanticsReceiver) p1;
                PagerState pagerState = PagerState.Cursor;
                HandleAnchor alignment = HandleAnchor.Middle;
                // Stores a HandleInfo carrying the captured color under
                // SelectionHandles.handleInfoKey, then returns Unit.
                boxScope.set(SelectionHandles.handleInfoKey, new HandleInfo(pagerState, color, alignment, true));
                return Unit.INSTANCE;
            case 5:
                return AndroidWebkitLibraryPigeonProxyApiRegistrar$1.a(color, (Result) p1);
            default:
                // Resumes the request only when both its onFrame callback and its continuation are
                // present. If either is null, nothing is invoked and Unit is returned.
                PendingFrameRequest request = (PendingFrameRequest) p1;
                Function1 onFrame = request.onFrame;
                if (onFrame != null) {
                    ResumableContinuation continuation = request.continuation;
                    if (continuation != null) {
                        Object result;
                        // Any Throwable from onFrame is caught and turned into a failure Result.
                        // The continuation is therefore resumed in both cases, and the error
                        // reaches the resumed side instead of escaping invoke.
                        try {
                            int marker = Result.b;
                            result = onFrame.invoke(color);
                        } catch (Throwable e) {
                            int marker = Result.b;
                            result = ResultKt.createFailure(e);
                        }
                        continuation.resumeWith(result);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
