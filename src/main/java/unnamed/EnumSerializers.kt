/*
 * Declares one singleton serializer per wire enum, each given every constant of that enum and the
 * constant to fall back on, and leaves the name matching to EnumSerializer. Because entries is
 * read when each object is first used, a constant added to an enum is covered without touching
 * this file. Most serializers fall back to Unknown. The alert type falls back to Warning and the
 * action button style to Primary, so for those two an unrecognised name decodes as a real
 * constant.
 */
package unnamed

import com.branerix.mobile.model.api.appstatus.AppUpdateButtonStyleDto
import com.branerix.mobile.model.api.appstatus.AppUpdateButtonTypeDto
import com.branerix.mobile.model.api.auth.PropertyTypeDto
import com.branerix.mobile.model.api.certificate.CertificateValueVisibilityDto
import com.branerix.mobile.model.api.certificate.CertificateViewTypeDto
import com.branerix.mobile.model.api.common.CertifiedStatusDto
import com.branerix.mobile.model.api.common.ListingItemBadgeDto
import com.branerix.mobile.model.api.common.ListingItemCertifiedStatusDto
import com.branerix.mobile.model.api.common.ListingItemSellerTypeDto
import com.branerix.mobile.model.api.common.ListingItemStatusDto
import com.branerix.mobile.model.api.common.ListingItemStockInfoDto
import com.branerix.mobile.model.api.explore.DiscoverModuleDto
import com.branerix.mobile.model.api.marketmonitor.MarketMonitorSizeDto
import com.branerix.mobile.model.api.messenger.CommunicationRoleDto
import com.branerix.mobile.model.api.messenger.MessengerActionButtonClassDto
import com.branerix.mobile.model.api.norbenia.NorbeNiaActionTypeDto
import com.branerix.mobile.model.api.norbenia.NorbeNiaAlertTypeDto
import com.branerix.mobile.model.api.norbenia.NorbeNiaDefectsStateDto
import com.branerix.mobile.model.api.norbenia.NorbeNiaModificationStateDto
import com.branerix.mobile.model.api.questioncatalog.QuestionCatalogTemplateDto
import com.branerix.mobile.model.api.search.QuickFilterTypeDto
import com.branerix.mobile.model.api.search.SearchTeaserTileTypeDto
import com.branerix.mobile.model.api.watch.ObdaLiaActionButtonIconDto
import com.branerix.mobile.model.api.watch.ObdaLiaActionButtonStyleDto
import com.branerix.mobile.model.api.watch.ObdaLiaCustomsTypeDto
import com.branerix.mobile.model.api.watch.ObdaLiaDealerBadgeLevelDto
import com.branerix.mobile.model.api.watch.ObdaLiaDealerBadgeTypeDto
import com.branerix.mobile.model.api.watch.WatchConditionPillStatusDto
import com.branerix.mobile.model.api.watch.WatchDeficiencyStatusDto
import com.branerix.mobile.model.api.wishlist.WishlistHintStyleDto
import com.branerix.mobile.model.serializer.EnumSerializer

/*
 * The wire form of the enums whose constants arrive as strings: a name the app does not know
 * decodes to the fallback given here instead of failing.
 */

object AppUpdateButtonStyleSerializer : EnumSerializer<AppUpdateButtonStyleDto>(AppUpdateButtonStyleDto.entries.toTypedArray(), AppUpdateButtonStyleDto.Unknown)

/**
 * Same shape as the button style serializer above it, for the button type, with Unknown as the
 * fallback.
 */
object AppUpdateButtonTypeSerializer : EnumSerializer<AppUpdateButtonTypeDto>(AppUpdateButtonTypeDto.entries.toTypedArray(), AppUpdateButtonTypeDto.Unknown)

/**
 * Each of the two certificate enums has its own serializer, and both fall back to Unknown.
 */
