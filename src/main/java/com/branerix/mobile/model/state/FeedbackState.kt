package com.branerix.mobile.model.state

/**
 * Sealed class, so a when over it must handle both CSAT and SurveyInput.
 */
sealed class FeedbackState {
    data object CSAT : FeedbackState()

    // The message type is always absent, so all instances are equal and hashing is unsupported.
    class SurveyInput : FeedbackState() {
        override fun equals(other: Any?): Boolean = this === other || other is SurveyInput

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "SurveyInput(messageType=null)"
    }
}
