/*
 * Declares an open class with no members, which other classes may extend.
 */
package app.model.shared

open class PlaceholderDto
