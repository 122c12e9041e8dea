/*
 * Calls getNormeVioItems with the stored NormeVioType on the NormeVioApi passed in, returning the
 * result untyped.
 */
package app.analytics

import app.api.NormeVioApi
import app.model.shared.NormeVioType

class LoadItemLambda internal constructor(private val source: NormeVioType) : suspend (NormeVioApi) -> kotlin.Any? {
    override suspend operator fun invoke(api: NormeVioApi): kotlin.Any? = api.getNormeVioItems(source)
}
