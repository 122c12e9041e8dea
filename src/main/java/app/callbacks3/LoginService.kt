package app.callbacks3

/**
 * The app-wide toasts waiting to be shown, each with the time it expires.
 */
interface LoginService
