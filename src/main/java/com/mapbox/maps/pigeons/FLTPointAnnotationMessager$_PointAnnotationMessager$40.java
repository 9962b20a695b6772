/*
 * Sends the outcome of a no-value asynchronous call back over a Flutter BasicMessageChannel.
 * Whichever of error or success runs adds its key to the map given at construction and then passes
 * that map to reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$40 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Void> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$40(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
                                    this.wrapped = wrappedList;
                                    this.reply = reply;
                                }
                                @Override
                                public void error(Throwable error) {
                                    // The failure is first passed through
                                    // FLTPointAnnotationMessager.wrapError, and its return value,
                                    // not the Throwable, is what goes under error.
                                    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
                                    reply.reply(wrapped);
                                }
                                @Override
                                public void success(Void result) {
    wrapped.put("result", null);
    reply.reply(wrapped);
  }
                            }
