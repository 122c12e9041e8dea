package app.lambda

import app.api.AccountService
import app.api.AppStatusApi
import app.api.AuthApi
import app.api.BuyerProtectionApi
import app.api.JalnoRaApi
import app.api.CertificateApi
import app.api.CheckoutApi
import app.api.ConsentApi
import app.api.DealerApi
import app.api.ExpiringAuthCodeApi
import app.api.FilterApi
import app.api.HomeApi
import app.api.ImageApi
import app.api.ManufacturersApi
import app.api.MessengerApi
import app.api.NotepadApi
import app.api.NotificationInboxApi
import app.api.PhoneLocaleApi
import app.api.PlaceholderApi
import app.api.NorbeNiaApi
import app.api.ProductSuggestionApi
import app.api.QuestionCatalogApi
import app.api.QuestionCatalogApi2
import app.api.SearchApi
import app.api.SearchTaskApi
import app.api.TeaserApi
import app.api.TrackingApi
import app.api.UserAccountApi
import app.api.UserDataApi
import app.api.UserFeedApi
import app.api.UserSettingsApi
import app.api.VideoApi
import app.api.WatchApi
import app.api.NormeVioAddApi
import app.api.NormeVioApi
import app.api.NormeVioEditApi
import app.api.NormeVioProductApi
import app.api.LorsaNexApi
import app.callbacks3.AppDependencies
import app.callbacks3.AppCallbacks
import app.callbacks3.DataCallback
import app.callbacks3.ErrorReporter
import app.callbacks3.ExtendedDataCallback
import app.callbacks3.FeedDatasource
import app.callbacks3.ImageRepository
import app.callbacks3.ListingCache
import app.callbacks3.ListingRepository
import app.callbacks3.LocalizationDatasource
import app.callbacks3.MarketRepository
import app.callbacks3.MessageRepository
import app.callbacks3.NotepadDatasource
import app.callbacks3.NotificationStore
import app.callbacks3.OrderRepository
import app.callbacks3.PaymentRepository
import app.callbacks3.ProductRepository
import app.callbacks3.SellerRepository
import app.callbacks3.ServiceFactoryFunction
import app.callbacks3.ServiceFactoryFunction2
import app.callbacks3.SessionDatasource
import app.callbacks3.StorageRepository
import app.callbacks3.SurveySettingsStore
import app.callbacks3.SyncRepository
import app.di.NavigationEvent
import app.di.ScreenEventBuilder
import app.di.BeanDefinition
import app.di.BeanFactoryEntry
import app.di.BeanKind
import app.di.CoreQualifiers
import org.koin.core.module.Module
import app.json.StringKeyWriter
import com.branerix.mobile.feature.normevio.edit.casedata.EditNormeVioItemCaseDataController
import com.branerix.mobile.feature.normevio.edit.entrypoint.EditNormeVioItemEntryPointViewModel
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.domain.ServiceType
import android.view.View
import kotlinx.serialization.json.JsonElement

/**
 * One callable whose behaviour is chosen by index, so a single class can serve as many different
 * (Any?) -> Any? functions. Each index expects one argument type and casts to it without a check.
 * A wrong type throws ClassCastException. Null also throws, because every cast is to a non-null
 * type.
 */
