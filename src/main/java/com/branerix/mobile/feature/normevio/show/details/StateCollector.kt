/*
 * Suspends while collecting a snapshotFlow built from DetailsHeaderCallback kind 1 on the pager
 * state, and feeds each emission to ThresholdCollector with the flag state.
 */
package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.lifecycle.ThresholdCollector

internal suspend fun StateCollector(pagerState: PagerState, state: MutableState<Boolean>) {
    snapshotFlow(DetailsHeaderCallback(pagerState, 1)).collect(ThresholdCollector(state, 1))
}
