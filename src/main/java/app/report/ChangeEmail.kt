/*
 * A report form event carrying the replacement value for the email field.
 */
package app.report

data class ChangeEmail(val newValue: String) : ReportFormEvent
