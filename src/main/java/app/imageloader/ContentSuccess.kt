package app.imageloader

import app.ui.normevio.NormeVioHelpers
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.domain.ImageFormat
import java.io.File

public data class Success(
    val file: File,
    val mimeType: ImageFormat,
    val displayName: String,
    val size: Long,
    val id: Int,
) : NormeVioHelpers() {

    /**
     * Computed once at construction. As a body property it is left out of equals, but it always
     * follows from the constructor values.
     */
    public val metadata: FileData = FileData(
        file = file,
        contentType = mimeType.mimeType,
        displayName = displayName,
        size = size,
    )
}

/** A picked file that passed the checks, under the name its users read it by. */
typealias ContentSuccess = Success
