package app.registration

import api.request.UserRequest
import com.branerix.mobile.model.api.request.RegisterRequestPre

/**
 * The registration as sent, with [context] naming where it was started.
 */
fun RegisterRequestPre.mapToUserRequest(context: String): UserRequest =
    UserRequest(email = email, password = password, context = context, optIns = optIns)
