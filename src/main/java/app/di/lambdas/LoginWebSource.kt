package app.di.lambdas

/**
 * Why a login web page is shown: the Apple sign-in, or any other page of the login flow.
 */
enum class LoginWebSource { APPLE_LOGIN, OTHER }