object CertificateValueVisibilityDtoSerializer : EnumSerializer<CertificateValueVisibilityDto>(CertificateValueVisibilityDto.entries.toTypedArray(), CertificateValueVisibilityDto.Unknown)

object CertificateViewTypeDtoSerializer : EnumSerializer<CertificateViewTypeDto>(CertificateViewTypeDto.entries.toTypedArray(), CertificateViewTypeDto.Unknown)

/**
 * Certified status comes in two enums, this common one and the listing item one below, and each
 * needs its own serializer.
 */
object CertifiedStatusDtoSerializer : EnumSerializer<CertifiedStatusDto>(CertifiedStatusDto.entries.toTypedArray(), CertifiedStatusDto.Unknown)

/**
 * Communication role, falling back to Unknown.
 */
object CommunicationRoleDtoSerializer : EnumSerializer<CommunicationRoleDto>(CommunicationRoleDto.entries.toTypedArray(), CommunicationRoleDto.Unknown)

/**
 * Discover module, falling back to Unknown.
 */
object DiscoverModuleDtoSerializer : EnumSerializer<DiscoverModuleDto>(DiscoverModuleDto.entries.toTypedArray(), DiscoverModuleDto.Unknown)

/**
 * From here to the stock info serializer, each ListingItem enum gets its own object, all falling
 * back to Unknown.
 */
object ListingItemBadgeDtoSerializer : EnumSerializer<ListingItemBadgeDto>(ListingItemBadgeDto.entries.toTypedArray(), ListingItemBadgeDto.Unknown)

object ListingItemCertifiedStatusDtoSerializer : EnumSerializer<ListingItemCertifiedStatusDto>(ListingItemCertifiedStatusDto.entries.toTypedArray(), ListingItemCertifiedStatusDto.Unknown)

object ListingItemSellerTypeDtoSerializer : EnumSerializer<ListingItemSellerTypeDto>(ListingItemSellerTypeDto.entries.toTypedArray(), ListingItemSellerTypeDto.Unknown)

object ListingItemStatusDtoSerializer : EnumSerializer<ListingItemStatusDto>(ListingItemStatusDto.entries.toTypedArray(), ListingItemStatusDto.Unknown)

object ListingItemStockInfoDtoSerializer : EnumSerializer<ListingItemStockInfoDto>(ListingItemStockInfoDto.entries.toTypedArray(), ListingItemStockInfoDto.Unknown)

/**
 * Market monitor size, falling back to Unknown.
 */
object MarketMonitorSizeDtoSerializer : EnumSerializer<MarketMonitorSizeDto>(MarketMonitorSizeDto.entries.toTypedArray(), MarketMonitorSizeDto.Unknown)

/**
 * Messenger action button class, falling back to Unknown.
 */
object MessengerActionButtonClassDtoSerializer : EnumSerializer<MessengerActionButtonClassDto>(MessengerActionButtonClassDto.entries.toTypedArray(), MessengerActionButtonClassDto.Unknown)

/**
 * The NorbeNia action type falls back to Unknown, unlike the alert type below it.
 */
object NorbeNiaActionTypeDtoSerializer : EnumSerializer<NorbeNiaActionTypeDto>(NorbeNiaActionTypeDto.entries.toTypedArray(), NorbeNiaActionTypeDto.Unknown)

/**
 * Warning, not Unknown, is the fallback here: any alert type the app does not know decodes as a
 * warning.
 */
object NorbeNiaAlertTypeDtoSerializer : EnumSerializer<NorbeNiaAlertTypeDto>(NorbeNiaAlertTypeDto.entries.toTypedArray(), NorbeNiaAlertTypeDto.Warning)

/**
 * The defects state and modification state both fall back to Unknown.
 */
object NorbeNiaDefectsStateDtoSerializer : EnumSerializer<NorbeNiaDefectsStateDto>(NorbeNiaDefectsStateDto.entries.toTypedArray(), NorbeNiaDefectsStateDto.Unknown)

