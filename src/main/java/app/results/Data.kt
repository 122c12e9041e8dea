/*
 * A successful RequestResult holding a payload of any type T, nullable types included.
 */
package app.results

data class Data<T>(val data: T) : RequestResult
