/*
 * Maps each UI text to a fixed dotted key and reads it through translate with that key string,
 * exposed as extension functions and extension properties on Translations. A few entries delegate
 * instead of naming a key: saveButtonTitle calls globalSave, and the two norveLor tab headline
 * properties call the matching functions, so each pair always reads one key. The
 * TranslationStringsKt object adds static wrappers for Java callers, some under other names, such
 * as trueLabel and falseLabel for the yes and no strings. @file:JvmName renames this file's class
 * to TranslationStrings so it cannot clash with that object.
 */
@file:JvmName("TranslationStrings")

package com.branerix.mobile.model.domain

/**
 * The lookup uses only the literal key, never the Kotlin name, so renaming a function keeps its
 * text while editing the quoted string changes which entry is read.
 */
fun Translations.globalUnknownError(): String = translate("global.unknown.error")

/**
 * Both norveLor headline functions also back the tab properties norveLorTabQualitySecurityHeadline
 * and norveLorTabShippingInsuranceHeadline, so changing either key here changes those properties
 * too.
 */
fun Translations.norveLorQualitySecurityHeadline(): String = translate("security-promise.tab.quality-security.headline")

fun Translations.norveLorShippingInsuranceHeadline(): String = translate("security-promise.tab.shipping-insurance.headline")

/**
 * Reads detail-page.seller.title, a different key from commonSeller's common.seller, so the two
 * texts can differ even though both name the seller.
 */
fun Translations.sellerSectionTitle(): String = translate("detail-page.seller.title")

fun Translations.startViewLastViewedWatches(): String = translate("startView.lastViewedWatches")

fun Translations.normeVioAddItemPurchaseInfoSave(): String = translate("watch-collection.add-item.purchase-info.save")

fun Translations.catalogSearchCustomWatchCardBody(): String = translate("catalog-search.custom-watch.card-body")

fun Translations.catalogSearchCustomWatchNoResultsTitle(): String = translate("catalog-search.custom-watch.no-results.title")

fun Translations.catalogSearchCustomWatchTitle(): String = translate("catalog-search.custom-watch.title")

fun Translations.commonAddWatch(): String = translate("common.add-watch")

fun Translations.commonAddWatchManually(): String = translate("common.add-watch-manually")

/**
 * commonCancel and globalCancel read separate keys; the Java wrapper
 * TranslationStringsKt.commonCancel forwards to this common.cancel one.
 */
fun Translations.commonCancel(): String = translate("common.cancel")

fun Translations.commonCaseLabel(): String = translate("common.case.label")

fun Translations.commonCaseMaterialLabel(): String = translate("common.case-material.label")

fun Translations.commonConditionLabel(): String = translate("common.condition.label")

fun Translations.commonDiameterLabel(): String = translate("common.diameter.label")

fun Translations.commonEdited(): String = translate("common.edited")

fun Translations.commonFormSelectionPlaceholder(): String = translate("common.form.selection.placeholder")

fun Translations.commonGenderLabel(): String = translate("common.gender.label")

fun Translations.commonMovementLabel(): String = translate("common.movement.label")

fun Translations.commonNext(): String = translate("common.next")

fun Translations.commonNo(): String = translate("common.no")

fun Translations.commonReferenceNumberLabel(): String = translate("common.reference-number.label")

fun Translations.commonSeller(): String = translate("common.seller")

fun Translations.commonUnitsMillimeter(): String = translate("common.units.millimeter")

/**
 * commonYes and commonNo back the Java wrappers trueLabel and falseLabel, so a boolean rendered
 * through them shows these two texts.
 */
fun Translations.commonYes(): String = translate("common.yes")

fun Translations.feedbackSuccess(): String = translate("feedback.success")

fun Translations.globalCancel(): String = translate("global.cancel")

fun Translations.globalClose(): String = translate("global.close")

fun Translations.globalMostPopular(): String = translate("global.mostPopular")

fun Translations.globalOk(): String = translate("global.ok")

/**
 * globalSave is also read through the saveButtonTitle property below, which adds no key of its
 * own.
 */
fun Translations.globalSave(): String = translate("global.save")

/** The title of a form's save button. */
val Translations.saveButtonTitle: String get() = globalSave()

/**
 * The three gender properties are referenced from the Gender enum as
 * Translations::userProfileGenderMale and so on, which needs them to stay String properties so the
 * references fit KProperty1<Translations, String>; turning one into a function would break that
 * enum.
 */
val Translations.userProfileGenderMale: String get() = translate("user.profile.gender.male")

val Translations.userProfileGenderFemale: String get() = translate("user.profile.gender.female")

val Translations.userProfileGenderOther: String get() = translate("user.profile.gender.other")

