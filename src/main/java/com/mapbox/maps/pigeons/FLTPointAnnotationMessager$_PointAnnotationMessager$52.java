/*
 * Sends the outcome of an asynchronous call with no return value back over a Flutter
 * BasicMessageChannel. A single map from the caller collects the error or result entry and is then
 * handed to the reply handle.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$52 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Void> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$52(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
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
    // null is the only value a Void parameter can hold, so storing it records success under result
    // without carrying any data.
    wrapped.put("result", null);
    reply.reply(wrapped);
  }
                            }
