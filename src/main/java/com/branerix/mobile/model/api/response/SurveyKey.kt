package com.branerix.mobile.model.api.response

/** Type-safe wrapper for survey keys */
data class SurveyKey(val value: String)
