package app.callbacks3

import kotlinx.coroutines.flow.StateFlow

/**
 * The user's stored credentials: the token that logs the user in again on the next launch.
 */
interface ReviewRepository {
    /** The stored token; null while none is stored. */
    val userCredentials2: StateFlow<String?>

    /** Opens the store and reads the credentials it holds. */
    fun store()

    /** Stores token, or removes the stored one when it is null. */
    fun storeToken(token: String?)

    /** Stores credentials as the token, or removes the stored one when they are null. */
    fun setCredentials(credentials: String?)
}
