package infoactions

/** An entry of the info page: what a tap on it asks the info controller to do. */
sealed interface InfoAction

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
