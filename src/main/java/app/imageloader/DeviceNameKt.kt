/*
 * Builds a device name from the manufacturer and model, and keeps an ASCII-only form of it.
 */
package app.imageloader

import android.os.Build
import java.text.Normalizer

@JvmName("readDeviceName")
internal fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    return if (model.startsWith(prefix = manufacturer, ignoreCase = false)) {
        model
    } else {
        "$manufacturer $model"
    }
}

/**
 * NFD splits accented letters into a base letter and a mark, and the mark is then dropped, so "é"
 * becomes "e".
 */
internal val deviceName: String =
    getDeviceName().let { name ->
        Normalizer.normalize(name, Normalizer.Form.NFD).replace("[^\\x00-\\x7F]".toRegex(), "")
    }
