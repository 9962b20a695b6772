/*
 * Sends a list-of-strings outcome of an asynchronous call back over a Flutter BasicMessageChannel.
 * The caller passes in a map and a reply handle. error stores a wrapped form of the failure and
 * success stores the list, each under its own key, and both then reply with the map.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;
import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$35 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<List<String>> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$35(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
                                    this.wrapped = wrappedList;
                                    this.reply = reply;
                                }
                                @Override
                                public void error(Throwable error) {
                                    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
                                    reply.reply(wrapped);
                                }
                                @Override
                                public void success(List<String> result) {
    // The list is stored as given, by reference, with null passed through unchanged.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
                            }
