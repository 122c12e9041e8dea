/*
 * Compares values in one of three ways chosen by kind. Kind 0 orders locales by their own-language
 * display names with a Collator. Kind 1 orders numeric ids by the values they map to. Any other
 * kind orders MaterialButtons within a toggle group. The Locale constructor sets up kind 0, and
 * target must match the kind.
 */
package app.imageloader

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import java.text.Collator
import java.util.Locale

class MultiComparator(val target: Any, private val kind: Int) : Comparator<Any> {

    constructor(currentLocale: Locale) : this(Collator.getInstance(currentLocale), 0)

    override fun compare(a: Any?, b: Any?): Int {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> {
                // Each locale is named in its own language, such as German as "Deutsch", and the
                // collator orders these names by locale rules.
                val localeA = (a as Locale).getDisplayLanguage(a)
                val localeB = (b as Locale).getDisplayLanguage(b)
                (target as Collator).compare(localeA, localeB)
            }

            1 -> {
                val mapTarget = target as Map<Long, Comparable<Any?>?>
                // Ids missing from the map give null, and compareValues sorts null first.
                compareValues(
                    mapTarget[(a as Number).toLong()],
                    mapTarget[(b as Number).toLong()],
                )
            }

            else -> {
                a as MaterialButton
                b as MaterialButton
                // Unchecked comes before checked, then unpressed before pressed, then order is by
                // child index in the group.
                a.isChecked.compareTo(b.isChecked)
                    .takeIf { it != 0 }
                    ?: a.isPressed.compareTo(b.isPressed)
                        .takeIf { it != 0 }
                    ?: with(target as MaterialButtonToggleGroup) {
                        indexOfChild(a).compareTo(indexOfChild(b))
                    }
            }
        }
    }
}
