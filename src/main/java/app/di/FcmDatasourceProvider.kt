package app.di

import app.callbacks3.AppDependencies

/**
 * Hands out the push token source.
 */
interface FcmDatasourceProvider {
    val fcmDatasource: AppDependencies
}
