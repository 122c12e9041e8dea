/*
 * Lets this package's callers use FcmDatasourceProvider under the name PushRepository.
 */
package repository

import app.di.FcmDatasourceProvider

typealias PushRepository = FcmDatasourceProvider
