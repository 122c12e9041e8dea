package unnamed

/**
 * Marks a destination that is only shown to a logged-in user.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class RequiresLogin

/**
 * Marks a destination that needs a fresh authentication of the user.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class RequiresAuthentication
