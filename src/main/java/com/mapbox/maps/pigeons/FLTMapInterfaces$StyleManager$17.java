/*
 * Finishes a call that yields a string, writing either that string or the wrapped throwable into
 * the supplied map and replying with it.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$StyleManager$17 implements FLTMapInterfaces.Result<String> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        // On failure only the error key is added, and the reply is sent with the same map
        // instance.
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(String str) {
        this.wrapped.put("result", str);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$17(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
