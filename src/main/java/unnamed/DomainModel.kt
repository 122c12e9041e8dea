package unnamed

/**
 * Marks the app's domain types, as ApiModelMarker marks those of the API.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class DomainModel
