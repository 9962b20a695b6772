/*
 * Finishes a call that returns nothing by storing either an error or a null result in the given
 * map and replying with that map.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$OfflineRegion$1 implements FLTMapInterfaces.Result<Void> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(Void result) {
        // The null value is still put under "result", so a successful reply carries that key.
        this.wrapped.put("result", null);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$OfflineRegion$1(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
