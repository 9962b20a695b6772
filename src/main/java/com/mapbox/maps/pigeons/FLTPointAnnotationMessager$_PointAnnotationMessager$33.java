/*
 * Sends a Boolean outcome of an asynchronous call back over a Flutter BasicMessageChannel.
 * Whichever callback runs adds its entry, under error or result, to the caller's map and then
 * passes that same map to the stored reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$33 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<Boolean> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$33(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
                                    this.wrapped = wrappedList;
                                    this.reply = reply;
                                }
                                @Override
                                public void error(Throwable error) {
                                    // The Throwable is not put in the map itself; whatever
                                    // FLTPointAnnotationMessager.wrapError returns for it is
                                    // stored under error.
                                    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
                                    reply.reply(wrapped);
                                }
                                @Override
                                public void success(Boolean result) {
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
                            }