/**
 * Each property getter calls translate on every read and stores nothing, so repeated reads repeat
 * the lookup.
 */
val Translations.commonErrorValueInvalid: String get() = translate("common.error.value.invalid")

val Translations.commonValidationCondition: String get() = translate("common.validation.condition")

val Translations.commonValidationIOwnThisWatch: String get() = translate("common.validation.i-own-this-watch")

val Translations.personalizationTitle: String get() = translate("personalization.profiling.title")

val Translations.userSettingsLocaleHeadline: String get() = translate("user.settings.locale.headline")

/**
 * The four chart value-axis properties read one key each, from default through thousand, million
 * and billion; a caller choosing among them must pick the matching one itself.
 */
val Translations.chartValueAxisDefault: String get() = translate("chart.value-axis.default")

val Translations.chartValueAxisThousand: String get() = translate("chart.value-axis.thousand")

val Translations.chartValueAxisMillion: String get() = translate("chart.value-axis.million")

val Translations.chartValueAxisBillion: String get() = translate("chart.value-axis.billion")

val Translations.validationImageErrorUnsupportedFiletype: String get() = translate("validation.image.error.unsupported-filetype")

/**
 * Delegates to norveLorQualitySecurityHeadline rather than naming the key again, and is what the
 * Java wrapper getNorveLorTabQualitySecurityHeadline reads.
 */
val Translations.norveLorTabQualitySecurityHeadline: String get() = norveLorQualitySecurityHeadline()

val Translations.norveLorTabQualitySecurityText: String get() = translate("security-promise.tab.quality-security.text")

/**
 * Same delegation for the shipping-insurance headline; the merchant and private texts that go with
 * it use separate keys.
 */
val Translations.norveLorTabShippingInsuranceHeadline: String get() = norveLorShippingInsuranceHeadline()

val Translations.norveLorTabShippingInsuranceMerchantText: String get() = translate("security-promise.tab.shipping-insurance.merchant.text")

val Translations.norveLorTabEscrowServiceSecurePaymentHeadline: String get() = translate("security-promise.tab.escrow-service.secure-payment.headline")

val Translations.norveLorTabEscrowServiceUnavailableText: String get() = translate("security-promise.tab.escrow-service.unavailable.text")

val Translations.norveLorTabAuthenticityGuaranteeHeadline: String get() = translate("security-promise.tab.authenticity-guarantee.headline")

val Translations.norveLorTabAuthenticityGuaranteeGeneralizedText: String get() = translate("security-promise.tab.authenticity-guarantee.generalized.text")

val Translations.norveLorTabMerchantVerificationVerifiedHeadline: String get() = translate("security-promise.tab.merchant-verification.verified.headline")

val Translations.norveLorTabMerchantVerificationVerifiedText: String get() = translate("security-promise.tab.merchant-verification.verified.text")

val Translations.norveLorTabReturnsMerchantConditionsHeadline: String get() = translate("security-promise.tab.returns.merchant-conditions.headline")

val Translations.norveLorTabReturnsMerchantConditionsText: String get() = translate("security-promise.tab.returns.merchant-conditions.text")

val Translations.norveLorTabDirectSalePaymentHeadline: String get() = translate("security-promise.tab.direct-sale.payment.headline")

val Translations.norveLorTabDirectSalePaymentText: String get() = translate("security-promise.tab.direct-sale.payment.text")

val Translations.norveLorTabDirectSaleShippingInsuranceHeadline: String get() = translate("security-promise.tab.direct-sale.shipping-insurance.headline")

val Translations.norveLorTabDirectSaleSupportHeadline: String get() = translate("security-promise.tab.direct-sale.support.headline")

val Translations.norveLorTabDirectSaleSupportText: String get() = translate("security-promise.tab.direct-sale.support.text")

/**
 * The static view of these strings that Java callers and property references name as their owner.
 */
object TranslationStringsKt {
    // Each wrapper forwards to an extension above, so a key is written only once; @JvmStatic lets
    // Java call TranslationStringsKt.globalUnknownError(translations) directly instead of through
    // INSTANCE.
    @JvmStatic
    fun globalUnknownError(translations: Translations): String = translations.globalUnknownError()

    // Named with a get prefix although it forwards to the globalClose function, not a property.
    @JvmStatic
    fun getGlobalClose(translations: Translations): String = translations.globalClose()

    @JvmStatic
    fun commonCancel(translations: Translations): String = translations.commonCancel()

    // trueLabel and falseLabel rename the yes and no strings for Java callers; the keys stay
    // common.yes and common.no.
    @JvmStatic
    fun trueLabel(translations: Translations): String = translations.commonYes()

    @JvmStatic
    fun falseLabel(translations: Translations): String = translations.commonNo()

