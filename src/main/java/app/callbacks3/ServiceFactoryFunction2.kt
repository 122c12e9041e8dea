/*
 * Builds Retrofit service objects inside a Koin definition, one service interface per index given
 * at construction. Every branch runs the same steps in order. It gets a builder from
 * checkedApiBuilder using the Scope and ParametersHolder. It then passes k a URL converted from
 * the Uri that a returns for the "HttpUrl.Api" qualifier, and assigns c the OkHttpClient returned
 * for "HttpClient.Api". Next it appends a call adapter factory to i, and finally hands e, a
 * converter factory, the builder and the interface class to createApi. The nine branches request
 * the same qualifiers and factory classes and differ only in the interface class, and each result
 * is cast to ApiService.
 */
package app.callbacks3

import android.net.Uri
import app.api.ApiService
import app.api.BuyerProtectionApi
import app.api.CertificateApi
import app.api.CheckoutApi
import app.api.ConsentApi
import app.api.DealerApi
import app.api.ManufacturersApi
import app.api.QuestionCatalogApi2
import app.api.VideoApi
import app.api.LorsaNexApi
import app.ui.gestures.ComposeIllegalStateBuilder
import gd.a
import network.calladapter.ResultCallAdapterFactory
import network.toHttpUrl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Converter
import retrofit2.CallAdapter
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named

/**
 * index picks the interface. Indexes 0 to 7 are explicit, and any other value, negative included,
 * builds DealerApi.
 */
class ServiceFactoryFunction2(@JvmField val index: Int) : (Any?, Any?) -> Any? {

