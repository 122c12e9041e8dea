/*
 * Builds one API interface implementation, picked by a fixed integer, from a Koin Scope.
 * ServiceDefinition is a function of (Scope, ParametersHolder) returning ApiService, so whoever
 * holds an instance calls it, and invoke branches on serviceType. Each branch runs
 * RetrofitSetup.newBuilder, calls it.k with the "HttpUrl.Api" Uri passed through toHttpUrl, sets
 * it.c, adds a ResultCallAdapterFactory to it.i, then calls RetrofitSetup.createService with it.e,
 * a Converter.Factory, the builder and an interface class. Branches differ only in that class and
 * the converter qualifier: "ConverterFactory.Survey" for 0, 2 and 22, "ConverterFactory.Messenger"
 * for 1, none elsewhere.
 */
package app.callbacks3

import android.net.Uri
import app.api.AccountService
import app.api.ApiService
import app.api.AppStatusApi
import app.api.AuthApi
import app.api.JalnoRaApi
import app.api.ExpiringAuthCodeApi
import app.api.FilterApi
import app.api.HomeApi
import app.api.ImageApi
import app.api.MessengerApi
import app.api.NotepadApi
import app.api.NotificationInboxApi
import app.api.PhoneLocaleApi
import app.api.PlaceholderApi
import app.api.NorbeNiaApi
import app.api.ProductSuggestionApi
import app.api.QuestionCatalogApi
import app.api.SearchApi
import app.api.SearchTaskApi
import app.api.TeaserApi
import app.api.TrackingApi
import app.api.UserAccountApi
import app.api.UserDataApi
import app.api.UserFeedApi
import app.api.UserSettingsApi
import app.api.WatchApi
import app.api.NormeVioAddApi
import app.api.NormeVioApi
import app.api.NormeVioEditApi
import app.api.NormeVioProductApi
import gd.a
import network.calladapter.ResultCallAdapterFactory
import retrofitsetup.RetrofitSetup
import network.toHttpUrl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Converter
import retrofit2.CallAdapter
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named

