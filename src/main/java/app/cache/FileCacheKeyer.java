/*
 * Keys a File by its path alone, or by path plus last-modified time when includeModifiedTime is
 * set.
 */
package app.cache;

import coil.request.Options;

import java.io.File;

public final class FileCacheKeyer implements CacheKeyer {
    public final boolean includeModifiedTime;

    public FileCacheKeyer(boolean includeModifiedTime) {
        this.includeModifiedTime = includeModifiedTime;
    }

    @Override
    public final String key(Object obj, Options options) {
        // Any input that is not a File makes this cast throw ClassCastException.
        File file = (File) obj;
        if (!this.includeModifiedTime) {
            return file.getPath();
        }
        // Example: path img.png last modified at 1000 gives "img.png:1000".
        return file.getPath() + ':' + file.lastModified();
    }
}