class IndexedFunction(
    val index: Int,
) : (Any?) -> Any? {
    /**
     * Indexes 0 to 28 each have their own branch. Every other value, negatives included, goes to
     * the else branch. Branches 0, 1, 5 and 6 return a computed result, and all the others return
     * Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            0-> {
                // Formats one JSON object entry as quoted key, colon and value
                arg as Map.Entry<*, *>
                // These casts throw unless the key is a String and the value is a JsonElement, so
                // only entries taken from a JSON object map fit this branch.
                val key = arg.key as String
                val value = arg.value as JsonElement
                buildString {
                    StringKeyWriter.write(key, this)
                    // The value goes in through its toString, which for a kotlinx JsonElement is
                    // its JSON text. For key a and JsonPrimitive(1) the result is the key as
                    // StringKeyWriter writes it, followed by ":1".
                    append(':').append(value)
                }
            }
            // The View cast throws for any other argument. Whatever onNavClick returns is passed
            // back unchanged.
            1-> EditNormeVioItemCaseDataController.onNavClick(arg as View)
            2-> {
                // The cast is the only effect: it throws unless arg is a Watch, and the branch
                // then yields Unit.
                arg as Watch
                Unit
            }
            3-> {
                // Same shape as the Watch branch: only the Teaser cast runs, then Unit.
                arg as Teaser
                Unit
            }
            4-> {
                // Behaves exactly like index 3.
                arg as Teaser
                Unit
            }
            // The cast throws unless arg is a ScreenEventBuilder. The call's result is returned
            // unchanged.
            5-> EditNormeVioItemEntryPointViewModel.applyScreenEvent(arg as ScreenEventBuilder)
            // The cast throws unless arg is a NavigationEvent. The call's result is returned
            // unchanged.
            6-> EditNormeVioItemEntryPointViewModel.applySaveEvent(arg as NavigationEvent)
            7-> {
                // Registers every API service as a singleton in the root scope
                val module = arg as Module
                // Every service below follows the same steps. It builds a singleton definition on
                // the root qualifier, indexes it under its primary type, and calls
                // prepareForCreationAtStart only when the module flag is set. A service added here
                // needs all of these steps to match the others.
                val appStatusEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, AppStatusApi::class, null, ServiceFactoryFunction(13, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(appStatusEntry)
                // The flag is read once and reused for every entry in this branch, so all services
                // registered here share one eager or lazy choice.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(appStatusEntry)
                }

                val authEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, AuthApi::class, null, ServiceFactoryFunction(24, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(authEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(authEntry)
                }

                val buyerProtectionEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, BuyerProtectionApi::class, null, ServiceFactoryFunction2(2), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(buyerProtectionEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(buyerProtectionEntry)
                }

                val manufacturersEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, ManufacturersApi::class, null, ServiceFactoryFunction2(3), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(manufacturersEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(manufacturersEntry)
                }

                val questionCatalog2Entry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, QuestionCatalogApi2::class, null, ServiceFactoryFunction2(4), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(questionCatalog2Entry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(questionCatalog2Entry)
                }

                val certificateEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, CertificateApi::class, null, ServiceFactoryFunction2(5), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(certificateEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(certificateEntry)
                }

                val checkoutEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, CheckoutApi::class, null, ServiceFactoryFunction2(6), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(checkoutEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(checkoutEntry)
                }

                val consentEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, ConsentApi::class, null, ServiceFactoryFunction2(7), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(consentEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(consentEntry)
                }

                val dealerEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, DealerApi::class, null, ServiceFactoryFunction2(8), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(dealerEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(dealerEntry)
                }

                val placeholderEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, PlaceholderApi::class, null, ServiceFactoryFunction(3, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(placeholderEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(placeholderEntry)
                }

                val trackingEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, TrackingApi::class, null, ServiceFactoryFunction(4, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(trackingEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(trackingEntry)
                }

                val homeEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, HomeApi::class, null, ServiceFactoryFunction(5, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(homeEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(homeEntry)
                }

                ServiceType.Messenger
                val userFeedEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, UserFeedApi::class, null, ServiceFactoryFunction(0), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(userFeedEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(userFeedEntry)
                }

                val accountServiceEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, AccountService::class, null, ServiceFactoryFunction(6, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(accountServiceEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(accountServiceEntry)
                }

                val imageEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, ImageApi::class, null, ServiceFactoryFunction(7, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(imageEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(imageEntry)
                }

                val messengerEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, MessengerApi::class, null, ServiceFactoryFunction(8, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(messengerEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(messengerEntry)
                }

                ServiceType.Messenger
                val scopedMessengerEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, MessengerApi::class, null, ServiceFactoryFunction(1), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(scopedMessengerEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(scopedMessengerEntry)
                }

                val notepadEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, NotepadApi::class, null, ServiceFactoryFunction(9, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(notepadEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(notepadEntry)
                }

                val notificationInboxEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, NotificationInboxApi::class, null, ServiceFactoryFunction(10, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(notificationInboxEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(notificationInboxEntry)
                }

                val jalnoRaEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, JalnoRaApi::class, null, ServiceFactoryFunction(11, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(jalnoRaEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(jalnoRaEntry)
                }

                val expiringAuthCodeEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, ExpiringAuthCodeApi::class, null, ServiceFactoryFunction(12, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(expiringAuthCodeEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(expiringAuthCodeEntry)
                }

                val norbeNiaEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, NorbeNiaApi::class, null, ServiceFactoryFunction(14, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(norbeNiaEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(norbeNiaEntry)
                }

                val productSuggestionEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, ProductSuggestionApi::class, null, ServiceFactoryFunction(15, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(productSuggestionEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(productSuggestionEntry)
                }

                val phoneLocaleEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, PhoneLocaleApi::class, null, ServiceFactoryFunction(16, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(phoneLocaleEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(phoneLocaleEntry)
                }

                val searchEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, SearchApi::class, null, ServiceFactoryFunction(2), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(searchEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(searchEntry)
                }

                val filterEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, FilterApi::class, null, ServiceFactoryFunction(17, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(filterEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(filterEntry)
                }

                val searchTaskEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, SearchTaskApi::class, null, ServiceFactoryFunction(18, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(searchTaskEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(searchTaskEntry)
                }

                val userDataEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, UserDataApi::class, null, ServiceFactoryFunction(19, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(userDataEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(userDataEntry)
                }

                val questionCatalogEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, QuestionCatalogApi::class, null, ServiceFactoryFunction(20, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(questionCatalogEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(questionCatalogEntry)
                }

                val teaserEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, TeaserApi::class, null, ServiceFactoryFunction(21, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(teaserEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(teaserEntry)
                }

                val userAccountEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, UserAccountApi::class, null, ServiceFactoryFunction(22, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(userAccountEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(userAccountEntry)
                }

                val userSettingsEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, UserSettingsApi::class, null, ServiceFactoryFunction(23, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(userSettingsEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(userSettingsEntry)
                }

                val watchEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, WatchApi::class, null, ServiceFactoryFunction(25, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(watchEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(watchEntry)
                }

                val normeVioAddEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, NormeVioAddApi::class, null, ServiceFactoryFunction(26, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(normeVioAddEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(normeVioAddEntry)
                }

                val normeVioEditEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, NormeVioEditApi::class, null, ServiceFactoryFunction(27, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(normeVioEditEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(normeVioEditEntry)
                }

                val normeVioEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, NormeVioApi::class, null, ServiceFactoryFunction(28, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(normeVioEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(normeVioEntry)
                }

                val normeVioProductEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, NormeVioProductApi::class, null, ServiceFactoryFunction(29, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(normeVioProductEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(normeVioProductEntry)
                }

                val lorsaNexEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, LorsaNexApi::class, null, ServiceFactoryFunction2(0), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(lorsaNexEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(lorsaNexEntry)
                }

                val videoEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, VideoApi::class, null, ServiceFactoryFunction2(1), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(videoEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(videoEntry)
                }
                // Registration works only through side effects on module, so this branch yields
                // Unit.
                Unit
            }
            8-> {
                arg as BeanDefinition
                // The plus builds a new collection that keeps the existing secondary types and
                // adds this one, and the result is assigned back. Branches 8 to 28 and the else
                // branch all follow this rule: they only add types and never remove any.
                arg.secondaryTypes = arg.secondaryTypes + AppDependencies::class
                Unit
            }
            9-> {
                arg as BeanDefinition
                // Two types are added in one step, in the order given by listOf.
                arg.secondaryTypes = (arg.secondaryTypes + listOf(DataCallback::class, ExtendedDataCallback::class))
                Unit
            }
            10-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + AppCallbacks::class
                Unit
            }
            11-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + ErrorReporter::class
                Unit
            }
            12-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + FeedDatasource::class
                Unit
            }
            13-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + ImageRepository::class
                Unit
            }
            14-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + DataCallback::class
                // This is the only branch here that also sets createdAtStart on the definition.
                // All the other definition branches leave that flag as it was.
                arg.createdAtStart = true
                Unit
            }
            15-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + ListingCache::class
                Unit
            }
            16-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + ListingRepository::class
                Unit
            }
            17-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + LocalizationDatasource::class
                Unit
            }
            18-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + MarketRepository::class
                Unit
            }
            19-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + MessageRepository::class
                Unit
            }
            20-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + NotepadDatasource::class
                Unit
            }
            21-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + NotificationStore::class
                Unit
            }
            22-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + OrderRepository::class
                Unit
            }
            23-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + PaymentRepository::class
                Unit
            }
            24-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + ProductRepository::class
                Unit
            }
            25-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + SellerRepository::class
                Unit
            }
            26-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + SessionDatasource::class
                Unit
            }
            27-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + StorageRepository::class
                Unit
            }
            28-> {
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + SurveySettingsStore::class
                Unit
            }
            else-> {
                // Reached for index 29 and for any index outside 0 to 28, so every such index
                // binds SyncRepository.
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + SyncRepository::class
                Unit
            }
        }
    }
}
