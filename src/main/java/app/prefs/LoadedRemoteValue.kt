package app.prefs

/**
 * A setting's value as loaded from the backend; it may be null.
 */
class LoadedRemoteValue(val value: Any?)
