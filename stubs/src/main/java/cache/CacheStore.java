// Stands in for the library's cache store (renamed library name): a plain declaration.
package cache;

public class CacheStore {
    public final int kind;

    public CacheStore(int kind) {
        this.kind = kind;
    }
}
