/*
 * Error state of the image upload screen, carrying the failure's error data.
 */
package app.evsatec.imageupload

import com.branerix.mobile.model.domain.ErrorData

class ImageUploadError(
    val errorData: ErrorData,
) : ImageUploadState
