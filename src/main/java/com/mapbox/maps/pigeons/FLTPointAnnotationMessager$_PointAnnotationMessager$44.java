/*
 * Sends the outcome of an asynchronous call that returns nothing back over a Flutter
 * BasicMessageChannel. The caller-provided map gets an error or result key, and then the same map
 * goes out through the stored reply handle.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$44 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Void> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$44(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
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
    // No value exists for Void, so null is stored, and the reply still carries an explicit result
    // key that signals success.
    wrapped.put("result", null);
    reply.reply(wrapped);
  }
                            }
