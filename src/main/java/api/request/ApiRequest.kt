package api.request

/**
 * A survey answer sent to the question catalog: a typed input or a chosen option.
 */
sealed interface ApiRequest
