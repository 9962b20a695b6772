/*
 * Returns a list of style object info records, or an error, for one asynchronous call by storing
 * it in the caller's map and replying with that map.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;
import java.util.Map;

class FLTMapInterfaces$StyleManager$14 implements FLTMapInterfaces.Result<List<FLTMapInterfaces.StyleObjectInfo>> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(List<FLTMapInterfaces.StyleObjectInfo> list) {
        // The list object itself is stored; no copy or per-element conversion happens here.
        this.wrapped.put("result", list);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$14(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
