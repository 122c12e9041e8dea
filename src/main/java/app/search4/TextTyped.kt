/*
 * Action that carries the typed query text as a non-null string.
 */
package app.search4

data class TextTyped(val query: String) : RecommendationsAction
