package mailsettings

/**
 * What a mail settings page shows: loading, its content or an error.
 */
interface ContentState
