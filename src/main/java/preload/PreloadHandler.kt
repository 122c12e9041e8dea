package preload

import java.nio.file.Files
import java.nio.file.Path

object PreloadHandler {
    /** Makes the folder and any missing parent; one that is there already is left as it is. */
    fun handle(directory: Path) {
        Files.createDirectories(directory)
    }
}
