/*
 * Sends a list-of-doubles outcome of an asynchronous call back over a Flutter BasicMessageChannel.
 * The caller supplies a map and reply handle. error stores a wrapped failure and success stores
 * the list under result, then each replies with that map.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;
import java.util.Map;

class FLTPointAnnotationMessager$_PointAnnotationMessager$53 implements com.mapbox.maps.pigeons.FLTPointAnnotationMessager.Result<List<Double>> {
                                public final Map<String, Object> wrapped;
                                public final BasicMessageChannel.Reply<Object> reply;
                                public FLTPointAnnotationMessager$_PointAnnotationMessager$53(Map<String, Object> wrappedList, BasicMessageChannel.Reply<Object> reply) {
                                    this.wrapped = wrappedList;
                                    this.reply = reply;
                                }
                                @Override
                                public void error(Throwable error) {
                                    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
                                    reply.reply(wrapped);
                                }
                                @Override
                                public void success(List<Double> result) {
    // The list object is stored by reference exactly as passed, so its element order and any null
    // value are kept as given.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
                            }
