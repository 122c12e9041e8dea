package contracts

import okhttp3.CookieJar

/**
 * The cookie store that the network clients keep their cookies in.
 */
interface ChronoItemMarker : CookieJar
