/*
 * Holds a transfer configuration and an initially empty concurrent map for a HostLookup
 * implementation; ONE_MINUTE_MILLIS evaluates to 60000.
 */
package transfer;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import config.TransferConfig;
import lookup.HostLookup;

public final class HostCache implements HostLookup {
   public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1L);

   public final TransferConfig config;
   public final ConcurrentHashMap cache;

   public HostCache(TransferConfig config) {
      this.config = config;
      this.cache = new ConcurrentHashMap();
   }
}
