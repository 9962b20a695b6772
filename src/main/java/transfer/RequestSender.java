/*
 * Declares a single send operation taking context, pings, payload bytes and a scheduler, and
 * returning a Result2.
 */
package transfer;

import java.util.List;

import request.RequestContext;
import scheduling.PrefetchScheduler;

public interface RequestSender {
   Result2 send(RequestContext ctx, List pings, byte[] payload, PrefetchScheduler scheduler);
}
