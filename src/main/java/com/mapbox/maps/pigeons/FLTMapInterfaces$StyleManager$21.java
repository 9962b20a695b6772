/*
 * Reports completion of a call with no return value by putting one entry into the provided map and
 * replying with the whole map.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$StyleManager$21 implements FLTMapInterfaces.Result<Void> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(Void result) {
        // The result key is added with a null value before the map is sent.
        this.wrapped.put("result", null);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$21(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
