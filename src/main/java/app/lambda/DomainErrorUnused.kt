// Cases of IndexedFunction that nothing in the code constructs; kept out of the build.
package app.lambda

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
import app.callbacks3.SessionDatasource
import app.callbacks3.StorageRepository
import app.callbacks3.SurveySettingsStore
import app.callbacks3.SyncRepository
import app.di.NavigationEvent
import app.di.ScreenEventBuilder
import app.di.BeanDefinition
import app.json.StringKeyWriter
import com.branerix.mobile.feature.normevio.edit.casedata.EditNormeVioItemCaseDataController
import com.branerix.mobile.feature.normevio.edit.entrypoint.EditNormeVioItemEntryPointViewModel
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.shared.Watch
import android.view.View
import kotlinx.serialization.json.JsonElement

/**
 * Picks one single-argument action by kind and runs it on arg. Every branch casts arg first, so a
 * value of another type throws ClassCastException. Kind 7 has no branch of its own, so it, like
 * any number above 28 or below 0, lands in the final branch that adds SyncRepository.
 */
private class IndexedFunctionUnused(val kind: Int) {
    fun invoke(arg: Any?): Any? {
        // The when is the returned value: kinds 0, 1, 5 and 6 return what their last expression
        // yields, and every other branch returns Unit.
        return when (kind) {
            0-> {
                // Formats one JSON object entry as quoted key, colon and value
                arg as Map.Entry<*, *>
                // Both casts run before buildString starts, so a key that isn't a String or a
                // value that isn't a JsonElement throws before anything is written.
                val key = arg.key as String
                val value = arg.value as JsonElement
                buildString {
                    // StringKeyWriter writes the key into this builder, then the colon and the
                    // value's toString follow, all joined into the one returned String.
                    StringKeyWriter.write(key, this)
                    append(':').append(value)
                }
            }
            1-> EditNormeVioItemCaseDataController.onNavClick(arg as View)
            // Kinds 2 to 4 only check the argument's type and return Unit; nothing else is done
            // with the Watch or Teaser.
            2-> {
                arg as Watch
                Unit
            }
            3-> {
                arg as Teaser
                Unit
            }
            4-> {
                arg as Teaser
                Unit
            }
            // Kinds 5 and 6 hand the builder or the event to the entry point view model and return
            // its result.
            5-> EditNormeVioItemEntryPointViewModel.applyScreenEvent(arg as ScreenEventBuilder)
            6-> EditNormeVioItemEntryPointViewModel.applySaveEvent(arg as NavigationEvent)
            8-> {
                // From here on each kind appends Koin secondary types to the bean definition, so
                // the same instance can also be resolved by those types. The list is rebuilt with
                // + and not deduplicated: kind 8 on a definition whose secondaryTypes is [A] gives
                // [A, AppDependencies], and running it again gives [A, AppDependencies,
                // AppDependencies].
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + AppDependencies::class
                Unit
            }
            9-> {
                arg as BeanDefinition
                // Kind 9 is the only one that appends two types at once, in this order:
                // DataCallback, then ExtendedDataCallback.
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
                // Kind 14 also sets createdAtStart, so Koin builds this instance when it starts
                // rather than on first lookup; no other kind sets this flag.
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
                // Because this branch casts too, an unknown kind called with something other than
                // a BeanDefinition fails with ClassCastException instead of being ignored.
                arg as BeanDefinition
                arg.secondaryTypes = arg.secondaryTypes + SyncRepository::class
                Unit
            }
        }
    }
}

