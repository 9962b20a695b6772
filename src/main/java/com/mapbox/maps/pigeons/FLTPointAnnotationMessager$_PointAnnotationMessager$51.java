/*
 * Sends a Long outcome of an asynchronous call back over a Flutter BasicMessageChannel. The
 * caller's map gets either the wrapped failure under error or the value under result, and is then
 * sent through the stored reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$51 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Long> {
                                public final Map<String, Object> wrapped;
                                /**
                                 * The reply handle for the channel message. The callbacks send the
                                 * map through it only after writing their entry.
                                 */
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$51(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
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
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
                            }
