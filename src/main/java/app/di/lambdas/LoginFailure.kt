/*
 * A failed login outcome; toString prints Failure(message=...), with null shown as null.
 */
package app.di.lambdas

data class LoginFailure(val message: String?) : LoginResult {
    override fun toString() = "Failure(message=$message)"
}
