/*
 * Delivers a string result, or a failure, for one asynchronous call by adding it to the caller's
 * map and replying with that map.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$StyleManager$1 implements FLTMapInterfaces.Result<String> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(String str) {
        // The string is placed under "result" unchanged, and the changed map itself becomes the
        // reply message.
        this.wrapped.put("result", str);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$1(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
