/*
 * Lets a MediaMetadataRetriever be used in try-with-resources, since close simply calls release.
 */
package app.media;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public final class CloseableMetadataRetriever extends MediaMetadataRetriever implements AutoCloseable {
    @Override // java.lang.AutoCloseable
    public final void close() throws IOException {
        release();
    }
}
