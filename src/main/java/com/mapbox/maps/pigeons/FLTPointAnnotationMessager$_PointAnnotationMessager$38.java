/*
 * Sends the outcome of a call that yields nothing back over a Flutter BasicMessageChannel. The map
 * and reply handle come in through the constructor, and either callback fills one key in the map
 * before replying with it.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$38 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Void> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$38(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
                                    this.wrapped = wrappedList;
                                    this.reply = reply;
                                }
                                @Override
                                public void error(Throwable error) {
                                    // The map is not cleared first, so anything the caller already
                                    // put in it is sent along with the error entry.
                                    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
                                    reply.reply(wrapped);
                                }
                                @Override
                                public void success(Void result) {
    wrapped.put("result", null);
    reply.reply(wrapped);
  }
                            }
