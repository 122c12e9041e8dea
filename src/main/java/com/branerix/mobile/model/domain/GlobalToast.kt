/*
 * Carries a toast's type and content plus a UUID id; equals and hashCode use the id alone, so
 * toasts with equal type and content still differ unless they share an id.
 */
package com.branerix.mobile.model.domain

import java.util.UUID

class GlobalToast @JvmOverloads constructor(
    val type: ToastType,
    val content: ToastContent,
    val id: UUID = UUID.randomUUID()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GlobalToast

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "GlobalToast(type=$type, content=$content, id=$id)"
    }
}
