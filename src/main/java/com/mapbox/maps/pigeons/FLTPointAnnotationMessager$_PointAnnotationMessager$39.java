/*
 * Sends a Boolean outcome of an asynchronous call back over a Flutter BasicMessageChannel by
 * writing an error or result entry into the caller's map. That same map is then handed to the
 * stored reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$39 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Boolean> {
                                public final Map<String, Object> wrapped;
                                /**
                                 * Both callbacks send through this handle right after filling the
                                 * map, so the map's contents at that moment are what gets sent.
                                 */
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$39(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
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
