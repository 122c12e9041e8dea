/*
 * Makes the auth DTO's web token mode usable under this package's name.
 */
package api.request

import com.branerix.mobile.model.api.auth.IssueWebTokenModeDto

typealias IssueWebTokenMode = IssueWebTokenModeDto
