/*
 * Lets code refer to the Compose runtime's Composer as app.runtime.Composer.
 */
package app.runtime

typealias Composer = androidx.compose.runtime.Composer
