package unnamed

/**
 * Marks the form data models that a screen sends on, as DomainModel marks the domain types.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class DataModel
