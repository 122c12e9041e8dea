package app.analytics

import app.api.NorbeNiaApi

class ResponseCollectorLambda {

    /**
     * Returns the API result unchanged. The caller supplies the NorbeNiaApi instance.
     */
    suspend operator fun invoke(api: NorbeNiaApi) =
        api.getFieldOptions()

}
