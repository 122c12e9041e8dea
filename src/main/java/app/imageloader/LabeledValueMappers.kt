/*
 * Implements three composable lambdas chosen by type and shared through the companion constants.
 * Type 0 yields a LabeledValueDto's label, or an empty string for a null dto. Type 1 yields the
 * label of a dto and fails its cast on null. Any other type only casts its string item and draws
 * nothing. Each lambda takes (item, Composer, flags), and the label read of types 0 and 1 sits in
 * its own replaceable group with a distinct key.
 */
package app.imageloader

import com.branerix.mobile.model.api.shared.LabeledValueDto


import androidx.compose.runtime.Composer

/**
 * Composable label mappers for select inputs; [type] selects the mapping.
 */
internal class LabeledValueMappers(
    private val type: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (type) {
            0 -> {
                val dto = p1 as LabeledValueDto?
                val composer = p2 as Composer
                p3 as Number
                composer.startReplaceableGroup(-947792908)
                val label = dto?.label ?: ""
                composer.endReplaceableGroup()
                label
            }
            1 -> {
                val dto = p1 as LabeledValueDto
                val composer = p2 as Composer
                p3 as Number
                composer.startReplaceableGroup(-1724433820)
                val label = dto.label
                composer.endReplaceableGroup()
                label
            }
            else -> {
                p1 as String
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skipped or not, this branch returns Unit without emitting anything.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    companion object {
        /** `{ it?.label ?: "" }` */
        @JvmField
        val LABEL_OR_EMPTY = LabeledValueMappers(0)

        /** `{ it.label }` */
        @JvmField
        val LABEL = LabeledValueMappers(1)

        /** Empty content for a string item. */
        @JvmField
        val NON_EMPTY_STRING_CONTENT = LabeledValueMappers(2)
    }
}
