package contracts

import okhttp3.Authenticator

/**
 * The authenticator that answers a response reporting an invalidated session.
 */
interface ChronoSetMarker : Authenticator
