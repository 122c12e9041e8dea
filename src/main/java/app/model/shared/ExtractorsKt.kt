/*
 * Collects the distinct ids of the watches in a notepad's entries, giving an empty set when the
 * entries are null.
 */
@file:JvmName("ExtractorsKt")

package app.model.shared

import com.branerix.mobile.model.api.shared.Notepad

fun Notepad.toValueSet(): Set<Long> = this.notepadEntries.orEmpty().map { it.watch.id }.toSet()
