/*
 * Sends a Boolean outcome of an asynchronous call back over a Flutter BasicMessageChannel. error
 * puts the wrapped failure under error and success puts the value under result, and each then
 * replies with the caller-supplied map.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$37 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Boolean> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$37(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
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
    // The boxed Boolean is stored as received, so a null result arrives as a result entry holding
    // null rather than false.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
                            }
