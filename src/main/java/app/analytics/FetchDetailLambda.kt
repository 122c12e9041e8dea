/*
 * Holds one UpdatePersonalDataRequest and, when invoked with a UserAccountApi, suspends on
 * updatePersonalData and returns its result untyped as Any?.
 */
package app.analytics

import app.api.UserAccountApi
import com.branerix.mobile.model.api.request.UpdatePersonalDataRequest

class FetchDetailLambda internal constructor(private val request: UpdatePersonalDataRequest) : suspend (UserAccountApi) -> kotlin.Any? {
    override suspend operator fun invoke(api: UserAccountApi): kotlin.Any? {
        return api.updatePersonalData(request)
    }
}
