/*
 * Fills a Koin Module with singleton bindings for the app's API interfaces when invoked with index
 * 7, and does nothing for any other index. IndexedFunction is a one-argument function object whose
 * integer index, fixed at construction, picks the branch to run. Index 7 casts its argument to
 * Module and then handles each API class in turn: it wraps a BeanDefinition in a BeanFactoryEntry,
 * indexes the entry in the module by its primary type, and queues it for eager creation when the
 * module's createdAtStart flag is set. The flag is read once and shared by every entry, and both
 * branches return Unit.
 */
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
import app.callbacks3.ServiceDefinition
import app.callbacks3.ServiceFactoryFunction2
import app.di.BeanDefinition
import app.di.BeanFactoryEntry
import app.di.BeanKind
import app.di.CoreQualifiers
import dimodule.createdAtStart
import org.koin.core.module.Module
import com.branerix.mobile.model.domain.ServiceType

/**
 * Dispatches on an index fixed at construction, so a given instance always takes the same branch.
 * Only index 7 has a body here, and every other value falls through to the else branch that
 * returns Unit. Because it implements (Any?) -> Any?, it can be passed wherever an untyped
 * single-argument callback is expected.
 */
class IndexedFunction(
    val index: Int,
) : (Any?) -> Any? {
    /**
     * Returns Unit for every index, so for index 7 the useful result is the side effect on the
     * module. The argument is only read inside that branch, which means any other index accepts
     * any value, including null, without failing.
     */
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            // Index 7 expects arg to be a Koin Module. The cast below throws if arg is null or of
            // any other type, and this happens before any entry is registered, so a bad argument
            // leaves the module untouched.
            7-> {
                // Registers every API service as a singleton in the root scope
                val module = arg as Module
                // Each registration follows the same pattern. It builds a BeanDefinition with the
                // root scope qualifier, one API class, a factory object, singleton kind and an
                // empty list, then wraps it in a BeanFactoryEntry with 0 as the second argument.
                // Only the class and the factory change from block to block, so a new service is
                // added by copying one block and swapping those two.
                val appStatusEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, AppStatusApi::class, null, ServiceDefinition(24, false), BeanKind.Singleton, emptyList()),
                    0
                )
                // indexPrimaryType saves the entry in the module's mapping under a key built from
                // the definition's class, qualifier and scope qualifier, and later lookups of
                // AppStatusApi resolve through that key.
                module.indexPrimaryType(appStatusEntry)
                // The flag is read once, here, after the first entry has been indexed. That same
                // value decides eager creation for every entry below, including the first one on
                // the next lines.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    // prepareForCreationAtStart adds the entry to the module's set of eager
                    // instances, so the singleton is built when the container starts rather than
                    // on its first request.
                    module.prepareForCreationAtStart(appStatusEntry)
                }

                val authEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, AuthApi::class, null, ServiceDefinition(3, false), BeanKind.Singleton, emptyList()),
                    0
                )
                // Every block indexes its entry before the eager-creation check. An entry is
                // therefore only queued for start-up creation once it is already reachable through
                // the module's mapping.
                module.indexPrimaryType(authEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(authEntry)
                }

                // This is the first entry whose factory is a ServiceFactoryFunction2 rather than a
                // ServiceDefinition. The two factory classes keep separate number ranges in this
                // branch: ServiceFactoryFunction2 uses 0 to 8 and ServiceDefinition uses 0 to 29,
                // with each number appearing once per class.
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

                // The ServiceFactoryFunction2 numbers run 2 through 8 across the consecutive
                // blocks from BuyerProtectionApi to DealerApi. Numbers 0 and 1 are taken by the
                // last two entries of this branch.
                val dealerEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, DealerApi::class, null, ServiceFactoryFunction2(8), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(dealerEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(dealerEntry)
                }

                // From here the factories go back to ServiceDefinition with false as the second
                // argument. The integer does not follow the order of registration: PlaceholderApi
                // takes 12, while the next entry, TrackingApi, takes 19.
                val placeholderEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, PlaceholderApi::class, null, ServiceDefinition(12, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(placeholderEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(placeholderEntry)
                }

                val trackingEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, TrackingApi::class, null, ServiceDefinition(19, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(trackingEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(trackingEntry)
                }

                val homeEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, HomeApi::class, null, ServiceDefinition(6, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(homeEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(homeEntry)
                }

                ServiceType.Messenger
                // ServiceDefinition is called here with only its number, so its second parameter
                // takes whatever default the constructor declares. SearchApi below uses the same
                // one-argument form.
                val userFeedEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, UserFeedApi::class, null, ServiceDefinition(22), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(userFeedEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(userFeedEntry)
                }

                val accountServiceEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, AccountService::class, null, ServiceDefinition(13, false), BeanKind.Singleton, emptyList()),
                    0
                )
                // AccountService is registered exactly like the interfaces ending in Api. Its
                // entry is therefore keyed by the AccountService type itself, and code resolving
                // it must ask for that type.
                module.indexPrimaryType(accountServiceEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(accountServiceEntry)
                }

                val imageEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, ImageApi::class, null, ServiceDefinition(7, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(imageEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(imageEntry)
                }

                val messengerEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, MessengerApi::class, null, ServiceDefinition(8, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(messengerEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(messengerEntry)
                }

                ServiceType.Messenger
                val scopedMessengerEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, MessengerApi::class, null, ServiceDefinition(1), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(scopedMessengerEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(scopedMessengerEntry)
                }

                val notepadEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, NotepadApi::class, null, ServiceDefinition(9, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(notepadEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(notepadEntry)
                }

                val notificationInboxEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, NotificationInboxApi::class, null, ServiceDefinition(10, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(notificationInboxEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(notificationInboxEntry)
                }

                val jalnoRaEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, JalnoRaApi::class, null, ServiceDefinition(4, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(jalnoRaEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(jalnoRaEntry)
                }

                val expiringAuthCodeEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, ExpiringAuthCodeApi::class, null, ServiceDefinition(5, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(expiringAuthCodeEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(expiringAuthCodeEntry)
                }

                val norbeNiaEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, NorbeNiaApi::class, null, ServiceDefinition(14, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(norbeNiaEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(norbeNiaEntry)
                }

                val productSuggestionEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, ProductSuggestionApi::class, null, ServiceDefinition(15, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(productSuggestionEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(productSuggestionEntry)
                }

                val phoneLocaleEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, PhoneLocaleApi::class, null, ServiceDefinition(11, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(phoneLocaleEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(phoneLocaleEntry)
                }

                val searchEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, SearchApi::class, null, ServiceDefinition(2), BeanKind.Singleton, emptyList()),
                    0
                )
                // SearchApi uses the one-argument ServiceDefinition with number 2, while FilterApi
                // in the next block uses number 0 with false. Both forms draw from one shared
                // numbering, so a new number must not repeat one used by either form.
                module.indexPrimaryType(searchEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(searchEntry)
                }

                val filterEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, FilterApi::class, null, ServiceDefinition(0, false), BeanKind.Singleton, emptyList()),
                    0
                )
                // FilterApi's entry, with ServiceDefinition 0, is indexed and queued through the
                // same two calls as every other block. Its position among the blocks does not
                // depend on its low number.
                module.indexPrimaryType(filterEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(filterEntry)
                }

                val searchTaskEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, SearchTaskApi::class, null, ServiceDefinition(17, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(searchTaskEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(searchTaskEntry)
                }

                val userDataEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, UserDataApi::class, null, ServiceDefinition(21, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(userDataEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(userDataEntry)
                }

                val questionCatalogEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, QuestionCatalogApi::class, null, ServiceDefinition(16, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(questionCatalogEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(questionCatalogEntry)
                }

                val teaserEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, TeaserApi::class, null, ServiceDefinition(18, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(teaserEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(teaserEntry)
                }

                val userAccountEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, UserAccountApi::class, null, ServiceDefinition(20, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(userAccountEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(userAccountEntry)
                }

                val userSettingsEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, UserSettingsApi::class, null, ServiceDefinition(23, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(userSettingsEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(userSettingsEntry)
                }

                // WatchApi takes 25, the last number in the 0 to 25 run that the ServiceDefinition
                // entries above cover between them. The NormeVio group below continues from 26.
                val watchEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, WatchApi::class, null, ServiceDefinition(25, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(watchEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(watchEntry)
                }

                // The four NormeVio entries take 26, 29, 27 and 28, in that order, so registration
                // order and factory number differ here too. The number is the only thing that sets
                // one ServiceDefinition apart from another in these blocks, so it has to be
                // changed together with the class it is paired with.
                val normeVioAddEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, NormeVioAddApi::class, null, ServiceDefinition(26, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(normeVioAddEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(normeVioAddEntry)
                }

                val normeVioEditEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, NormeVioEditApi::class, null, ServiceDefinition(29, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(normeVioEditEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(normeVioEditEntry)
                }

                val normeVioEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, NormeVioApi::class, null, ServiceDefinition(27, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(normeVioEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(normeVioEntry)
                }

                val normeVioProductEntry = BeanFactoryEntry(
                    BeanDefinition(CoreQualifiers.rootQualifier, NormeVioProductApi::class, null, ServiceDefinition(28, false), BeanKind.Singleton, emptyList()),
                    0
                )
                module.indexPrimaryType(normeVioProductEntry)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(normeVioProductEntry)
                }

                // LorsaNexApi and VideoApi close the branch with ServiceFactoryFunction2 numbers 0
                // and 1. This completes the 0 to 8 run that began at BuyerProtectionApi.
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
                    // VideoApi is the final entry, so once this check runs, every class in the
                    // branch has been indexed and, if the flag was set, queued for eager creation.
                    module.prepareForCreationAtStart(videoEntry)
                }
                // Unit makes this branch's value Unit, matching the else branch. The result of
                // invoke carries no information, and callers can rely only on the module having
                // been filled.
                Unit
            }
            else-> Unit
        }
    }
}
