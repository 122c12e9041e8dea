package com.branerix.mobile.feature.search

import app.di.NavigationEvent
import app.di.ScreenEventBuilder
import com.branerix.mobile.model.api.response.SearchResponse

/** The screen view of the results carries the response shown. */
fun ScreenEventBuilder.parametersWithCommonActionArguments(resultInfo: SearchResponse?) {
    payload { searchResponse = resultInfo }
}

/** The event carries the text that the user submitted. */
fun NavigationEvent.parametersWithCommonActionArguments(value: String?) {
    payload { text = value }
}
