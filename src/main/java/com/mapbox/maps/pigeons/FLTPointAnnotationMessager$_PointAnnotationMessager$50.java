/*
 * Sends the outcome of a no-value asynchronous call back over a Flutter BasicMessageChannel. The
 * map and reply handle are held from construction, and error or success writes its key into the
 * map and then sends it.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$50 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Void> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$50(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
                                    this.wrapped = wrappedList;
                                    this.reply = reply;
                                }
                                @Override
                                public void error(Throwable error) {
                                    // The Throwable goes through
                                    // FLTPointAnnotationMessager.wrapError, and the returned
                                    // value, rather than the exception object, is what sits under
                                    // error.
                                    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
                                    reply.reply(wrapped);
                                }
                                @Override
                                public void success(Void result) {
    wrapped.put("result", null);
    reply.reply(wrapped);
  }
                            }
