package app.placeholder

/** Coil's image request builder. */
typealias ImageRequestBuilder = coil.request.ImageRequest.Builder
