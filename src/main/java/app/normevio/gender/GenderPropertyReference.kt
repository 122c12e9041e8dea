package app.normevio.gender

import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest

/** Reference to the gender property of a gender update request. */
object GenderPropertyReference {
    /**
     * A property reference lets callers read or name the gender field without an instance.
     */
    val instance = NormeVioUpdateGenderRequest::gender
}
