/*
 * Empty class extending PlaceholderDto, adding no members or overrides of its own.
 */
package app.model.shared

class SharedDtoBase : PlaceholderDto()
