/*
 * Builds an EnumSerializer over every SurveyQuestionTemplate entry, passing Unknown as the second
 * argument, and exposes one companion instance.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.serializer.EnumSerializer

internal class SurveyQuestionTemplateSerializer : EnumSerializer<SurveyQuestionTemplate>(
  SurveyQuestionTemplate.entries.toTypedArray(),
  SurveyQuestionTemplate.Unknown,
) {

  companion object {
    /**
     * One shared instance.
     */
    internal val instance: SurveyQuestionTemplateSerializer = SurveyQuestionTemplateSerializer()
  }
}
