/*
 * Static helpers for model code, grouped by job: posting an id-and-callback KeyValue to map style
 * layers, one hash-combining step per value type, String and StringBuilder assembly, ending a
 * trace section with its elapsed time, debug logging, and releasing resources. The three release
 * methods share one pattern. They close an AutoCloseable, or else shut down an ExecutorService
 * other than the common pool and block until it terminates, or else throw
 * IllegalArgumentException. releaseResource also handles three Android resource and media types.
 * No method keeps state between calls.
 */
package com.solvidor.clientcore.core.api.models;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import callback.ResultCallback;

import flow.SharedFlowCollector;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import app.style.layer.CircleLayer;
import app.style.layer.FillLayer;
import app.style.layer.LineLayer;
import app.style.layer.SymbolLayer;

import picker.InstitutionPickerState2;

import prefetch.PrefetchScheduler;

import reactive.Subscriber;

import request.KeyValue;

import state.ValueStore;

import stream.MotionEventWrapper;
import stream.SampleItem;

public abstract class ModelUtils {
    /**
     * Packs the id and callback into one KeyValue so the layer receives them together through
     * post. The next three methods do the same for line, fill and symbol layers.
     */
    public static void postRequestOnCircleLayer(CircleLayer circleLayer, String id, ResultCallback callback) {
        circleLayer.post(new KeyValue(id, callback));
    }

    public static void postRequestOnLineLayer(LineLayer lineLayer, String id, ResultCallback callback) {
        lineLayer.post(new KeyValue(id, callback));
    }

    public static void postRequest(FillLayer fillLayer, String id, ResultCallback callback) {
        fillLayer.post(new KeyValue(id, callback));
    }

    public static void postRequestOnSymbolLayer(SymbolLayer symbolLayer, String id, ResultCallback callback) {
        symbolLayer.post(new KeyValue(id, callback));
    }

    /**
     * Builds a SampleItem from ctor and passes it to downstream.subscribe. Nothing is kept here.
     */
    public static void subscribeWrapped(MotionEventWrapper ctor, Subscriber downstream) {
        downstream.subscribe(new SampleItem(ctor));
    }

    /**
     * Each hash helper applies one step of (hash + acc) * multiplier with wrapping int overflow,
     * so calls chain like a field-by-field hashCode. For example, hashLong(1, 31, 5L) gives (5 +
     * 1) * 31 = 186. A null list, map, set or From throws NullPointerException.
     */
    public static int hashLong(int acc, int multiplier, long addend) {
        return (Long.hashCode(addend) + acc) * multiplier;
    }

    public static int hashList(int acc, int multiplier, List<?> list) {
        return (list.hashCode() + acc) * multiplier;
    }

    public static int hashFrom(From of, int acc, int multiplier) {
        return (of.hashCode() + acc) * multiplier;
    }

    public static int hashMap(Map<?, ?> map, int acc, int multiplier) {
        return (map.hashCode() + acc) * multiplier;
    }

    public static int hashSet(Set<?> set, int acc, int multiplier) {
        return (set.hashCode() + acc) * multiplier;
    }

    /**
     * Closes the innermost trace section begun on this thread, so a matching Trace.beginSection
     * must come first on the same thread. The result is a true duration only when startNanos came
     * from SystemClock.elapsedRealtimeNanos.
     */
    public static long endTraceAndElapsed(long startNanos) {
        Trace.endSection();
        return SystemClock.elapsedRealtimeNanos() - startNanos;
    }

    /**
     * Advances the iterator by one and calls getClass on that element. An exhausted iterator
     * therefore throws NoSuchElementException, and a null element throws NullPointerException.
     * Otherwise the ClassCastException is returned, not thrown, which leaves the throw to the
     * caller.
     */
    public static ClassCastException castFailure(Iterator<?> it) {
        it.next().getClass();
        return new ClassCastException();
    }

    /**
     * Despite the parameter names, the order is middle, suffix, then the char: concatWithChar('!',
     * "a", "b") returns "ab!".
     */
    public static String concatWithChar(char prefix, String middle, String suffix) {
        return new StringBuilder(middle).append(suffix).append(prefix).toString();
    }

    /**
     * Output order is infix, the int, middle, then suffix: (3, "x=", "/", "s") yields "x=3/s".
     */
    public static String concatWithInt(int prefix, String infix, String middle, String suffix) {
        return new StringBuilder(infix).append(prefix).append(middle).append(suffix).toString();
    }

