package tracking

import app.di.TrackingRepository
import kotlinx.serialization.json.Json

/**
 * Tracks the analytics events and user properties that a web page sends: the payloads are read
 * with json and handed to trackingRepository.
 */
class ContentCaptureCallback(
    val json: Json,
    val trackingRepository: TrackingRepository,
)
