/*
 * A suspend function object that asks NorbeNiaApi for the security images of the captured watchId.
 */
package app.analytics

import app.api.NorbeNiaApi

public class FetchObdaLiaLambda(private val watchId: Long) : suspend (NorbeNiaApi) -> Any? {
    public override suspend operator fun invoke(norbeNiaApi: NorbeNiaApi): Any? {
        return norbeNiaApi.getSecurityImages(this.watchId)
    }
}
