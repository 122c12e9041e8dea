package datepicker

/**
 * The picker's display mode (0 picker, 1 input, 2 forced input) under the name the date picker
 * screens give it.
 */
typealias DisplayMode = PickerDisplayMode
