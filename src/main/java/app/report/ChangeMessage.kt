/*
 * A report form event carrying the replacement value for the message field.
 */
package app.report

data class ChangeMessage(val newValue: String) : ReportFormEvent
