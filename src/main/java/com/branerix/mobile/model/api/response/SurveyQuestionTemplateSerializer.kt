package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.serializer.EnumSerializer

private class SurveyQuestionTemplateSerializer : EnumSerializer<SurveyQuestionTemplate>(
  enumEntries = SurveyQuestionTemplate.entries.toTypedArray(),
  defaultEntry = SurveyQuestionTemplate.Unknown,
) {

  companion object {
    /**
     * One shared instance, reachable only from this file because the class is private.
     */
    internal val instance: SurveyQuestionTemplateSerializer = SurveyQuestionTemplateSerializer()
  }
}
