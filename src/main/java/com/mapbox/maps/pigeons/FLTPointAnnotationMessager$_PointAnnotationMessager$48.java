/*
 * Sends the outcome of an asynchronous call with no value back over a Flutter BasicMessageChannel.
 * A failure adds a wrapped error entry and a success adds a null result entry to the caller's map,
 * and that map is then sent through reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$48 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Void> {
                                /**
                                 * The same map object given by the caller. The callbacks only add
                                 * keys to it and never remove any, so existing entries are sent as
                                 * well.
                                 */
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$48(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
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
