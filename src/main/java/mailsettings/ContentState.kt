package mailsettings

/**
 * What a mail settings page shows once loading is over: its content or an error.
 */
interface ContentState
