/*
 * A LinkRouter on BaseRepository that exposes its ListAdapterMarker datasource publicly.
 */
package app.analytics

import app.callbacks3.ListAdapterMarker
import app.di.LinkRouter

class SystemInfoRepository(
    val systemInfoDatasource: ListAdapterMarker,
) : BaseRepository(), LinkRouter
