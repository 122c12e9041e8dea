/*
 * Lists the question catalog template kinds used by the API and hands their serialization to a
 * dedicated serializer.
 */
package com.branerix.mobile.model.api.questioncatalog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.QuestionCatalogTemplateDtoSerializer

@Serializable(with = QuestionCatalogTemplateDtoSerializer::class)
enum class QuestionCatalogTemplateDto {
    @SerialName("Stars")
    Stars,

    @SerialName("Scale")
    Scale,

    /**
     * The wire name differs in case from the constant name.
     */
    @SerialName("Radiobuttons")
    RadioButtons,

    Unknown,
}
