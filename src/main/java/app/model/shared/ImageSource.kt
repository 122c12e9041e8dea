package app.model.shared

import com.branerix.mobile.model.api.image.ImageUploadWatermarkDto

/**
 * The watermark an uploaded image gets, as the upload request names it.
 */
typealias ImageSource = ImageUploadWatermarkDto
