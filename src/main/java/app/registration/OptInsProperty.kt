package app.registration

import com.branerix.mobile.model.api.request.RegisterRequestPre

object OptInsProperty {
    /**
     * Returns the request's opt-ins map with unknown key and value types.
     */
    fun get(receiver: RegisterRequestPre): Map<*, *> {
        return receiver.optIns
    }
}
