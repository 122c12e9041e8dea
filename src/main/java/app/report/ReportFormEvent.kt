package app.report

/**
 * An edit made in the report form: [ChangeEmail] or [ChangeMessage].
 */
interface ReportFormEvent
