package app.model.shared

import com.branerix.mobile.model.api.shared.Session

/** Whether the session carries the extra that a logged-in user's session has. */
val Session?.hasExtra: Boolean
    get() = OptionalFieldCheck.hasExtra(this)
