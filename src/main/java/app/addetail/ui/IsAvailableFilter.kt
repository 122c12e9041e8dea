/*
 * Predicate that is true only for Available options, and false for NoConsignment, null or anything
 * else.
 */
package app.addetail.ui

val IsAvailableFilter: Function1<Any?, Boolean> = IsAvailableFilter@ { catalogExperiment: Any? ->
    catalogExperiment is Available
}
