/*
 * Search action that wraps an Intent and keeps its tracking label and eeid extras. Equality,
 * hashing and toString depend only on the wrapped intent.
 */
package com.branerix.mobile

import android.content.Intent

class NormeVioFollowedWatches(@JvmField public val intent: Intent) : SearchAction() {
    private val trackingLabel: String? = intent.getStringExtra("trackingLabel")

    private val eeid: String? = intent.getStringExtra("eeid")

    /**
     * Two instances are equal only when their intents are equal; the extras read into fields are
     * never compared.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NormeVioFollowedWatches) return false

        if (intent != other.intent) return false

        return true
    }

    override fun toString(): String {
        return "NormeVioFollowedWatches(intent=$intent)"
    }

    override fun hashCode(): Int {
        return intent.hashCode()
    }
}
