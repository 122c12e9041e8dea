/*
 * Property reference for the messagesFilterArchived value of Translations. get casts its receiver
 * to Translations, so any other receiver throws ClassCastException, and instance looks up
 * TranslationStringsKt by name, which throws if that class cannot be found.
 */
package com.branerix.mobile.model.domain

import kotlin.jvm.internal.PropertyReference1Impl

private class MessagesFilterArchivedProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    arity: Int,
) : PropertyReference1Impl(owner, name, signature, arity) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Translations).messagesFilterArchived
    }

    companion object {
        @Suppress("unused")
        val instance = MessagesFilterArchivedProperty(
            Class.forName("com.branerix.mobile.model.domain.TranslationStringsKt"), "messagesFilterArchived",
            "getMessagesFilterArchived(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
            1
        )
    }
}
