/*
 * Answers a channel message with a boolean outcome: success stores the value under "result",
 * failure stores the wrapped throwable under "error", and either way the map is replied.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$StyleManager$10 implements FLTMapInterfaces.Result<Boolean> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(Boolean bool) {
        // The boxed value is put without conversion.
        this.wrapped.put("result", bool);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$10(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
