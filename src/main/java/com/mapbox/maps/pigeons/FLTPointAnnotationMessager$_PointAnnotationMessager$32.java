/*
 * Sends the outcome of an asynchronous call that returns nothing back over a Flutter
 * BasicMessageChannel. The caller supplies a map and the channel's reply handle. Either error or
 * success adds one entry to that map and then sends the same map through the reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$32 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Void> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$32(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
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
    // Void has no value, so null is stored. The result key is still written, so the reply map
    // holds a result entry on success too.
    wrapped.put("result", null);
    reply.reply(wrapped);
  }
                            }
