/*
 * Completes a request that yields a StylePropertyValue by placing the value, or the wrapped
 * throwable, in the supplied map and sending that map as the reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$StyleManager$29 implements FLTMapInterfaces.Result<FLTMapInterfaces.StylePropertyValue> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(FLTMapInterfaces.StylePropertyValue stylePropertyValue) {
        // Success and failure use separate keys, "result" and "error", in the same map.
        this.wrapped.put("result", stylePropertyValue);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$29(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
