package app.tracking

/**
 * A place that a tap on the explore tab's categories leads to.
 */
interface NavDestination
