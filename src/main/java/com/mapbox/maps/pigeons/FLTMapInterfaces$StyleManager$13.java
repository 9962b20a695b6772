/*
 * Sends a boolean answer or an error back through a channel reply, using the map passed to the
 * constructor as the message.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$StyleManager$13 implements FLTMapInterfaces.Result<Boolean> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(Boolean bool) {
        this.wrapped.put("result", bool);
        this.reply.reply(this.wrapped);
    }

    /**
     * Both fields are final, so one instance always replies through the same reply with the same
     * map.
     */
    public FLTMapInterfaces$StyleManager$13(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
