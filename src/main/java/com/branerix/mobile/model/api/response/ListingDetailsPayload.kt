package com.branerix.mobile.model.api.response

/** The single-choice survey question, under the name the survey's serializers module registers it by. */
typealias ListingDetailsPayload = SingleChoiceSurveyQuestionDto
