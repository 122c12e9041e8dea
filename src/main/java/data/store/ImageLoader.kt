/*
 * ImageLoader here is Coil's ImageLoader under this package's name.
 */
package data.store

typealias ImageLoader = coil.ImageLoader
