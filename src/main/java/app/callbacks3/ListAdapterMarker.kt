package app.callbacks3

import android.content.Context

/**
 * The device and app information that requests and permission prompts read.
 */
interface ListAdapterMarker {
    /** The application context that the device's settings and display are read from. */
    val context: Context
}
