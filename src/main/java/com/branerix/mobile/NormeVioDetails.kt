/*
 * Search action that wraps an Intent and reads its extras: a watch id taken from the
 * "wcDetailItemId" string, plus a tracking label and eeid. Equality, hashing and toString all
 * depend only on the wrapped intent, not on the values read from it.
 */
package com.branerix.mobile

import android.content.Intent

class NormeVioDetails(@JvmField public val intent: Intent) : SearchAction() {
    @JvmField
    val watchId:
        Long? =
        run {
            // The id arrives as a string extra: "123" gives 123, while a missing or non-numeric
            // value such as "12a" gives null.
            val v = intent.getStringExtra("wcDetailItemId")
            v?.let { it.toLongOrNull() }
        }

    private val trackingLabel: String? = intent.getStringExtra("trackingLabel")

    private val eeid: String? = intent.getStringExtra("eeid")

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NormeVioDetails) return false

        if (intent != other.intent) return false

        return true
    }

    override fun toString(): String {
        return "NormeVioDetails(intent=$intent)"
    }

    override fun hashCode(): Int {
        return intent.hashCode()
    }
}
