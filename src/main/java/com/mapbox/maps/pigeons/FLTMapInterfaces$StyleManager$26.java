/*
 * Returns a boolean outcome, or a failure, for one asynchronous call by writing it into the
 * supplied map and replying with that map.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$StyleManager$26 implements FLTMapInterfaces.Result<Boolean> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(Boolean bool) {
        // The Boolean is passed through as received, with no conversion to another form.
        this.wrapped.put("result", bool);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$26(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
