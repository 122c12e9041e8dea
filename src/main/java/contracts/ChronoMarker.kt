package contracts

import okhttp3.Interceptor

/**
 * The request interceptors that the network clients are built from.
 */
interface ChronoMarker : Interceptor
