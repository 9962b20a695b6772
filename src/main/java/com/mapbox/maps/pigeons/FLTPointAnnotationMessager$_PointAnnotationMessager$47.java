/*
 * Sends a Double outcome of an asynchronous call back over a Flutter BasicMessageChannel. The map
 * and reply handle supplied by the caller are filled and used by whichever callback runs, with the
 * map sent as the reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$47 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Double> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$47(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
                                    this.wrapped = wrappedList;
                                    this.reply = reply;
                                }
                                @Override
                                public void error(Throwable error) {
                                    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
                                    reply.reply(wrapped);
                                }
                                @Override
                                public void success(Double result) {
    // The Double is stored as received under result, so null passes through untouched and the
    // receiver sees a null result.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
                            }
