package N8

/**
 * The executor that Retrofit hands callbacks to.
 */
typealias n_2 = java.util.concurrent.Executor
