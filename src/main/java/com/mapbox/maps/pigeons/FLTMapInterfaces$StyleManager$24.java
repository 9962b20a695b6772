/*
 * Relays success or failure of an operation without a return value, using the caller's map as the
 * reply message.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$StyleManager$24 implements FLTMapInterfaces.Result<Void> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        // The error entry is added on top of whatever the map already holds, then the same map is
        // replied.
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(Void result) {
        this.wrapped.put("result", null);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$24(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
