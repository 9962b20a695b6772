/*
 * Sends a Long outcome of an asynchronous call back over a Flutter BasicMessageChannel. Either the
 * wrapped error or the Long goes into the caller's map under its own key, and the map is then
 * passed to the stored reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$49 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Long> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$49(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
                                    this.wrapped = wrappedList;
                                    this.reply = reply;
                                }
                                @Override
                                public void error(Throwable error) {
                                    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
                                    reply.reply(wrapped);
                                }
                                @Override
                                public void success(Long result) {
    // The boxed Long is stored unchanged, so its full 64-bit value, or null, is what the map
    // carries under result.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
                            }
