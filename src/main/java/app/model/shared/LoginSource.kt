/*
 * Makes LoginSource another name for UserRegisterOrigin.
 */
package app.model.shared

import com.branerix.mobile.model.api.shared.UserRegisterOrigin

typealias LoginSource = UserRegisterOrigin
