package app.manufacturers.state2

/**
 * What the manufacturer picker shows: nothing asked yet, loading, the loaded list or an error.
 */
sealed interface ManufacturersState

/**
 * Before the first request for the manufacturers.
 */
data object InitialState : ManufacturersState

/**
 * While the manufacturers are requested.
 */
data object ManufacturersLoading : ManufacturersState
