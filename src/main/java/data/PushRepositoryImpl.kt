/*
 * PushRepositoryImpl is another name for FcmDatasourceHolder; the two are one type.
 */
package data

import app.analytics.FcmDatasourceHolder

typealias PushRepositoryImpl = FcmDatasourceHolder
