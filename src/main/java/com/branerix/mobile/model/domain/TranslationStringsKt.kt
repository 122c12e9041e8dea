package com.branerix.mobile.model.domain

/**
 * Each accessor looks up one fixed key through translate(String). Renaming a function leaves the
 * lookup unchanged, but editing a key string changes which entry is read.
 */
fun Translations.globalUnknownError(): String = translate("global.unknown.error")

fun Translations.norveLorQualitySecurityHeadline(): String = translate("security-promise.tab.quality-security.headline")

fun Translations.norveLorShippingInsuranceHeadline(): String = translate("security-promise.tab.shipping-insurance.headline")

fun Translations.startViewLastViewedWatches(): String = translate("startView.lastViewedWatches")

fun Translations.normeVioAddItemPurchaseInfoSave(): String = translate("watch-collection.add-item.purchase-info.save")

fun Translations.catalogSearchCustomWatchCardBody(): String = translate("catalog-search.custom-watch.card-body")

fun Translations.catalogSearchCustomWatchNoResultsTitle(): String = translate("catalog-search.custom-watch.no-results.title")

fun Translations.catalogSearchCustomWatchTitle(): String = translate("catalog-search.custom-watch.title")

fun Translations.commonAddWatch(): String = translate("common.add-watch")

fun Translations.commonAddWatchManually(): String = translate("common.add-watch-manually")

/**
 * common.cancel and global.cancel are separate keys and may resolve to different texts.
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

fun Translations.commonYes(): String = translate("common.yes")

fun Translations.feedbackSuccess(): String = translate("feedback.success")

fun Translations.globalCancel(): String = translate("global.cancel")

fun Translations.globalClose(): String = translate("global.close")

fun Translations.globalMostPopular(): String = translate("global.mostPopular")

fun Translations.globalOk(): String = translate("global.ok")

fun Translations.globalSave(): String = translate("global.save")

/**
 * These must stay properties with these names, because Gender refers to them as
 * KProperty1<Translations, String>. Turning them into functions or renaming them breaks the Gender
 * entries.
 */
val Translations.userProfileGenderMale: String get() = translate("user.profile.gender.male")

val Translations.userProfileGenderFemale: String get() = translate("user.profile.gender.female")

val Translations.userProfileGenderOther: String get() = translate("user.profile.gender.other")
