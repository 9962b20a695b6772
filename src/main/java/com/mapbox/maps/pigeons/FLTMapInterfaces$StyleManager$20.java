/*
 * Delivers a StylePropertyValue, or the wrapped failure, back over the message channel by storing
 * it in the map from the constructor and replying with that map.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$StyleManager$20 implements FLTMapInterfaces.Result<FLTMapInterfaces.StylePropertyValue> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(FLTMapInterfaces.StylePropertyValue stylePropertyValue) {
        // The value object goes into the map unchanged, so the channel codec must be able to
        // encode it.
        this.wrapped.put("result", stylePropertyValue);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$20(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
