/*
 * Suspends while collecting a snapshotFlow built from DetailsHeaderCallback kind 0 on the pager
 * state, and hands each emission to FilterCollector wrapping onFilterSelect.
 */
package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import filters.FilterCollector

internal suspend fun ChartFilterCollector(pagerState: PagerState, onFilterSelect: Function1<Any, Unit>) {
    val flow = snapshotFlow(DetailsHeaderCallback(pagerState, 0))
    flow.collect(FilterCollector(onFilterSelect, 1))
}