    @JvmStatic
    fun catalogSearchCustomWatchTitle(translations: Translations): String = translations.catalogSearchCustomWatchTitle()

    @JvmStatic
    fun catalogSearchCustomWatchNoResultsTitle(translations: Translations): String =
        translations.catalogSearchCustomWatchNoResultsTitle()

    @JvmStatic
    fun catalogSearchCustomWatchCardBody(translations: Translations): String = translations.catalogSearchCustomWatchCardBody()

    @JvmStatic
    fun commonAddWatchManually(translations: Translations): String = translations.commonAddWatchManually()

    // Reads the property form, which itself calls norveLorQualitySecurityHeadline, so this wrapper
    // and that function return the same text.
    @JvmStatic
    fun getNorveLorTabQualitySecurityHeadline(translations: Translations): String =
        translations.norveLorTabQualitySecurityHeadline
}

/**
 * The four message filter labels read keys under messages.filter, one per filter name.
 */
val Translations.messagesFilterAll: String get() = translate("messages.filter.all")

val Translations.messagesFilterUnread: String get() = translate("messages.filter.unread")

val Translations.messagesFilterUnanswered: String get() = translate("messages.filter.unanswered")

val Translations.messagesFilterArchived: String get() = translate("messages.filter.archived")

val Translations.norveLorTabReturnsContentHeadline: String get() = translate("security-promise.tab.returns.content.headline")

/**
 * The tc and tr secure-payment texts are two distinct keys under the same escrow-service prefix;
 * callers choose which one applies.
 */
val Translations.norveLorTabEscrowServiceSecurePaymentTcText: String get() = translate("security-promise.tab.escrow-service.secure-payment.tc.text")

val Translations.norveLorTabEscrowServiceSecurePaymentTrText: String get() = translate("security-promise.tab.escrow-service.secure-payment.tr.text")

val Translations.norveLorTabEscrowServiceUnavailableHeadline: String get() = translate("security-promise.tab.escrow-service.unavailable.headline")

val Translations.norveLorTabOwnershipVerifiedHeadline: String get() = translate("security-promise.tab.ownership.verified.headline")

val Translations.norveLorTabOwnershipVerifiedText: String get() = translate("security-promise.tab.ownership.verified.text")

val Translations.norveLorTabReturnsNotByLawHeadline: String get() = translate("security-promise.tab.returns.not-by-law.headline")

val Translations.norveLorTabReturnsNotByLawText: String get() = translate("security-promise.tab.returns.not-by-law.text")

/**
 * Private counterpart of the merchant shipping-insurance text above; both share the
 * shipping-insurance headline.
 */
val Translations.norveLorTabShippingInsurancePrivateText: String get() = translate("security-promise.tab.shipping-insurance.private.text")

val Translations.norveLorTabMoneyBackGuarantee14DaysHeadline: String get() = translate("security-promise.tab.money-back-guarantee.14-days.headline")

val Translations.norveLorTabMoneyBackGuaranteeWorldwideText: String get() = translate("security-promise.tab.money-back-guarantee.worldwide.text")

val Translations.norveLorTabDirectSaleAuthenticityHeadline: String get() = translate("security-promise.tab.direct-sale.authenticity.headline")

val Translations.norveLorTabDirectSaleExpertProofHeadline: String get() = translate("security-promise.tab.direct-sale.expert-proof.headline")

val Translations.norveLorTabDirectSaleExpertProofText: String get() = translate("security-promise.tab.direct-sale.expert-proof.text")

val Translations.norveLorTabDirectSaleShippingInsuranceText: String get() = translate("security-promise.tab.direct-sale.shipping-insurance.text")

/**
 * Checkout address labels mostly follow checkout.field.<name>, but checkoutExtraAddressLine reads
 * checkout.extraAddressLine without the field segment, so keys cannot be built from the property
 * names.
 */
val Translations.checkoutFieldFirstName: String get() = translate("checkout.field.firstName")

val Translations.checkoutFieldLastName: String get() = translate("checkout.field.lastName")

val Translations.checkoutFieldStreet: String get() = translate("checkout.field.street")

val Translations.checkoutExtraAddressLine: String get() = translate("checkout.extraAddressLine")

val Translations.checkoutFieldZip: String get() = translate("checkout.field.zip")

val Translations.checkoutFieldCity: String get() = translate("checkout.field.city")

val Translations.checkoutFieldRegion: String get() = translate("checkout.field.region")

val Translations.checkoutFieldCountry: String get() = translate("checkout.field.country")

/**
 * Unlike the gender labels under user.profile.gender, the birthdate label sits directly under
 * user.profile.
 */
val Translations.userProfileBirthdate: String get() = translate("user.profile.birthdate")
