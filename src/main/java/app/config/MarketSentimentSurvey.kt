/*
 * Supplies a survey question catalog: one radio-button single-choice question whose three options
 * each point, by string key, into a map of two free-text follow-up questions. The public getter
 * reads a lazily built delegate, so the catalog is constructed on the first read and the same
 * instance is returned after that. Separately, the object's init block builds a catalog with the
 * same contents when the object first loads.
 */
package app.config

import com.branerix.mobile.model.api.response.InputSurveyQuestionDto
import com.branerix.mobile.model.api.response.QuestionCatalogDto
import com.branerix.mobile.model.api.response.SingleChoiceSurveyQuestionDto
import com.branerix.mobile.model.api.response.SurveyFunnelConfigDto
import com.branerix.mobile.model.api.response.SurveyQuestionOption
import com.branerix.mobile.model.api.response.SurveyQuestionTemplate

object MarketSentimentSurvey {
    /**
     * The custom getter returns the cached lazy value on every call; it never builds a new
     * catalog.
     */
    val marketSentimentSurveyTemplate: QuestionCatalogDto get() = marketSentimentSurveyTemplate_delegate

    /**
     * The default lazy mode is synchronized, so concurrent first reads still build only one
     * catalog.
     */
    private val marketSentimentSurveyTemplate_delegate: QuestionCatalogDto by lazy {
        // Each option's first argument equals a key of the follow-up map. Option 1 uses the
        // positive key (question 39), while options 2 and 3 share the negative key (question 40),
        // so both of those resolve to the same map entry. Renaming a key in one place without the
        // other breaks that match.
        QuestionCatalogDto(
            SurveyFunnelConfigDto(
                mapOf(
                    Pair("market_sentiment_followup_positive", InputSurveyQuestionDto(
                        39,
                        "market_sentiment_followup_positive",
                        "Why do you think it's likely you'll buy a watch?"
                    )),
                    Pair("market_sentiment_followup_negative", InputSurveyQuestionDto(
                        40,
                        "market_sentiment_followup_negative",
                        "Why do you think you probably won't buy a watch?"
                    ))
                ),
                listOf(
                    SingleChoiceSurveyQuestionDto(
                        SurveyQuestionTemplate.RadioButtons,
                        listOf(
                            SurveyQuestionOption("market_sentiment_followup_positive", 1, "Most likely.", "1"),
                            SurveyQuestionOption("market_sentiment_followup_negative", 2, "I don\u2019t think so.",
                                "2"),
                            SurveyQuestionOption("market_sentiment_followup_negative", 3, "I'm not sure", "3")
                        )
                    )
                )
            )
        )
    }

    init {
        // Runs on first access to the object, before the getter can be called, and produces a
        // separate instance with the same contents; an edit to one of the two copies does not
        // reach the other.
        QuestionCatalogDto(
            SurveyFunnelConfigDto(
                mapOf(
                    Pair("market_sentiment_followup_positive", InputSurveyQuestionDto(
                        39,
                        "market_sentiment_followup_positive",
                        "Why do you think it's likely you'll buy a watch?"
                    )),
                    Pair("market_sentiment_followup_negative", InputSurveyQuestionDto(
                        40,
                        "market_sentiment_followup_negative",
                        "Why do you think you probably won't buy a watch?"
                    ))
                ),
                listOf(
                    SingleChoiceSurveyQuestionDto(
                        SurveyQuestionTemplate.RadioButtons,
                        listOf(
                            SurveyQuestionOption("market_sentiment_followup_positive", 1, "Most likely.", "1"),
                            SurveyQuestionOption("market_sentiment_followup_negative", 2, "I don\u2019t think so.",
                                "2"),
                            SurveyQuestionOption("market_sentiment_followup_negative", 3, "I'm not sure", "3")
                        )
                    )
                )
            )
        )
    }
}
