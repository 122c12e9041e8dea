package app.io

import java.io.File

object DirectoryUtils {
    /** Deletes the directory with everything below it; false when something could not be deleted. */
    @JvmStatic
    fun deleteDirectory(directory: File): Boolean = directory.deleteRecursively()
}
