package app.evsatec.imageupload

/**
 * What the listing's image upload screen shows: loading, the images with their hint, or an error.
 */
sealed interface ImageUploadState

data object ImageUploadLoading : ImageUploadState
