/*
 * Sends the outcome of a no-value asynchronous call back over a Flutter BasicMessageChannel.
 * Failure and success each write one key into the caller-supplied map, error or result, and then
 * reply with that same map object.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$34 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Void> {
                                /**
                                 * This is the caller's own map, held by reference, so entries put
                                 * here are visible through any other reference to it.
                                 */
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$34(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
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
