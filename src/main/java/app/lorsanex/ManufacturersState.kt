package app.lorsanex

/**
 * What the scanner's manufacturer list shows: loading, the manufacturers, or an error.
 */
sealed class ManufacturersState

/**
 * While the manufacturers are requested.
 */
data object ManufacturersLoading : ManufacturersState()
