package app.analytics

import app.callbacks3.AppDependencies
import app.di.FcmDatasourceProvider

/**
 * Exposes the FCM datasource through the FcmDatasourceProvider interface.
 */
class FcmDatasourceHolder(
    override val fcmDatasource: AppDependencies,
) : KoinComponentBase(0), FcmDatasourceProvider {
    /** The push token source, under the name that the push service reads it by. */
    val pushService: AppDependencies
        get() = fcmDatasource
}
