// Cases of BranchingCollector that nothing in the code constructs; kept out of the build.
package app.analytics

import app.communication.work.LoadState
import app.size.ColorScheme
import app.size.ColorValue
import app.size.ResolvedSize
import com.branerix.mobile.model.api.response.FeatureToggles
import com.branerix.mobile.model.api.shared.Session
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.LoginState
import com.branerix.mobile.model.domain.ResumeState
import com.branerix.mobile.model.state.SessionState
import com.google.firebase.messaging.RemoteMessage
import datastore.DataStoreCrash
import datastore.DataStoreFailure
import datastore.DataStoreState
import datastore.DataStoreUnknown
import datastore.DataStoreValue
import geometry.DrawSizes
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import layout.Constraints
import navigation.DeepLinkResult
import navigation.WebResult
import screen.ScreenEvent
import session.hasExtra

private class BranchingCollectorUnused(val kind: Int, private val downstream: FlowCollector<Any?>) {
    suspend fun emit(value: Any?) {
        when (kind) {
            // Forwards the message itself only when its data map's notificationEvent entry equals
            // "NewMessage"; a message without that entry compares as null and is dropped.
            0 -> if ((value as RemoteMessage).data["notificationEvent"] == "NewMessage") downstream.emit(value)
            // The !! and toLong make a message without communicationId throw NullPointerException,
            // and a non-numeric id throw NumberFormatException, which ends the collection instead
            // of skipping the value.
            1 -> downstream.emit((value as RemoteMessage).data["communicationId"]!!.toLong())
            4 -> {
                val sizes = (value as DrawSizes).packed
                // The packed UNSPECIFIED value passes through as ResolvedSize.UNSPECIFIED without
                // its width or height being read.
                if (sizes == DrawSizes.UNSPECIFIED) downstream.emit(ResolvedSize.UNSPECIFIED) else {
                    // Sizes under half a unit in either dimension emit nothing, because they would
                    // round to zero; e.g. width 0.4 is dropped while width 0.6 rounds to 1.
                    if (DrawSizes.width(sizes) >= 0.5 && DrawSizes.height(sizes) >= 0.5) {
                        // roundToInt throws on NaN and clamps infinity, so those dimensions fall
                        // back to ColorScheme.defaultColor instead; e.g. width 12.5 becomes
                        // ColorValue(13).
                        val w = if (DrawSizes.width(sizes).isInfinite() || DrawSizes.width(sizes).isNaN()) ColorScheme.defaultColor else ColorValue(DrawSizes.width(sizes).roundToInt())
                        val h = if (DrawSizes.height(sizes).isInfinite() || DrawSizes.height(sizes).isNaN()) ColorScheme.defaultColor else ColorValue(DrawSizes.height(sizes).roundToInt())
                        downstream.emit(ResolvedSize(w, h))
                    }
                }
            }
            5 -> {
                val c = (value as Constraints).packed
                // Constraints with a zero width or height emit nothing; otherwise each dimension
                // becomes a ColorValue only when it is fixed, and defaultColor when it is not.
                if (Constraints.width(c) != 0 && Constraints.height(c) != 0) {
                    val w = if (Constraints.hasFixedWidth(c)) ColorValue(Constraints.width(c)) else ColorScheme.defaultColor
                    val h = if (Constraints.hasFixedHeight(c)) ColorValue(Constraints.height(c)) else ColorScheme.defaultColor
                    downstream.emit(ResolvedSize(w, h))
                }
            }
            // A null session emits null rather than being dropped.
            6 -> downstream.emit((value as Session?)?.user)
            7 -> if (value is ScreenEvent) downstream.emit(value)
            // Emits false both for a null session and for one whose hasExtra() is false, so
            // downstream cannot tell the two apart.
            8 -> downstream.emit((value as Session?)?.hasExtra() == true)
            // Failure and crash states rethrow their stored exception into the collector, ending
            // the flow; only DataStoreValue emits data, and an unknown state raises
            // IllegalStateException.
            11 -> when (val v = value as DataStoreState) {
                is DataStoreFailure -> throw v.exception
                is DataStoreCrash -> throw v.exception
                is DataStoreValue -> downstream.emit(v.data)
                is DataStoreUnknown -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            12 -> if (value is SessionState.SessionDone) downstream.emit(value)
            13 -> if (value is WebResult.Success) downstream.emit(value)
            14 -> downstream.emit((value as FeatureToggles).flatQuickSelects)
            15 -> if (value is DeepLinkResult.DeepLink) downstream.emit(value)
            // Only the Resumed state is passed on; every other ResumeState is dropped.
            17 -> if ((value as ResumeState) == ResumeState.Resumed) downstream.emit(value)
            18 -> {
                val pair = value as Pair<*, *>
                // Emits the pair only while its Instant is later than the system clock at emit
                // time, so an instant equal to or before now is dropped.
                if ((pair.second as Instant) > Clock.System.now()) downstream.emit(pair)
            }
            19 -> {
                val pair = value as Pair<*, *>
                // Forwards only the GlobalToast from the pair and discards its second element.
                downstream.emit(pair.first as GlobalToast)
            }
        }
    }
}
