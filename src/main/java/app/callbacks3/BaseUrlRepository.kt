package app.callbacks3

import android.net.Uri

/**
 * The backend's base URL: the one stored in the settings under DEBUG_API_BASE_URL, else the
 * app's default.
 */
interface BaseUrlRepository {
    val baseUrl: Uri
}
