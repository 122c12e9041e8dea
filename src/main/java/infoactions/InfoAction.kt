package infoactions

/** An entry of the info page: what a tap on it asks the info controller to do. */
sealed interface InfoAction {
    /** The info page's entries under the names that InfoViewEntries gives them (as InfoDestination). */
    companion object {
        val Disclaimer: InfoAction get() = OpenDisclaimer
        val Agreement: InfoAction get() = OpenAgreement
        val Conditions: InfoAction get() = OpenHelpCenter
        val ResourceEntry: InfoAction get() = OpenLicenses
        val Privacy: InfoAction get() = OpenTerms
        val GdprSettings: InfoAction get() = OpenConsentSettings
        val OnlineDisputeResolution: InfoAction get() = OpenOnlineDispute
        val Copyright: InfoAction get() = OpenCopyright
    }
}

data object SendSupportEmail : InfoAction

data object RateApp : InfoAction

data object OpenAgreement : InfoAction

data object OpenHelpCenter : InfoAction

data object OpenLicenses : InfoAction

data object OpenCopyright : InfoAction

data object OpenDisclaimer : InfoAction

data object OpenOnlineDispute : InfoAction

data object OpenConsentSettings : InfoAction

data object OpenTerms : InfoAction
