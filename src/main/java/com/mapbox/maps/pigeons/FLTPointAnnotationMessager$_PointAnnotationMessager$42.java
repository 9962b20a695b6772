/*
 * Sends the outcome of an asynchronous call without a return value back over a Flutter
 * BasicMessageChannel. The map and reply handle are fixed at construction, and each callback
 * writes one entry to the map before replying with it.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$42 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Void> {
                                /**
                                 * The map held here is the one passed to the constructor, not a
                                 * copy, and it is the object sent back by both callbacks.
                                 */
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$42(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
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
    wrapped.put("result", null);
    reply.reply(wrapped);
  }
                            }
