/*
 * Adapts a string-result callback to a Flutter channel reply: success or error adds one key to the
 * caller's map, then sends that whole map back.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class ReplyResultHandler implements FLTMapInterfaces.Result<String> {
  public final Map wrapped;
  public final BasicMessageChannel.Reply reply;

  public ReplyResultHandler(Map wrapped, BasicMessageChannel.Reply reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  public void error(Throwable error) {
    // The map is the constructor's own instance, so keys the caller added beforehand are sent too.
    wrapped.put("error", FLTMapInterfaces.wrapError(error));
    reply.reply(wrapped);
  }

  @Override
  public void success(String result) {
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
