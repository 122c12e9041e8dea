package network

/**
 * Marks an API method whose response metadata is published for tracking as it came.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RawResponse
