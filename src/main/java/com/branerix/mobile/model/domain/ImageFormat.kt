package com.branerix.mobile.model.domain

/**
 * A file type the app picks, sends or stores, with its MIME type and file suffix.
 */
enum class ImageFormat(val mimeType: String, val extension: String) {
    IMAGE_JPEG("image/jpeg", ".jpg"),
    IMAGE_PNG("image/png", ".png"),
    APPLICATION_PDF("application/pdf", ".pdf"),
    UNKNOWN("", ""),
    ;

    /** The format's MIME type, as its value. */
    val value: String
        get() = mimeType

    companion object {
        val imageFormats: List<ImageFormat> = listOf(IMAGE_JPEG, IMAGE_PNG)

        val extraFormats: List<ImageFormat> = listOf(APPLICATION_PDF)

        val previewFormats: List<ImageFormat> = imageFormats

        /**
         * The format of [mimeType] if that type is among [validMimeTypes], else UNKNOWN.
         */
        fun fromMimeType(mimeType: String?, validMimeTypes: List<String>): ImageFormat {
            if (mimeType == null || mimeType !in validMimeTypes) return UNKNOWN
            return entries.firstOrNull { it != UNKNOWN && it.mimeType == mimeType } ?: UNKNOWN
        }

        /**
         * The entry of [formats] whose MIME type is [contentType], else UNKNOWN.
         */
        fun fromContentType(contentType: String?, formats: List<ImageFormat>): ImageFormat =
            formats.firstOrNull { it != UNKNOWN && it.mimeType == contentType } ?: UNKNOWN
    }
}
