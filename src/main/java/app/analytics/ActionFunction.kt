/*
 * Runs one of several callback bodies chosen by an integer case number, each reading its inputs
 * from the single call argument and three captured values. Case 16 reacts to web view events by
 * enqueueing downloads, updating loading and title state, and forwarding analytics events and user
 * properties. Case 18 handles a similar-product carousel click. Cases 19 and 21 resolve an image
 * loader factory and pass the result to a view model callback, and case 23 fills a dependency
 * module with network interceptor singletons. Every case returns Unit, and an unknown case number
 * does nothing.
 */
package app.analytics

import dimodule.createdAtStart
import dimodule.registerEager
import dimodule.register
import android.app.DownloadManager
import android.content.Context
import app.evsatec.imageupload.ImageUploadViewModel
import app.talrora.CalvoNorViewModel
import app.imageloader.ImageLoaderConfigFactory
import com.branerix.mobile.feature.normevio.edit.basedata.handle
import com.branerix.mobile.feature.normevio.edit.basedata.resolve
import com.branerix.mobile.model.util.ResultCallback
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.widget.Toast
import authfactory.BasicAuthDefinition
import com.branerix.mobile.datasource.impl.interceptor.MetadataInterceptor
import com.branerix.mobile.feature.watchscannerresult.LorsaNexPrimaryResultController
import com.branerix.mobile.feature.web.WebViewController
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.api.response.LorsaNexProduct
import com.branerix.mobile.model.domain.BasicAuth
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingUserPropertyName
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.util.JsonElementConverter
import com.branerix.mobile.model.util.JsonParsingException
import app.callbacks3.BadgeListener
import app.callbacks3.HeaderListener
import app.callbacks3.TrackingListener
import app.callbacks3.DispatchFunction1
import app.callbacks3.EventListener
import app.callbacks3.ReviewRepository
import app.callbacks3.ScreenStateListener
import app.callbacks3.SecondaryServiceFactory
import definition.ModuleRegistration
import definition.ServiceDefinition
import definition.ServiceKind
import dimodule.ModuleBuilder
import app.browser.di.DependencyDefinitions
import app.browser.di.ParameterResolvingLambda
import instance.BeanFactoryEntry
import app.interceptor.AbTestInterceptor
import app.interceptor.AppHeadersInterceptor
import app.interceptor.AppVersionInterceptor
import app.interceptor.BasicAuthInterceptor
import app.interceptor.ForwardingInterceptor
import app.interceptor.HmacSigningInterceptor
import app.interceptor.LocaleCurrencyInterceptor
import app.interceptor.PassThroughInterceptor
import app.interceptor.RefererInterceptor
import json.JsonReader
import json.JsonValue
import json.decode
import kotlin.reflect.KClass
import options.DefinitionOptions
import registry.CoreQualifiers
import serializers.MapValueSerializer
import serializers.StringValueSerializer
import app.di.ServiceFactory
import app.di.TrackingRepository
import util.DefinitionBinding
import util.ErrorReporter
import app.web.events.Event as AnalyticsEvent
import app.web.events.Download as DownloadRequest
import app.web.events.PageFinishedEvent as PageFinished
import app.web.events.PageStartedEvent as PageStarted
import app.web.events.TitleChanged as TitleChange
import app.web.events.UserProperty as UserPropertyEvent
import app.web.events.WebEvent as WebViewEvent

/**
 * Shared Function1 implementation; [caseIndex] selects which body runs on the captured values.
 */
