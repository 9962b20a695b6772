/*
 * Sends the outcome of an asynchronous call that yields no value back over a Flutter
 * BasicMessageChannel. Either callback puts one entry, error or result, into the caller's map and
 * then replies with it through the stored handle.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$54 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Void> {
                                /**
                                 * The map supplied by the caller and kept by reference. Everything
                                 * written here, plus any earlier entries, goes out in the reply.
                                 */
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$54(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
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
