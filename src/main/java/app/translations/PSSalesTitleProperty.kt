/*
 * Exposes the pSSalesTitle getter as a property reference whose get looks up the PS.sales.title
 * key on a Translations receiver.
 */
package app.translations

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

object PSSalesTitleProperty : PropertyReference1Impl(
    TranslationStringsKt::class.java,
    "pSSalesTitle",
    "getPSSalesTitle(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
    1,
) {
    /**
     * Any receiver that is not Translations throws ClassCastException.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as Translations).translate("PS.sales.title")
}