class ActionFunction(
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the case 23 instance: the two fixed strings fill capturedA and capturedB, which case
     * 23 never reads, and basicAuth becomes capturedC for the basic auth interceptor factory.
     */
    constructor(basicAuth: BasicAuth) : this("9.20240704", "APP_TAG_SECRET_PLACEHOLDER", basicAuth, 23)

    /**
     * Every case casts p1 and the captured values without checks, so a caseIndex paired with the
     * wrong argument types fails with ClassCastException at its first cast.
     */
    override fun invoke(p1: Any?): Any? {
        // Only 16, 18, 19, 21 and 23 have bodies; any other caseIndex falls to the else branch and
        // returns Unit without touching p1 or the captured values.
        when (caseIndex) {
            16 -> {
                val event = p1 as WebViewEvent
                val context = capturedA as Context
                val translations = capturedB as Translations
                val viewModel = capturedC as WebViewController
                when (event) {
                    is DownloadRequest -> {
                        // The non-null assertion means a context without a DownloadManager service
                        // throws NullPointerException before anything is enqueued.
                        val downloadManager = context.getSystemService(DownloadManager::class.java)!!
                        val uri = event.uri
                        val request = DownloadManager.Request(uri)
                        val cookieInstance = CookieManager.getInstance()
                        val uri2 = event.uri
                        // The request sends the cookies the web view holds for this URL and saves
                        // into the public Downloads directory under a name guessed from the URL,
                        // Content-Disposition and MIME type. Notification visibility 1 is
                        // VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification stays after the
                        // download completes.
                        downloadManager.enqueue(request.addRequestHeader("cookie", cookieInstance.getCookie(uri2.toString()))
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                URLUtil.guessFileName(uri2.toString(), event.contentDisposition, event.mimeType)).setNotificationVisibility(1))
                        // Duration 0 is Toast.LENGTH_SHORT; the toast appears right after
                        // enqueueing, not when the download finishes.
                        Toast.makeText(context, translations.translate("notification.download.placeholder"), 0).show()
                    }
                    is PageFinished -> {
                        // Page start sets loading to true and page finish sets it to false; both
                        // pass null as the first argument to updateState.
                        viewModel.loading.updateState(null, false)
                    }
                    is PageStarted -> {
                        viewModel.loading.updateState(null, true)
                    }
                    is TitleChange -> {
                        viewModel.title.value = event.title
                    }
                    is AnalyticsEvent -> {
                        val tracker = viewModel.tracker
                        // Fallback text for the error report when the event carries no JSON
                        // parameters.
                        val s = ""
                        try {
                            val repo = tracker.trackingRepository as TrackingRepository
                            val eventName = TrackingEventName(event.name)
                            val parser = tracker.json as JsonReader
                            // Null parameters become empty text before decoding, so absent and
                            // empty parameters take the same path.
                            val raw = event.jsonParams ?: ""
                            // The JSON is decoded as a map from string keys to JSON values, cast
                            // to Map and converted by JsonElementConverter into the payload map.
                            // Any RuntimeException in this try block goes to the catch below,
                            // including a ClassCastException from the repository or parser casts.
                            val map = JsonElementConverter.toMap(parser.decode(raw, MapValueSerializer(StringValueSerializer, JsonValue.serializer(), 1)) as Map<*, *>)
                            val analytics = repo as AnalyticsTracker
                            // The converted map is assigned as the payload inside the trackEvent
                            // builder, so the tracked event carries the event name plus those
                            // parameters.
                            analytics.trackEvent(eventName) { payload { payload = map } }
                        } catch (e: RuntimeException) {
                            val s1 = event.jsonParams ?: s
                            // A RuntimeException from a bad payload is reported, not rethrown, so
                            // the remaining web event handling keeps running; the raw parameter
                            // text is attached to the report.
                            ErrorReporter.report(JsonParsingException(e, s1))
                        }
                    }
                    else -> {
                        // UserPropertyEvent is the last subtype handled; any other WebViewEvent
                        // throws NoWhenBranchMatchedException here, so a new event subtype needs
                        // its own branch above.
                        if (event !is UserPropertyEvent) {
                            throw NoWhenBranchMatchedException()
                        }
                        val tracker = viewModel.tracker
                        val name = event.name
                        // The name is wrapped in TrackingUserPropertyName and the event value goes
                        // to setProperty as is. Unlike the analytics branch, no try block
                        // surrounds this call, so a failure propagates to the caller.
                        val property = TrackingUserPropertyName(name)
                        ((tracker.trackingRepository as TrackingRepository) as AnalyticsTracker).setProperty(property, event.value)
                    }
                }
                return Unit
            }
            18 -> {
                val certainty = p1 as Certainty
                val controller = capturedA as LorsaNexPrimaryResultController
                val selectedProduct = capturedB as LorsaNexProduct
                val similarProducts = capturedC as List<LorsaNexProduct>
                // Tracking runs before navigation, so the click and its certainty are recorded
                // even if the navigation call then throws.
                controller.viewModel.trackSimilarWatchesCarouselClick(certainty)
                // Navigation receives a file URI for the image the view model holds, the clicked
                // product and the full list of similar products.
                controller.onNavigateToOtherProduct(Uri.fromFile(controller.viewModel.image.file), selectedProduct, similarProducts)
                return Unit
            }
            19 -> {
                val result = p1 as ImageLoaderConfigFactory
                val context = capturedA as Context
                val translations = capturedB as Translations
                val viewModel = capturedC as ImageUploadViewModel
                // The factory is resolved against the context, and the result is handled with the
                // view model as the callback target. Case 21 has the same shape for
                // CalvoNorViewModel.
                result.resolve(context).handle(context, translations, ResultCallback(viewModel, 17))
                return Unit
            }
            21 -> {
                val result = p1 as ImageLoaderConfigFactory
                val context = capturedA as Context
                val translations = capturedB as Translations
                val viewModel = capturedC as CalvoNorViewModel
                result.resolve(context).handle(context, translations, ResultCallback(viewModel, 28))
                return Unit
            }
            23 -> {
                // Registers the network interceptors as singletons and binds them to their interfaces.
                val module = p1 as ModuleBuilder
                // Only capturedC is read here; it must be the BasicAuth given to the secondary
                // constructor.
                val basicAuth = capturedC as BasicAuth
                val moduleOptions = DispatchFunction1(12)
                val factory = SecondaryServiceFactory(2, 0)
                val qualifier = CoreQualifiers.rootScope
                val kind = ServiceKind.Singleton
                // All ten definitions share the root scope qualifier, the singleton kind and this
                // empty list of secondary types.
                val secondaryTypes = emptyList<KClass<*>>()
                val beanDefinition = ServiceDefinition(qualifier, AbTestInterceptor::class, null, factory, kind, secondaryTypes)
                val entry = BeanFactoryEntry(beanDefinition, 0)
                module.register(entry)
                // createdAtStart is read once and reused for every definition, so each entry is
                // also passed to registerEager exactly when the module is marked that way.
                val autoRegister = module.createdAtStart
                if (autoRegister) {
                    module.registerEager(entry)
                }
                // Five definitions, AbTest, PassThrough, Forwarding, LocaleCurrency and Metadata,
                // get an options function through DefinitionOptions.configure, each a
                // DispatchFunction1 with its own number from 12 to 16. The other five are passed
                // to DefinitionBinding.bind with a listener interface instead.
                DefinitionOptions.configure(ModuleRegistration(module, entry), moduleOptions)
                val factory2 = ServiceFactory(2)
                val beanDefinition1 = ServiceDefinition(qualifier, AppHeadersInterceptor::class, null, factory2, kind, secondaryTypes)
                val entry1 = BeanFactoryEntry(beanDefinition1, 0)
                module.register(entry1)
                if (autoRegister) {
                    module.registerEager(entry1)
                }
                // DefinitionBinding.bind pairs the AppHeadersInterceptor entry with BadgeListener.
                // HmacSigning, BasicAuth, AppVersion and Referer interceptors follow the same step
                // with EventListener, HeaderListener, ScreenStateListener and TrackingListener.
                DefinitionBinding.bind(ModuleRegistration(module, entry1), BadgeListener::class)
                val factory3 = ServiceFactory()
                val beanDefinition2 = ServiceDefinition(qualifier, HmacSigningInterceptor::class, null, factory3, kind, secondaryTypes)
                val entry2 = BeanFactoryEntry(beanDefinition2, 0)
                module.register(entry2)
                if (autoRegister) {
                    module.registerEager(entry2)
                }
                DefinitionBinding.bind(ModuleRegistration(module, entry2), EventListener::class)
                // Only this factory captures the BasicAuth value, so the BasicAuthInterceptor
                // definition is built from the credentials passed to the constructor.
                val basicAuthFactory = BasicAuthDefinition(basicAuth, 16)
                val beanDefinition3 = ServiceDefinition(qualifier, BasicAuthInterceptor::class, null, basicAuthFactory, kind, secondaryTypes)
                val entry3 = BeanFactoryEntry(beanDefinition3, 0)
                module.register(entry3)
                if (autoRegister) {
                    module.registerEager(entry3)
                }
                DefinitionBinding.bind(ModuleRegistration(module, entry3), HeaderListener::class)
                val factory4 = ServiceFactory(4)
                val beanDefinition4 = ServiceDefinition(qualifier, AppVersionInterceptor::class, null, factory4, kind, secondaryTypes)
                val entry4 = BeanFactoryEntry(beanDefinition4, 0)
                module.register(entry4)
                if (autoRegister) {
                    module.registerEager(entry4)
                }
                DefinitionBinding.bind(ModuleRegistration(module, entry4), ScreenStateListener::class)
                val passThroughOptions = DispatchFunction1(13)
                // SecondaryServiceFactory is always created with first argument 2 here, and its
                // second argument runs from 0 to 4 across the five option-configured definitions,
                // in the same order as their options numbers 12 to 16.
                val factory5 = SecondaryServiceFactory(2, 1)
                val beanDefinition5 = ServiceDefinition(qualifier, PassThroughInterceptor::class, null, factory5, kind, secondaryTypes)
                val entry5 = BeanFactoryEntry(beanDefinition5, 0)
                module.register(entry5)
                if (autoRegister) {
                    module.registerEager(entry5)
                }
                DefinitionOptions.configure(ModuleRegistration(module, entry5), passThroughOptions)
                val forwardingOptions = DispatchFunction1(14)
                val factory6 = SecondaryServiceFactory(2, 2)
                val beanDefinition6 = ServiceDefinition(qualifier, ForwardingInterceptor::class, null, factory6, kind, secondaryTypes)
                val entry6 = BeanFactoryEntry(beanDefinition6, 0)
                module.register(entry6)
                if (autoRegister) {
                    module.registerEager(entry6)
                }
                DefinitionOptions.configure(ModuleRegistration(module, entry6), forwardingOptions)
                val localeOptions = DispatchFunction1(15)
                val factory7 = SecondaryServiceFactory(2, 3)
                val beanDefinition7 = ServiceDefinition(qualifier, LocaleCurrencyInterceptor::class, null, factory7, kind, secondaryTypes)
                val entry7 = BeanFactoryEntry(beanDefinition7, 0)
                module.register(entry7)
                if (autoRegister) {
                    module.registerEager(entry7)
                }
                DefinitionOptions.configure(ModuleRegistration(module, entry7), localeOptions)
                val metadataOptions = DispatchFunction1(16)
                val factory8 = SecondaryServiceFactory(2, 4)
                val beanDefinition8 = ServiceDefinition(qualifier, MetadataInterceptor::class, null, factory8, kind, secondaryTypes)
                val entry8 = BeanFactoryEntry(beanDefinition8, 0)
                module.register(entry8)
                if (autoRegister) {
                    module.registerEager(entry8)
                }
                DefinitionOptions.configure(ModuleRegistration(module, entry8), metadataOptions)
                // RefererInterceptor is the only definition whose factory is a
                // ParameterResolvingLambda wrapping DependencyDefinitions, instead of a
                // ServiceFactory, SecondaryServiceFactory or BasicAuthDefinition.
                val keyHolder = DependencyDefinitions(24)
                val resolver = ParameterResolvingLambda(keyHolder, 8)
                val beanDefinition9 = ServiceDefinition(qualifier, RefererInterceptor::class, null, resolver, kind, secondaryTypes)
                val entry9 = BeanFactoryEntry(beanDefinition9, 0)
                module.register(entry9)
                if (autoRegister) {
                    module.registerEager(entry9)
                }
                DefinitionBinding.bind(ModuleRegistration(module, entry9), TrackingListener::class)
                // Registration is sequential, so if a call throws partway, the entries registered
                // before it stay in the module.
                return Unit
            }
            else -> return Unit
        }
    }
}
