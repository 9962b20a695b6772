/*
 * Sends the outcome of an asynchronous call that returns nothing back over a Flutter
 * BasicMessageChannel. Both callbacks add one key to the caller-supplied map and then reply with
 * that same map object.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$5 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Void> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$5(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
                                    this.wrapped = wrappedList;
                                    this.reply = reply;
                                }
                                @Override
                                public void error(Throwable error) {
                                    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
                                    reply.reply(wrapped);
                                }
                                @Override
                                public void success(Void result) {
    // With a Void result there is nothing to pass, so null is stored, and the result key still
    // marks the call as succeeded.
    wrapped.put("result", null);
    reply.reply(wrapped);
  }
                            }
