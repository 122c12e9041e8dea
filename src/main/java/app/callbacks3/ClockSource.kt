package app.callbacks3

import app.model.shared.CallingCode

/**
 * The cached calling codes, kept with the time they were loaded.
 */
interface ClockSource {
    /** The cached calling codes; null until a fetch has filled them. */
    var callingCodes: List<CallingCode>?
}
