package app.cache;

import V2.l;

/**
 * Turns a cache input and its options into a string key.
 */
public interface CacheKeyer {
    String key(Object obj, l options);
}
