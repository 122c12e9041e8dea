/*
 * Declares eight marker annotations for classes, none of them carrying data. Binary retention
 * keeps them in the class files but hides them from reflection at run time.
 */
package unnamed

/**
 * Markers on the routes of the nav graph, read by nothing at run time.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class RouteMarker

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class RouteFlag

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ParameterizedRoute

/**
 * Like every marker here, only a class can carry it.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class StaticRouteMarker

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ArgumentRouteMarker

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class InfoRoute

/**
 * Named for nav data, but it takes no arguments and checks nothing on its own.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class NavDataMarker

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class DestinationMarker
