/*
 * Pairs a file with its content type, display name and size.
 */
package com.branerix.mobile.model.domain

import java.io.File

data class FileData(
    val file: File,
    val contentType: String,
    val displayName: String,
    val size: Long,
)
