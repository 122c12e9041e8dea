package app.model.annotation

/**
 * The key under which a request property's errors are sent and shown, where it differs from the
 * property's name.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldName(val value: String)