object NorbeNiaModificationStateDtoSerializer : EnumSerializer<NorbeNiaModificationStateDto>(NorbeNiaModificationStateDto.entries.toTypedArray(), NorbeNiaModificationStateDto.Unknown)

/**
 * The icon and the style of the same button have separate serializers with different fallbacks:
 * Unknown here, Primary on the next one.
 */
object ObdaLiaActionButtonIconSerializer : EnumSerializer<ObdaLiaActionButtonIconDto>(ObdaLiaActionButtonIconDto.entries.toTypedArray(), ObdaLiaActionButtonIconDto.Unknown)

/**
 * Primary is the fallback, so any button style the app does not know decodes as primary.
 */
object ObdaLiaActionButtonStyleSerializer : EnumSerializer<ObdaLiaActionButtonStyleDto>(ObdaLiaActionButtonStyleDto.entries.toTypedArray(), ObdaLiaActionButtonStyleDto.Primary)

/**
 * Customs type, falling back to Unknown.
 */
object ObdaLiaCustomsTypeSerializer : EnumSerializer<ObdaLiaCustomsTypeDto>(ObdaLiaCustomsTypeDto.entries.toTypedArray(), ObdaLiaCustomsTypeDto.Unknown)

/**
 * The dealer badge level and type are two enums, so each has its own serializer, both falling back
 * to Unknown.
 */
object ObdaLiaDealerBadgeLevelSerializer : EnumSerializer<ObdaLiaDealerBadgeLevelDto>(ObdaLiaDealerBadgeLevelDto.entries.toTypedArray(), ObdaLiaDealerBadgeLevelDto.Unknown)

object ObdaLiaDealerBadgeTypeSerializer : EnumSerializer<ObdaLiaDealerBadgeTypeDto>(ObdaLiaDealerBadgeTypeDto.entries.toTypedArray(), ObdaLiaDealerBadgeTypeDto.Unknown)

/**
 * Question catalogue template, falling back to Unknown.
 */
object QuestionCatalogTemplateDtoSerializer : EnumSerializer<QuestionCatalogTemplateDto>(QuestionCatalogTemplateDto.entries.toTypedArray(), QuestionCatalogTemplateDto.Unknown)

/**
 * Quick filter type, falling back to Unknown.
 */
object QuickFilterTypeDtoSerializer : EnumSerializer<QuickFilterTypeDto>(QuickFilterTypeDto.entries.toTypedArray(), QuickFilterTypeDto.Unknown)

/**
 * Search teaser tile type, falling back to Unknown.
 */
object SearchTeaserTileTypeSerializer : EnumSerializer<SearchTeaserTileTypeDto>(SearchTeaserTileTypeDto.entries.toTypedArray(), SearchTeaserTileTypeDto.Unknown)

/**
 * Watch condition pill status, falling back to Unknown.
 */
object WatchConditionPillStatusSerializer : EnumSerializer<WatchConditionPillStatusDto>(WatchConditionPillStatusDto.entries.toTypedArray(), WatchConditionPillStatusDto.Unknown)

/**
 * Watch deficiency status, falling back to Unknown.
 */
object WatchDeficiencyStatusSerializer : EnumSerializer<WatchDeficiencyStatusDto>(WatchDeficiencyStatusDto.entries.toTypedArray(), WatchDeficiencyStatusDto.Unknown)

/**
 * Despite its general name, this object handles only PropertyTypeDto, with PropertyTypeDto.Unknown
 * as the fallback.
 */
object DefaultEnumSerializer : EnumSerializer<PropertyTypeDto>(PropertyTypeDto.entries.toTypedArray(), PropertyTypeDto.Unknown)

/**
 * Internal, so only this module can name it. It handles only WishlistHintStyleDto, falling back to
 * Unknown.
 */
internal object EnumWithDefaultSerializer : EnumSerializer<WishlistHintStyleDto>(WishlistHintStyleDto.entries.toTypedArray(), WishlistHintStyleDto.Unknown)
