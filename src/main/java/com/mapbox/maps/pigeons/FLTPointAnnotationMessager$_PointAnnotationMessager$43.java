/*
 * Sends a Double outcome of an asynchronous call back over a Flutter BasicMessageChannel. On
 * failure a wrapped error, or on success the value, is put into the caller's map under its own
 * key, and that map is sent through reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$43 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Double> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$43(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
                                    this.wrapped = wrappedList;
                                    this.reply = reply;
                                }
                                @Override
                                public void error(Throwable error) {
                                    // The wrapped form comes from
                                    // FLTPointAnnotationMessager.wrapError, so how failures appear
                                    // to the receiver is decided there rather than here.
                                    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
                                    reply.reply(wrapped);
                                }
                                @Override
                                public void success(Double result) {
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
                            }
