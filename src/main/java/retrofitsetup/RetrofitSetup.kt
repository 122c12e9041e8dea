package retrofitsetup

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The two steps around each API service's definition: a new builder, and the service created from
 * the builder once its base URL, client and call adapter are set.
 */
object RetrofitSetup {
    /**
     * The names are those of the definition's scope and parameters, which must not be null.
     */
    fun newBuilder(scope: Scope, scopeName: String, parameters: ParametersHolder, parametersName: String): Retrofit.Builder =
        Retrofit.Builder()

    /**
     * Adds [converterFactory] to the builder's [converterFactories] and creates the service.
     */
    fun <T> createService(
        converterFactories: MutableList<Any?>,
        converterFactory: Converter.Factory,
        builder: Retrofit.Builder,
        service: Class<T>,
    ): T {
        converterFactories.add(converterFactory)
        return builder.build().create(service)
    }
}
