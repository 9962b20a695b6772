/*
 * Sends a Double outcome of an asynchronous call back over a Flutter BasicMessageChannel. The
 * caller's map receives either the wrapped error or the number under result, and the whole map is
 * then sent through the stored reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$41 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Double> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$41(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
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
    // The boxed Double goes in unchanged, including null, so no number formatting or rounding
    // happens here.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
                            }