@Suppress("ClassName", "LocalVariableName")
class ServiceDefinition(@JvmField val serviceType: Int) :
    (Scope, ParametersHolder) -> ApiService {

    // Same as the primary constructor; the flag is not used.
    constructor(serviceType: Int, flag: Boolean) : this(serviceType)

    /**
     * Every call resolves its dependencies from scope afresh. It reads parameters only to hand it
     * to RetrofitSetup.newBuilder, so nothing from an earlier call carries over. For example, 15
     * yields ProductSuggestionApi built with the unqualified Converter.Factory, 22 yields
     * UserFeedApi with the "ConverterFactory.Survey" one, and 40 matches no number and reaches
     * else. Branches are tried top to bottom and the first match wins, so a number listed twice
     * would only ever reach its upper branch.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiService {
        // Numbers map one-to-one to interfaces, except that 1 and 8 both give MessengerApi. For
        // example, 0 gives FilterApi, 13 gives AccountService, 27 gives NormeVioApi, and 29
        // or -1 gives NormeVioEditApi. Renumbering a branch changes which interface every
        // existing caller with that number receives.
        return when (serviceType) {

            // FilterApi is built with the Converter.Factory bound under "ConverterFactory.Survey", as is
            // SearchApi in case 2. Changing the qualifier here swaps which instance this service
            // is created with, without touching any other branch.
            0 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                // it.k gets an HttpUrl made by toHttpUrl from the Uri bound under "HttpUrl.Api".
                // Every branch looks up this same qualifier, so editing that one binding changes
                // what all 29 numbered branches and the fallback pass to it.k.
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                // Every branch uses the OkHttpClient bound under "HttpClient.Api". The next line appends
                // a ResultCallAdapterFactory, resolved with no qualifier, to it.i. That cast
                // requires it.i to be an ArrayList at runtime.
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                // createService gets the builder after the address, the OkHttpClient and the
                // ResultCallAdapterFactory have been set on it. The result is cast to ApiService,
                // so the interface passed in must yield an object implementing ApiService, or the
                // cast throws ClassCastException. it.e is cast to ArrayList in the first argument,
                // and any other runtime list type also throws there.
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(named("ConverterFactory.Survey"), null, Converter.Factory::class),
                    it,
                    FilterApi::class.java
                ) as ApiService
            }

            // This is the only branch that uses the "ConverterFactory.Messenger" qualifier. Case 8
            // builds the same MessengerApi with the unqualified Converter.Factory.
            1 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                // The only difference from case 8 is the converter qualifier passed as the second
                // argument. The interface class, client and call adapter factory are identical, so
                // a change meant for both MessengerApi variants must be made in both branches.
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(named("ConverterFactory.Messenger"), null, Converter.Factory::class),
                    it,
                    MessengerApi::class.java
                ) as ApiService
            }

            // SearchApi shares the "ConverterFactory.Survey" Converter.Factory with case 0, not the
            // unqualified one used from case 3 onward.
            2 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                // Because 0, 2 and 22 share the Survey qualifier, the binding under
                // "ConverterFactory.Survey" decides the converter for those three numbers and no
                // others. Likewise, the unqualified binding decides it only for the branches that
                // pass null.
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(named("ConverterFactory.Survey"), null, Converter.Factory::class),
                    it,
                    SearchApi::class.java
                ) as ApiService
            }

            // From here to the fallback, every branch asks for Converter.Factory with a null qualifier. These
            // branches differ only in the interface class handed to createService.
            3 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                // AuthApi at 3 is the first of the branches that pass a null qualifier for the
                // Converter.Factory. All of them, the fallback included, read one unnamed binding,
                // so that binding decides the converter for every one of those numbers.
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    AuthApi::class.java
                ) as ApiService
            }

            // Deleting this branch would still compile, because a when over an Int needs no full
            // list. The number 4 would then fall to else and yield NormeVioEditApi in place of
            // JalnoRaApi.
            4 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    JalnoRaApi::class.java
                ) as ApiService
            }

            // Like its neighbours, this branch asks the scope for the OkHttpClient, the call
            // adapter factory and the converter again on every invoke. Whatever the scope returns
            // at that moment is what this ExpiringAuthCodeApi is built with.
            5 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    ExpiringAuthCodeApi::class.java
                ) as ApiService
            }

            // The steps run top to bottom inside let, and the cast createService call is the last
            // expression. Its result is what let returns, and so what invoke hands back for 6.
            6 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    HomeApi::class.java
                ) as ApiService
            }

            // serviceType 7 yields ImageApi. The label on this branch is the only link the class
            // keeps between the number and the interface. Moving ImageApi to a new number means
            // changing this label and every ServiceDefinition(7) built elsewhere.
            7 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    ImageApi::class.java
                ) as ApiService
            }

            // This is the second branch that builds MessengerApi. Unlike case 1, it asks for the
            // Converter.Factory with a null qualifier, so the two numbers give MessengerApi services built
            // with different Converter.Factory instances. Pick the number by the one that is needed.
            8 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                // The unqualified Converter.Factory here is the one shared with 3 through 21, 23
                // through 28 and the fallback. Changing that binding alters this MessengerApi but
                // not the one from case 1.
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    MessengerApi::class.java
                ) as ApiService
            }

            // The ResultCallAdapterFactory is looked up by class with no qualifier, unlike the
            // OkHttpClient and the Uri. One unnamed binding of that class therefore serves every
            // branch.
            9 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    NotepadApi::class.java
                ) as ApiService
            }

            // 10 yields NotificationInboxApi. Adding a branch for a new interface means copying
            // this whole block, not just the createService call. Leaving out the it.c assignment
            // or the it.i addition would hand createService a builder on which this code has not
            // set that client or added that factory.
            10 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    NotificationInboxApi::class.java
                ) as ApiService
            }

            // 11 yields PhoneLocaleApi. The two string literals given to newBuilder, scope and
            // parameters are passed the same way in every branch. Only the interface class and the
            // converter qualifier vary by number.
            11 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    PhoneLocaleApi::class.java
                ) as ApiService
            }

            // ServiceDefinition(12) resolves the Uri, the OkHttpClient, the
            // ResultCallAdapterFactory and then the unqualified Converter.Factory, in that order.
            // It then calls createService with PlaceholderApi::class.java as the last argument.
            12 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    PlaceholderApi::class.java
                ) as ApiService
            }

            // AccountService comes from app.api like the others and goes through the same steps.
            // Only the number 13 selects it; the interface name plays no part in the choice.
            13 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    AccountService::class.java
                ) as ApiService
            }

            // 14 yields NorbeNiaApi. Kotlin evaluates arguments left to right, so it.e is cast
            // before the Converter.Factory is resolved. A failed cast there stops the branch
            // before any converter lookup.
            14 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    NorbeNiaApi::class.java
                ) as ApiService
            }

            // The builder from newBuilder lives only inside this let block and is never stored on
            // the class. Each branch works solely on the builder that its own newBuilder call
            // returned.
            15 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    ProductSuggestionApi::class.java
                ) as ApiService
            }

            // 16 yields QuestionCatalogApi with the unqualified Converter.Factory, while 22,
            // UserFeedApi, takes the Survey one. The two numbers therefore read through different
            // converter bindings.
            16 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    QuestionCatalogApi::class.java
                ) as ApiService
            }

            // 17 yields SearchTaskApi, which is distinct from SearchApi at 2. The two differ both
            // in interface and in converter: 2 asks for "ConverterFactory.Survey" and 17 for the
            // unqualified one.
            17 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    SearchTaskApi::class.java
                ) as ApiService
            }

            // 18 yields TeaserApi. Its block matches case 19 apart from the class literal. A
            // change to the shared steps has to be made in every branch, the else block included,
            // to keep them alike.
            18 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    TeaserApi::class.java
                ) as ApiService
            }

            // 19 yields TrackingApi. it.c is assigned while it.i is appended to, so any entries
            // already in it.i stay ahead of the added ResultCallAdapterFactory.
            19 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    TrackingApi::class.java
                ) as ApiService
            }

            // 20 yields UserAccountApi, 21 UserDataApi and 23 UserSettingsApi, all with the
            // unqualified converter. 22, the remaining User interface, is built with the Survey
            // converter instead.
            20 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    UserAccountApi::class.java
                ) as ApiService
            }

            21 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    UserDataApi::class.java
                ) as ApiService
            }

            // 22 yields UserFeedApi and is the third number, after 0 and 2, built with the
            // "ConverterFactory.Survey" converter. It therefore shares that binding with FilterApi
            // and SearchApi.
            22 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    // The feed's answer may carry a question catalog, which only the survey converter's Json decodes
                    // (SurveyKey, KeyedOption), so this asks for the survey converter.
                    scope.a<Converter.Factory>(named("ConverterFactory.Survey"), null, Converter.Factory::class),
                    it,
                    UserFeedApi::class.java
                ) as ApiService
            }

            // 23 goes back to the unqualified converter. A ServiceDefinition(23) asks the scope
            // for exactly four bindings: the Uri, the OkHttpClient, the ResultCallAdapterFactory
            // and the unnamed Converter.Factory.
            23 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    UserSettingsApi::class.java
                ) as ApiService
            }

            // 24 yields AppStatusApi. Adding a new interface at 29 would take that number away
            // from the fallback, so callers that now pass 29 would stop receiving NormeVioEditApi.
            24 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    AppStatusApi::class.java
                ) as ApiService
            }

            // WatchApi and the four NormeVio interfaces sit at 25 to 28 and the fallback.
            // NormeVioEditApi has no number of its own and is reached only through the else
            // branch.
            25 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    WatchApi::class.java
                ) as ApiService
            }

            // 26 yields NormeVioAddApi with the unqualified converter, like the rest of this
            // group. Only the interface class tells 26 and 27 apart.
            26 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    NormeVioAddApi::class.java
                ) as ApiService
            }

            27 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    NormeVioApi::class.java
                ) as ApiService
            }

            // ServiceDefinition(28) gives NormeVioProductApi. 28 is the highest number with its
            // own branch, so any larger value goes to else.
            28 -> RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                RetrofitSetup.createService(
                    it.e as ArrayList<Any?>,
                    scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                    it,
                    NormeVioProductApi::class.java
                ) as ApiService
            }

            else -> {
                // Any serviceType outside 0 to 28 lands here, negatives and 29 alike, so an
                // unknown value yields a NormeVioEditApi instead of an error. A new
                // interface needs its own numbered branch above; without one, its number silently
                // falls through to this fallback.
                RetrofitSetup.newBuilder(scope, "\$this\$single", parameters, "it").let {
                    // The fallback sets up its builder the same way as the numbered branches. An
                    // unmatched number still resolves all four bindings before createService runs.
                    it.k(scope.a<Uri>(named("HttpUrl.Api"), null, Uri::class).toHttpUrl())
                    it.c = scope.a<OkHttpClient>(named("HttpClient.Api"), null, OkHttpClient::class)
                    (it.i as ArrayList<Any?>).add(scope.a<CallAdapter.Factory>(null, null, ResultCallAdapterFactory::class))
                    // Since else catches every unmatched Int, this when is exhaustive and invoke
                    // always returns from one of its branches. Giving NormeVioEditApi its own
                    // number would still leave else in place for all other values.
                    RetrofitSetup.createService(
                        it.e as ArrayList<Any?>,
                        scope.a<Converter.Factory>(null, null, Converter.Factory::class),
                        it,
                        NormeVioEditApi::class.java
                    ) as ApiService
                }
            }
        }
    }
}
