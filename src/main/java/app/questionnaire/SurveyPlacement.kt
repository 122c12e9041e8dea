package app.questionnaire

/** Where a survey is drawn; the survey section is told its place. */
enum class SurveyPlacement {
    Feed,
}
