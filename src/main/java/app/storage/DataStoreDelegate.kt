/*
 * Property delegate that builds one StoreHandle from a Context on first read and caches it in this
 * delegate instance. Reads after the first return the cached handle without taking the lock. The
 * store is created from the application context, never the receiving context, using the
 * serializer, the migrations produced for that context, and the scope.
 */
package app.storage

import android.content.Context
import app.callbacks.ContextCallback
import app.ui.UiUtils
import app.delegate.DelegateWrapper
import app.store.StoreHandle
import app.ui.CoroutineScope
import app.ui5.Wrapper
import kotlin.reflect.KProperty

class DataStoreDelegate(
    val name: String,
    val serializer: Wrapper?,
    val produceMigrations: (Context) -> List<*>,
    val scope: CoroutineScope,
) : DelegateWrapper<Context, StoreHandle> {

  val lock = Any()
  @Volatile var cachedDataStore: StoreHandle? = null

  override fun getValue(thisRef: Context, property: KProperty<*>): StoreHandle =
      cachedDataStore
          ?: synchronized(lock) {
            // Checked again inside the lock so that two threads passing the outer null check
            // together create the store only once.
            cachedDataStore
                ?: run {
                  val applicationContext = thisRef.applicationContext
                  UiUtils.createDataStore(
                          serializer,
                          produceMigrations(applicationContext),
                          scope,
                          ContextCallback(applicationContext, 12, this@DataStoreDelegate),
                      )
                      .apply { cachedDataStore = this }
                }
          }
}
