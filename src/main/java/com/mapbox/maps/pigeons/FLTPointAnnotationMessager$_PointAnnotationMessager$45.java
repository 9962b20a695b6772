/*
 * Sends a Boolean outcome of an asynchronous call back over a Flutter BasicMessageChannel. Either
 * callback adds its entry to the map passed in at construction and then replies with that map
 * through the stored handle.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$45 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Boolean> {
                                public final Map<String, Object> wrapped;
                                /**
                                 * The Flutter reply callback for the incoming message. The map is
                                 * sent through it once it holds the error or result entry.
                                 */
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$45(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
                                    this.wrapped = wrappedList;
                                    this.reply = reply;
                                }
                                @Override
                                public void error(Throwable error) {
                                    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
                                    reply.reply(wrapped);
                                }
                                @Override
                                public void success(Boolean result) {
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
                            }
