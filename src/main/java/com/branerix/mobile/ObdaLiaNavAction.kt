/*
 * Search action that wraps an Intent and exposes a watch id, tracking label and hot label read
 * from its extras. Equality, hashing and toString depend only on the wrapped intent.
 */
package com.branerix.mobile

import android.content.Intent

class ObdaLiaNavAction(@JvmField public val intent: Intent) : SearchAction() {
    @JvmField
    val watchId:
        Long? =
        run {
            // A missing or non-numeric "watchId" string gives null; "42" gives 42.
            val v = intent.getStringExtra("watchId")
            v?.let { it.toLongOrNull() }
        }

    @JvmField
    val trackingLabel: String = intent.getStringExtra("trackingLabel") ?: "ShowGalsaZaPage"

    private val eeid: String? = intent.getStringExtra("eeid")

    @JvmField
    val hotLabel: String? = intent.getStringExtra("hotLabel")

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObdaLiaNavAction) return false

        if (intent != other.intent) return false

        return true
    }

    override fun toString(): String {
        return "ObdaLiaNavAction(intent=$intent)"
    }

    override fun hashCode(): Int {
        return intent.hashCode()
    }
}
