/*
 * Returns true only for a non-null session whose userSessionId is non-null.
 */
package app.model.shared

import com.branerix.mobile.model.api.shared.Session

object OptionalFieldCheck {

  fun hasExtra(session: Session?): Boolean {
    return session?.userSessionId != null
  }
}
