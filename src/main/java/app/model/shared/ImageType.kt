package app.model.shared

import com.branerix.mobile.model.api.image.ImageUploadTypeDto

/**
 * What an uploaded image is for, as the upload request names it.
 */
typealias ImageType = ImageUploadTypeDto
