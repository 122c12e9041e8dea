/*
 * Declares how an object and request options are turned into a string cache key.
 */
package app.cache;

import coil.request.Options;

public interface CacheKeyer {
    String key(Object obj, Options options);
}
