package app.translations

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to the top-level getter norbeNiaAdsTitle; the descriptor must match that
 * getter's JVM signature.
 */
object NorbeNiaAdsTitleProperty : PropertyReference1Impl(
    TranslationStringsKt::class.java,
    "norbeNiaAdsTitle",
    "getNorbeNiaAdsTitle(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
    1,
) {
    /**
     * A null or non-Translations receiver throws on the cast.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as Translations).translate("norbeNia.ads.title")
}
