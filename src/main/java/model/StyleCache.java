/*
 * Single shared lookup of Composition values by string key, held in an LruCache built with 20; a
 * null key returns null without touching the cache.
 */
package model;

import cache.LruCache;

import animation.Composition;

public final class StyleCache {
    public static final StyleCache instance = new StyleCache();
    public final LruCache cache = new LruCache(20);

    public final Composition lookup(String key) {
        return key == null ? null : (Composition) this.cache.get(key);
    }
}