    /**
     * Output is infix, the number, then suffix: (7L, "id=", ";") gives "id=7;".
     */
    public static String concatWithLong(long prefix, String infix, String suffix) {
        return new StringBuilder(infix).append(prefix).append(suffix).toString();
    }

    public static String concatIntChar(String prefix, int middle, char suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static String concatStrings(String prefix, String middle) {
        return new StringBuilder(prefix).append(middle).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * These append helpers change the caller's builder, so it still holds the added text after the
     * String is returned. A null obj, list or map appends "null".
     */
    public static String appendLongChar(StringBuilder builder, long number, char suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendObjectChar(StringBuilder builder, Object obj, char suffix) {
        builder.append(obj);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendList(StringBuilder builder, List<?> list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendMap(StringBuilder builder, Map<?, ?> map, char suffix) {
        builder.append(map);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Arrays.copyOf trims args to length, or pads with nulls when length exceeds args.length,
     * before formatting. A negative length throws NegativeArraySizeException, and too few
     * arguments for the format's specifiers throw MissingFormatArgumentException.
     */
    public static String formatInto(Object[] args, int length, Locale locale, String format, StringBuilder builder) {
        builder.append(String.format(locale, format, Arrays.copyOf(args, length)));
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending: (9L, "n=", "!")
     * holds "n=9!".
     */
    public static StringBuilder newBuilderWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderStrings(String prefix, String infix) {
        return new StringBuilder().append(prefix).append(infix);
    }

    /**
     * Creates one new InstitutionPickerState2, puts it into store and returns that same instance.
     */
    public static InstitutionPickerState2 buildFrom(ValueStore store) {
        InstitutionPickerState2 createSaverUpdater = new InstitutionPickerState2();
        store.put(createSaverUpdater);
        return createSaverUpdater;
    }

    public static void logInt(int value, String prefix, String tag) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        Log.d(tag, builder.toString());
    }

    /**
     * An AutoCloseable collector is closed, and any checked exception from close is rethrown
     * unchanged through sneakyThrow. AutoCloseable is tested first, so an object that is also an
     * ExecutorService is only closed here, not shut down.
     */
    public static void closeExecutorOrCloseable(SharedFlowCollector collector) {
        if (collector instanceof AutoCloseable) {
            try {
                ((AutoCloseable) collector).close();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
            return;
        }
        if ((Object) collector instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) (Object) collector;
            // The shared common pool is never shut down. For it the method just returns.
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day slices until termination. The first interrupt escalates to
                    // shutdownNow, later interrupts are ignored and the loop keeps waiting, so the
                    // call blocks until the tasks end.
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException ex) {
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    // Restores the interrupt status that the caught InterruptedException cleared,
                    // so callers still see the interruption.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    return;
                }
                return;
            }
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Follows the same close-or-shutdown steps as closeExecutorOrCloseable, extended to three
     * Android types. Because AutoCloseable is tested first, a TypedArray, MediaMetadataRetriever
     * or MediaDrm that implements it is closed instead of reaching its own branch.
     */
    public static void releaseResource(Object res) {
        if (res instanceof AutoCloseable) {
            try {
                ((AutoCloseable) res).close();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
            return;
        }
        if (res instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) res;
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException ex) {
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    return;
                }
                return;
            }
            return;
        }
        // TypedArray is recycled rather than closed, and it must not be read afterwards.
        if (res instanceof TypedArray) {
            ((TypedArray) res).recycle();
            return;
        }
        if (res instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) res).release();
            return;
        }
        if (res instanceof MediaDrm) {
            ((MediaDrm) res).release();
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Follows the same steps as closeExecutorOrCloseable for a PrefetchScheduler: close it if
     * AutoCloseable, else drain an executor other than the common pool, else throw
     * IllegalArgumentException.
     */
    public static void closeAndAwait(PrefetchScheduler executor) {
        if (executor instanceof AutoCloseable) {
            try {
                ((AutoCloseable) executor).close();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
            return;
        }
        if ((Object) executor instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) (Object) executor;
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException ex) {
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    return;
                }
                return;
            }
            return;
        }
        throw new IllegalArgumentException();
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable escapes
        // unwrapped. The RuntimeException return type lets callers write throw sneakyThrow(...) to
        // end a branch.
        throw (T) thrown;
    }
}
