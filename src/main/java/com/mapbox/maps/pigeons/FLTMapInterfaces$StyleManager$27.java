/*
 * Sends back a list of style object info records, or the wrapped error, for one call by adding it
 * to the caller's map and replying with that map.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;
import java.util.Map;

class FLTMapInterfaces$StyleManager$27 implements FLTMapInterfaces.Result<List<FLTMapInterfaces.StyleObjectInfo>> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(List<FLTMapInterfaces.StyleObjectInfo> list) {
        // The list reference itself is stored; its elements are left for the channel codec to
        // encode.
        this.wrapped.put("result", list);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$27(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
