/*
 * Serves as a one-argument callback whose behaviour depends on kind. Two kinds take a placement
 * scope and walk all captured items. The rest read the argument as a Number index into items and
 * return a Java class, a KClass, a simple class name or null derived from that item.
 */
package app.filter

import app.result.ExploreDivider
import app.result.ExploreEntry
import app.result.ExploreItem
import app.result.ExploreSection
import app.result.FilterGroupItem
import app.result.FilterItemUpdater
import app.result.Header
import app.result.Skeleton
import app.result.SkeletonFilterItem
import com.branerix.mobile.feature.explore.youtube.ListItemSource
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable
import U0.d
import U0.j

// Per-kind item lambdas; kinds 14 and 16 place every item at the origin, most others yield no value.
class ListItemDescriber(val kind: Int, val items: List<Any?>) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The result type differs by kind, so a caller must know which kind it built before casting
     * the result.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            14 -> {
                // o must be an Placeable.PlacementScope and every item a Placeable, or the loop throws.
                val s = o as Placeable.PlacementScope
                val size = items.size
                var i = 0
                while (i < size) {
                    s.j(items[i] as Placeable, 0, 0)
                    ++i
                }
                Unit
            }
            // Same loop as kind 14, but calls d on the scope instead of j.
            16 -> {
                val s = o as Placeable.PlacementScope
                val size = items.size
                var i = 0
                while (i < size) {
                    s.d(items[i] as Placeable, 0, 0)
                    ++i
                }
                Unit
            }
            // Returns the runtime Java class, so two entries of one subclass give equal results;
            // an index outside 0 until items.size throws.
            17 -> (items[(o as Number).toInt()] as ExploreEntry)::class.java
            // ExploreDivider, the SkeletonFilterItem instance and any Skeleton all yield
            // ExploreSection's simple name, so they count as one group.
            19 -> when (val t = items[(o as Number).toInt()] as ExploreItem) {
                is FilterGroupItem -> FilterGroupItem::class.java.simpleName
                is FilterItemUpdater -> FilterItemUpdater::class.java.simpleName
                ExploreDivider, SkeletonFilterItem.instance, is Skeleton -> ExploreSection::class.java.simpleName
                is Header -> Header::class.java.simpleName
                else -> throw NoWhenBranchMatchedException()
            }
            // Gives a KClass rather than the Java Class that kind 17 returns.
            27 -> (items[(o as Number).toInt()] as ListItemSource)::class
            else -> {
                // The lookup still runs, so an out-of-range index throws even though null is
                // returned.
                items[(o as Number).toInt()]
                null
            }
        }
    }
}
