/*
 * Void completion callback that writes its outcome into the supplied map and replies with that map
 * through the channel.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$StyleManager$23 implements FLTMapInterfaces.Result<Void> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(Void result) {
        // Even with nothing to return, the result key is stored with null, matching the layout of
        // the value-returning callbacks.
        this.wrapped.put("result", null);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$23(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
