/*
 * Survey question templates, encoded and decoded by SurveyQuestionTemplateSerializer rather than
 * the default enum serializer.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SurveyQuestionTemplateSerializer::class)
@RuntimeTypeAnnotation
enum class SurveyQuestionTemplate {
    @SerialName("Stars")
    Stars,
    @SerialName("Scale")
    Scale,
    /**
     * The wire name Radiobuttons differs in case from the constant name.
     */
    @SerialName("Radiobuttons")
    RadioButtons,

    Unknown
}
