package app.interceptor

/**
 * Marks an API call whose response metadata carries analytics events: the metadata interceptor
 * hands those on, together with the request's tracking data, only for calls marked so.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Intercepted