    /**
     * obj must be a Scope and obj2 a ParametersHolder, or the casts throw before anything is built.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Index to interface: 0 LorsaNexApi, 1 VideoApi, 2 BuyerProtectionApi, 3 ManufacturersApi,
        // 4 QuestionCatalogApi2, 5 CertificateApi, 6 CheckoutApi, 7 ConsentApi, and else
        // DealerApi. For example, index 8 yields a DealerApi, not an error.
        return when (index) {
            0 -> {
                val receiver = obj as Scope
                // The two string arguments are passed through as given. The builder returned here
                // is the one object that every later step in the branch mutates and finally hands
                // to createApi.
                val builder = ComposeIllegalStateBuilder.checkedApiBuilder(receiver, "\$this\$single", obj2 as ParametersHolder, "it")
                val urlQualifier = named("HttpUrl.Api")
                // A new ReflectionFactory is made per call and used only to turn the Java classes
                // below into Kotlin class references for the calls to a.
                val reflectionFactory = kotlin.jvm.internal.ReflectionFactory()
                // The Uri is converted with toHttpUrl before k receives it. If a returns anything
                // other than a Uri, the cast throws and no service is built.
                builder.k((receiver.a(urlQualifier, null, reflectionFactory.getOrCreateKotlinClass(Uri::class.java)) as Uri).toHttpUrl())
                // c is assigned directly. The client comes from the "HttpClient.Api" qualifier,
                // which is separate from the URL's qualifier.
                builder.c = receiver.a(named("HttpClient.Api"), null, reflectionFactory.getOrCreateKotlinClass(OkHttpClient::class.java)) as OkHttpClient
                // The call to a names ResultCallAdapterFactory, but the value is held as the
                // general CallAdapter.Factory, so any returned subtype of it passes the cast.
                val callAdapterFactory = receiver.a(null, null, reflectionFactory.getOrCreateKotlinClass(ResultCallAdapterFactory::class.java)) as CallAdapter.Factory
                (builder.i as ArrayList<Any?>).add(callAdapterFactory)
                // Unlike the URL and client, both factory requests pass a null qualifier. The
                // converter factory is looked up by the general Converter.Factory class.
                val converterFactory = receiver.a(null, null, reflectionFactory.getOrCreateKotlinClass(Converter.Factory::class.java)) as Converter.Factory
                // The created service is cast to ApiService, so LorsaNexApi must be an
                // ApiService subtype or this branch throws.
                ComposeIllegalStateBuilder.createApi(builder.e as ArrayList<Any?>, converterFactory, builder, LorsaNexApi::class.java) as ApiService
            }
            // Index 1 repeats index 0 step for step, for VideoApi. A change to the shared steps,
            // such as another call adapter or qualifier, has to be made in all nine branches to
            // keep them alike.
            1 -> {
                val receiver2 = obj as Scope
                val builder2 = ComposeIllegalStateBuilder.checkedApiBuilder(receiver2, "\$this\$single", obj2 as ParametersHolder, "it")
                val urlQualifier2 = named("HttpUrl.Api")
                val reflectionFactory2 = kotlin.jvm.internal.ReflectionFactory()
                builder2.k((receiver2.a(urlQualifier2, null, reflectionFactory2.getOrCreateKotlinClass(Uri::class.java)) as Uri).toHttpUrl())
                builder2.c = receiver2.a(named("HttpClient.Api"), null, reflectionFactory2.getOrCreateKotlinClass(OkHttpClient::class.java)) as OkHttpClient
                // The factory is appended to i before createApi is called with the builder, so the
                // builder createApi receives already holds it.
                val callAdapterFactory2 = receiver2.a(null, null, reflectionFactory2.getOrCreateKotlinClass(ResultCallAdapterFactory::class.java)) as CallAdapter.Factory
                (builder2.i as ArrayList<Any?>).add(callAdapterFactory2)
                val converterFactory2 = receiver2.a(null, null, reflectionFactory2.getOrCreateKotlinClass(Converter.Factory::class.java)) as Converter.Factory
                // The converter factory is not added to e here; it is passed to createApi
                // alongside e and the builder.
                ComposeIllegalStateBuilder.createApi(builder2.e as ArrayList<Any?>, converterFactory2, builder2, VideoApi::class.java) as ApiService
            }
            // Index 2 builds BuyerProtectionApi with the same URL qualifier, client qualifier and
            // factories as the other branches.
            2 -> {
                val receiver3 = obj as Scope
                val builder3 = ComposeIllegalStateBuilder.checkedApiBuilder(receiver3, "\$this\$single", obj2 as ParametersHolder, "it")
                val urlQualifier3 = named("HttpUrl.Api")
                val reflectionFactory3 = kotlin.jvm.internal.ReflectionFactory()
                builder3.k((receiver3.a(urlQualifier3, null, reflectionFactory3.getOrCreateKotlinClass(Uri::class.java)) as Uri).toHttpUrl())
                builder3.c = receiver3.a(named("HttpClient.Api"), null, reflectionFactory3.getOrCreateKotlinClass(OkHttpClient::class.java)) as OkHttpClient
                val callAdapterFactory3 = receiver3.a(null, null, reflectionFactory3.getOrCreateKotlinClass(ResultCallAdapterFactory::class.java)) as CallAdapter.Factory
                (builder3.i as ArrayList<Any?>).add(callAdapterFactory3)
                val converterFactory3 = receiver3.a(null, null, reflectionFactory3.getOrCreateKotlinClass(Converter.Factory::class.java)) as Converter.Factory
                ComposeIllegalStateBuilder.createApi(builder3.e as ArrayList<Any?>, converterFactory3, builder3, BuyerProtectionApi::class.java) as ApiService
            }
            // Index 3 builds ManufacturersApi; only the interface class differs from index 0.
            3 -> {
                val receiver4 = obj as Scope
                val builder4 = ComposeIllegalStateBuilder.checkedApiBuilder(receiver4, "\$this\$single", obj2 as ParametersHolder, "it")
                val urlQualifier4 = named("HttpUrl.Api")
                val reflectionFactory4 = kotlin.jvm.internal.ReflectionFactory()
                builder4.k((receiver4.a(urlQualifier4, null, reflectionFactory4.getOrCreateKotlinClass(Uri::class.java)) as Uri).toHttpUrl())
                builder4.c = receiver4.a(named("HttpClient.Api"), null, reflectionFactory4.getOrCreateKotlinClass(OkHttpClient::class.java)) as OkHttpClient
                val callAdapterFactory4 = receiver4.a(null, null, reflectionFactory4.getOrCreateKotlinClass(ResultCallAdapterFactory::class.java)) as CallAdapter.Factory
                (builder4.i as ArrayList<Any?>).add(callAdapterFactory4)
                val converterFactory4 = receiver4.a(null, null, reflectionFactory4.getOrCreateKotlinClass(Converter.Factory::class.java)) as Converter.Factory
                ComposeIllegalStateBuilder.createApi(builder4.e as ArrayList<Any?>, converterFactory4, builder4, ManufacturersApi::class.java) as ApiService
            }
            // Index 4 builds QuestionCatalogApi2, and the body is otherwise identical to the other
            // branches.
            4 -> {
                val receiver5 = obj as Scope
                val builder5 = ComposeIllegalStateBuilder.checkedApiBuilder(receiver5, "\$this\$single", obj2 as ParametersHolder, "it")
                val urlQualifier5 = named("HttpUrl.Api")
                val reflectionFactory5 = kotlin.jvm.internal.ReflectionFactory()
                builder5.k((receiver5.a(urlQualifier5, null, reflectionFactory5.getOrCreateKotlinClass(Uri::class.java)) as Uri).toHttpUrl())
                builder5.c = receiver5.a(named("HttpClient.Api"), null, reflectionFactory5.getOrCreateKotlinClass(OkHttpClient::class.java)) as OkHttpClient
                val callAdapterFactory5 = receiver5.a(null, null, reflectionFactory5.getOrCreateKotlinClass(ResultCallAdapterFactory::class.java)) as CallAdapter.Factory
                (builder5.i as ArrayList<Any?>).add(callAdapterFactory5)
                val converterFactory5 = receiver5.a(null, null, reflectionFactory5.getOrCreateKotlinClass(Converter.Factory::class.java)) as Converter.Factory
                ComposeIllegalStateBuilder.createApi(builder5.e as ArrayList<Any?>, converterFactory5, builder5, QuestionCatalogApi2::class.java) as ApiService
            }
            // Index 5 builds CertificateApi; only the interface class differs from the branches
            // above.
            5 -> {
                val receiver6 = obj as Scope
                val builder6 = ComposeIllegalStateBuilder.checkedApiBuilder(receiver6, "\$this\$single", obj2 as ParametersHolder, "it")
                val urlQualifier6 = named("HttpUrl.Api")
                val reflectionFactory6 = kotlin.jvm.internal.ReflectionFactory()
                builder6.k((receiver6.a(urlQualifier6, null, reflectionFactory6.getOrCreateKotlinClass(Uri::class.java)) as Uri).toHttpUrl())
                builder6.c = receiver6.a(named("HttpClient.Api"), null, reflectionFactory6.getOrCreateKotlinClass(OkHttpClient::class.java)) as OkHttpClient
                val callAdapterFactory6 = receiver6.a(null, null, reflectionFactory6.getOrCreateKotlinClass(ResultCallAdapterFactory::class.java)) as CallAdapter.Factory
                (builder6.i as ArrayList<Any?>).add(callAdapterFactory6)
                val converterFactory6 = receiver6.a(null, null, reflectionFactory6.getOrCreateKotlinClass(Converter.Factory::class.java)) as Converter.Factory
                ComposeIllegalStateBuilder.createApi(builder6.e as ArrayList<Any?>, converterFactory6, builder6, CertificateApi::class.java) as ApiService
            }
            // Index 6 builds CheckoutApi with the same qualifiers and factories.
            6 -> {
                val receiver7 = obj as Scope
                val builder7 = ComposeIllegalStateBuilder.checkedApiBuilder(receiver7, "\$this\$single", obj2 as ParametersHolder, "it")
                val urlQualifier7 = named("HttpUrl.Api")
                val reflectionFactory7 = kotlin.jvm.internal.ReflectionFactory()
                builder7.k((receiver7.a(urlQualifier7, null, reflectionFactory7.getOrCreateKotlinClass(Uri::class.java)) as Uri).toHttpUrl())
                builder7.c = receiver7.a(named("HttpClient.Api"), null, reflectionFactory7.getOrCreateKotlinClass(OkHttpClient::class.java)) as OkHttpClient
                val callAdapterFactory7 = receiver7.a(null, null, reflectionFactory7.getOrCreateKotlinClass(ResultCallAdapterFactory::class.java)) as CallAdapter.Factory
                (builder7.i as ArrayList<Any?>).add(callAdapterFactory7)
                val converterFactory7 = receiver7.a(null, null, reflectionFactory7.getOrCreateKotlinClass(Converter.Factory::class.java)) as Converter.Factory
                ComposeIllegalStateBuilder.createApi(builder7.e as ArrayList<Any?>, converterFactory7, builder7, CheckoutApi::class.java) as ApiService
            }
            // Index 7 builds ConsentApi and is the last explicit index. Anything above it reaches
            // the fallback.
            7 -> {
                val receiver8 = obj as Scope
                val builder8 = ComposeIllegalStateBuilder.checkedApiBuilder(receiver8, "\$this\$single", obj2 as ParametersHolder, "it")
                val urlQualifier8 = named("HttpUrl.Api")
                val reflectionFactory8 = kotlin.jvm.internal.ReflectionFactory()
                builder8.k((receiver8.a(urlQualifier8, null, reflectionFactory8.getOrCreateKotlinClass(Uri::class.java)) as Uri).toHttpUrl())
                builder8.c = receiver8.a(named("HttpClient.Api"), null, reflectionFactory8.getOrCreateKotlinClass(OkHttpClient::class.java)) as OkHttpClient
                val callAdapterFactory8 = receiver8.a(null, null, reflectionFactory8.getOrCreateKotlinClass(ResultCallAdapterFactory::class.java)) as CallAdapter.Factory
                (builder8.i as ArrayList<Any?>).add(callAdapterFactory8)
                val converterFactory8 = receiver8.a(null, null, reflectionFactory8.getOrCreateKotlinClass(Converter.Factory::class.java)) as Converter.Factory
                ComposeIllegalStateBuilder.createApi(builder8.e as ArrayList<Any?>, converterFactory8, builder8, ConsentApi::class.java) as ApiService
            }
            else -> {
                // Fallback for every index other than 0 to 7. It builds DealerApi, so a mistyped
                // index produces a DealerApi instead of failing.
                val receiver9 = obj as Scope
                val builder9 = ComposeIllegalStateBuilder.checkedApiBuilder(receiver9, "\$this\$single", obj2 as ParametersHolder, "it")
                val urlQualifier9 = named("HttpUrl.Api")
                val reflectionFactory9 = kotlin.jvm.internal.ReflectionFactory()
                builder9.k((receiver9.a(urlQualifier9, null, reflectionFactory9.getOrCreateKotlinClass(Uri::class.java)) as Uri).toHttpUrl())
                builder9.c = receiver9.a(named("HttpClient.Api"), null, reflectionFactory9.getOrCreateKotlinClass(OkHttpClient::class.java)) as OkHttpClient
                val callAdapterFactory9 = receiver9.a(null, null, reflectionFactory9.getOrCreateKotlinClass(ResultCallAdapterFactory::class.java)) as CallAdapter.Factory
                (builder9.i as ArrayList<Any?>).add(callAdapterFactory9)
                val converterFactory9 = receiver9.a(null, null, reflectionFactory9.getOrCreateKotlinClass(Converter.Factory::class.java)) as Converter.Factory
                // The returned service is the branch's only output. Nothing is stored on this
                // instance, so each invocation goes through checkedApiBuilder and createApi again.
                ComposeIllegalStateBuilder.createApi(builder9.e as ArrayList<Any?>, converterFactory9, builder9, DealerApi::class.java) as ApiService
            }
        }
    }
}
