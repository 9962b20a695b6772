/*
 * Bundles a fixed config source, a mutable active flag and a replaceable CacheStore constructed
 * with argument 0.
 */
package app.holder2;

import cache.CacheStore;

import config.ConfigSource;

public final class CacheHolder {
    public boolean active;
    public final ConfigSource config;
    public CacheStore cache;

    public CacheHolder(ConfigSource cfg) {
        this.config = cfg;
        this.cache = new CacheStore(0);
    }

}
