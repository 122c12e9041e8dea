/*
 * Holds a flat set of display strings, one per dotted key, that can be filled from an XML document
 * through Simple XML or from a JSON object through Gson, and kept as a Java serialized object.
 * Each field carries a Simple XML element name and a Gson key, and the two spell the same key, so
 * both formats bind the same text to the same field. Under XML, elements with no required
 * attribute are mandatory: a document lacking any of them fails to read as a whole, while elements
 * marked optional just leave their field null. Gson enforces no presence at all, so under JSON any
 * absent key simply stays null. There are no methods; callers read the public fields directly
 * after binding.
 */
package com.branerix.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Non-strict root lets the XML reader skip elements that match no field, so a feed may carry keys
 * this class does not know. Gson likewise ignores unknown JSON keys by default. Serialization
 * covers every field because each one is a String. No serial version is declared, so Java derives
 * one from the class shape, and adding, removing or retyping a field makes instances written
 * earlier unreadable. Both libraries create the object through the implicit no-argument
 * constructor before filling fields.
 */
@Root(strict = false)
public class Resources implements Serializable {

  /**
   * With no required attribute, Simple XML treats this element as mandatory, so an XML document
   * without it makes the whole read fail instead of leaving null here. A JSON object without the
   * key still binds and only this field stays null, so the two formats differ on missing input.
   */
  @Element(name="all")
  @SerializedName("all")
  public String all;
  /**
   * Dots are legal inside XML element names, so the tag is the whole dotted string, not a nested
   * path. Only the two annotation strings decide binding, so the field can be renamed freely as
   * long as they stay the same.
   */
  @Element(name="all.manufacturer")
  @SerializedName("all.manufacturer")
  public String allManufacturer;
  @Element(name="all.models")
  @SerializedName("all.models")
  public String allModels;
   
  /**
   * A hyphen cannot appear in a Java identifier, which is why every hyphenated key needs its
   * explicit name here; the field name is a separate camel-case spelling.
   */
  @Element(name="auctions.estimate-price")
  @SerializedName("auctions.estimate-price")
  public String auctionsEstimatePrice;
  
  /**
   * Typed as String like every field in the class, so a value that looks numeric is kept verbatim
   * and is never parsed or checked during binding.
   */
  @Element(name="auctions.min-price")
  @SerializedName("auctions.min-price")
  public String auctionsMinPrice;
  
  /**
   * Required like most of its neighbours; any XML source must send this tag, even with empty text,
   * or reading the whole object fails.
   */
  @Element(name="catalog.title")
  @SerializedName("catalog.title")
  public String catalogTitle;
  
  @Element(name="catalog.topManufacturer")
  @SerializedName("catalog.topManufacturer")
  public String catalogTopManufacturer;
  
  @Element(name="catalog.topModels")
  @SerializedName("catalog.topModels")
  public String catalogTopModels;

  /**
   * Marked optional for XML, so a document without this tag still reads and the field stays null.
   * Anything that displays it has to handle null under both formats.
   */
  @Element(name = "checkout.abort.message", required = false)
  @SerializedName("checkout.abort.message")
  public String checkoutAbortMessage;

  /**
   * Optional independently of the abort message above, so either one can arrive without the other,
   * and a document may fill the title while leaving the message null.
   */
  @Element(name = "checkout.abort.title", required = false)
  @SerializedName("checkout.abort.title")
  public String checkoutAbortTitle;
  
  @Element(name="checkout.allInfosAbout")
  @SerializedName("checkout.allInfosAbout")
  public String checkoutAllInfoAbout;
  
  /**
   * Optional while the keys around it are required: a missing tag here leaves null, but a missing
   * checkout.chooseCountry just below still aborts the XML read.
   */
  @Element(name="checkout.allTrustedCheckoutOffers", required = false)
  @SerializedName("checkout.allTrustedCheckoutOffers")
  public String checkoutAllTrustedCheckoutOffers;
  
  @Element(name="checkout.chooseCountry")
  @SerializedName("checkout.chooseCountry")
  public String checkoutChooseCountry;
  
  /**
   * Optional; absent input leaves null under both XML and JSON.
   */
  @Element(name="checkout.common.name", required = false)
  @SerializedName("checkout.common.name")
  public String checkoutCommonName;

  @Element(name="checkout.countryMissing")
  @SerializedName("checkout.countryMissing")
  public String checkoutCountryMissing;

  /**
   * The bullets are six separate fields, not a list, so their count and order are fixed by the
   * class. A seventh bullet in the feed is dropped silently by the non-strict XML root and by Gson
   * alike, while leaving out any of the six in XML fails the read.
   */
  @Element(name="checkout.customs.bullet1")
  @SerializedName("checkout.customs.bullet1")
  public String checkoutCustomsBullet1;
  
  @Element(name="checkout.customs.bullet2")
  @SerializedName("checkout.customs.bullet2")
  public String checkoutCustomsBullet2;
  
  @Element(name="checkout.customs.bullet3")
  @SerializedName("checkout.customs.bullet3")
  public String checkoutCustomsBullet3;
  
  @Element(name="checkout.customs.bullet4")
  @SerializedName("checkout.customs.bullet4")
  public String checkoutCustomsBullet4;
  
  @Element(name="checkout.customs.bullet5")
  @SerializedName("checkout.customs.bullet5")
  public String checkoutCustomsBullet5;
  
  /**
   * Last of the fixed run of bullets. A seventh needs its own field with both annotations, and
   * unless it is marked optional every XML source must then supply it too.
   */
  @Element(name="checkout.customs.bullet6")
  @SerializedName("checkout.customs.bullet6")
  public String checkoutCustomsBullet6;
  
  /**
   * The two customs headlines are independent required keys; nothing ties them to particular
   * bullets beyond how the caller lays them out.
   */
  @Element(name="checkout.customs.headline1")
  @SerializedName("checkout.customs.headline1")
  public String checkoutCustomsHeadline1;
  
  @Element(name="checkout.customs.headline2")
  @SerializedName("checkout.customs.headline2")
  public String checkoutCustomsHeadline2;
  
  @Element(name="checkout.customs.hint")
  @SerializedName("checkout.customs.hint")
  public String checkoutCustomsHint;
  
  @Element(name="checkout.customs.layerintro1")
  @SerializedName("checkout.customs.layerintro1")
  public String checkoutCustomsLayerIntro1;
  
  /**
   * Spelled with a lower-case i, unlike the first intro field. Binding is unaffected because only
   * the annotation strings count, but Java code must use each field's exact spelling.
   */
  @Element(name="checkout.customs.layerintro2")
  @SerializedName("checkout.customs.layerintro2")
  public String checkoutCustomsLayerintro2;
  
  /**
   * Hyphenated key mapped to a camel-case field, as with the other hyphenated keys here.
   */
  @Element(name="checkout.delivery-address-text")
  @SerializedName("checkout.delivery-address-text")
  public String checkoutDeliveryAddressText;
  
  @Element(name="checkout.extraAddressLine")
  @SerializedName("checkout.extraAddressLine")
  public String checkoutExtraAddressLine;
  
  /**
   * Optional; absent input leaves null under both formats.
   */
  @Element(name = "checkout.fee.included", required = false)
  @SerializedName("checkout.fee.included")
  public String checkoutFeeIncluded;
  
  /**
   * The address-form labels from city down to zip are all required in XML, so a feed that drops
   * any one of them prevents the whole object from loading, not only that label.
   */
  @Element(name="checkout.field.city")
  @SerializedName("checkout.field.city")
  public String checkoutFieldCity;
  
  @Element(name="checkout.field.country")
  @SerializedName("checkout.field.country")
  public String checkoutFieldCountry;
  
  @Element(name="checkout.field.firstName")
  @SerializedName("checkout.field.firstName")
  public String checkoutFieldFirstName;
  
  @Element(name="checkout.field.lastName")
  @SerializedName("checkout.field.lastName")
  public String checkoutFieldLastName;
  
  @Element(name="checkout.field.region")
  @SerializedName("checkout.field.region")
  public String checkoutFieldRegion;
  
  @Element(name="checkout.field.street")
  @SerializedName("checkout.field.street")
  public String checkoutFieldStreet;
  
  @Element(name="checkout.field.zip")
  @SerializedName("checkout.field.zip")
  public String checkoutFieldZip;

  /**
   * Two separate headline keys with no link between them other than the digit in the second key.
   */
  @Element(name="checkout.headline")
  @SerializedName("checkout.headline")
  public String checkoutHeadline;
  
  @Element(name="checkout.headline2")
  @SerializedName("checkout.headline2")
  public String checkoutHeadline2;

  @Element(name="checkout.info")
  @SerializedName("checkout.info")
  public String checkoutInfo;
  
  @Element(name="checkout.loginDescription")
  @SerializedName("checkout.loginDescription")
  public String checkoutLoginDescription;
  
  @Element(name="checkout.message")
  @SerializedName("checkout.message")
  public String checkoutMessage;
  
  @Element(name="checkout.moreInfo")
  @SerializedName("checkout.moreInfo")
  public String checkoutMoreInfo;

  /**
   * XML element names and JSON keys are case sensitive, so the capital N in this key must match
   * the feed exactly; a lower-case variant would bind nothing and leave null.
   */
  @Element(name = "checkout.NoTrustedCheckout", required = false)
  @SerializedName("checkout.NoTrustedCheckout")
  public String checkoutNoTrustedCheckout;
  
  @Element(name="checkout.notice")
  @SerializedName("checkout.notice")
  public String checkoutNotice;
  
  @Element(name="checkout.onlyInThisCountries")
  @SerializedName("checkout.onlyInThisCountries")
  public String checkoutOnlyInThisCountries;
  
  @Element(name="checkout.phone.label")
  @SerializedName("checkout.phone.label")
  public String checkoutPhoneLabel;
  
  @Element(name="checkout.pleaseCheck")
  @SerializedName("checkout.pleaseCheck")
  public String checkoutPleaseCheck;

  @Element(name="checkout.pleaseLogin")
  @SerializedName("checkout.pleaseLogin")
  public String checkoutPleaseLogin;
  
  @Element(name="checkout.questionHeadline")
  @SerializedName("checkout.questionHeadline")
  public String checkoutQuestionHeadline;
  
  @Element(name="checkout.questionInfo")
  @SerializedName("checkout.questionInfo")
  public String checkoutQuestionInfo;
  
  /**
   * Because the dots are part of the names, this element and checkout.request-offer.back-to-watch
   * below are siblings in the XML, not parent and child; each must appear as its own tag.
   */
  @Element(name="checkout.request-offer")
  @SerializedName("checkout.request-offer")
  public String checkoutRequestOffer;
  
  @Element(name="checkout.request-offer.back-to-watch")
  @SerializedName("checkout.request-offer.back-to-watch")
  public String checkoutRequestOfferBackToWatch;

  /**
   * The key contains an error segment that the field name leaves out; binding follows the key.
   */
  @Element(name="checkout.request-offer.error.dealersForbidden")
  @SerializedName("checkout.request-offer.error.dealersForbidden")
  public String checkoutRequestOfferDealersForbidden;
  
  @Element(name="checkout.request-offer.description-text")
  @SerializedName("checkout.request-offer.description-text")
  public String checkoutRequestOfferDescriptionText;

  @Element(name="checkout.required.field")
  @SerializedName("checkout.required.field")
  public String checkoutRequiredField;

  @Element(name="checkout.send-request")
  @SerializedName("checkout.send-request")
  public String checkoutSendRequest;

  @Element(name="checkout.thanksHeadline")
  @SerializedName("checkout.thanksHeadline")
  public String checkoutThanksHeadline;
  
  @Element(name="checkout.thanksInfo")
  @SerializedName("checkout.thanksInfo")
  public String checkoutThanksInfo;
  
  @Element(name="checkout.viewInBrowser")
  @SerializedName("checkout.viewInBrowser")
  public String checkoutViewInBrowser;

  /**
   * Held as text even though the key names a number of days. Any numeric use needs parsing, and a
   * non-numeric value fails at that point, not during binding.
   */
  @Element(name="config.login.show-login-prompt-days")
  @SerializedName("config.login.show-login-prompt-days")
  public String configLoginShowLoginPromptDays;

  @Element(name="contactdetails")
  @SerializedName("contactdetails")
  public String contactdetails;

  /**
   * Field name and key differ; the XML tag and JSON key this binds to are the ones named here, not
   * anything derived from the field name.
   */
  @Element(name = "user.showOffer", required = false)
  @SerializedName("user.showOffer")
  public String emailViewArticle;
  
  @Element(name="favoriteView.edit")
  @SerializedName("favoriteView.edit")
  public String favoriteViewEdit;

  @Element(name="favoriteView.loginNotification")
  @SerializedName("favoriteView.loginNotification")
  public String favoriteViewLoginNotification;
  
  @Element(name="favoriteView.noFavorites.label")
  @SerializedName("favoriteView.noFavorites.label")
  public String favoriteViewNoFavoritesLabel;
  
  @Element(name="favoriteView.searches.label")
  @SerializedName("favoriteView.searches.label")
  public String favoriteViewSearchesLabel;
  
  @Element(name="favoriteView.title")
  @SerializedName("favoriteView.title")
  public String favoriteViewTitle;
  
  @Element(name="favoriteView.watches.label")
  @SerializedName("favoriteView.watches.label")
  public String favoriteViewWatchesLabel;
  
  @Element(name="filter.accept")
  @SerializedName("filter.accept")
  public String filterAccept;
  
  @Element(name="filter.allbrands")
  @SerializedName("filter.allbrands")
  public String filterAllBrands;
  
  @Element(name="filter.manufacturer_and_model")
  @SerializedName("filter.manufacturer_and_model")
  public String filterManufacturerAndModel;
  
  @Element(name="filter.model")
  @SerializedName("filter.model")
  public String filterModel;
  
  @Element(name="filter.more_filter")
  @SerializedName("filter.more_filter")
  public String filterMoreFilter;

  @Element(name="filter.noFilter")
  @SerializedName("filter.noFilter")
  public String filterNoFilter;
  
  @Element(name="filter.noFilterSelected")
  @SerializedName("filter.noFilterSelected")
  public String filterNoFilterSelected;
  
  @Element(name="filter.removeAll")
  @SerializedName("filter.removeAll")
  public String filterRemoveAll;
  
  @Element(name="filter.restrict_to")
  @SerializedName("filter.restrict_to")
  public String filterRestrictTo;
  
  @Element(name="filter.selected")
  @SerializedName("filter.selected")
  public String filterSelected;
  
  /**
   * Despite the prefix this is a plain public field, not an accessor method. Gson and Simple XML
   * bind it directly, while tools that look for JavaBean getter methods will find none.
   */
  @Element(name="checkout.request-offer.error.invalid-country")
  @SerializedName("checkout.request-offer.error.invalid-country")
  public String getCheckoutRequestOfferErrorInvalidCountry;
  
  @Element(name="checkout.request-offer.field.email")
  @SerializedName("checkout.request-offer.field.email")
  public String getCheckoutRequestOfferFieldEmail;
  
  /**
   * Long keys are kept whole; the tag is the full dotted string, so no intermediate elements are
   * needed or read.
   */
  @Element(name="checkout.request-offer.infos-for-seller.delivery-costs-description")
  @SerializedName("checkout.request-offer.infos-for-seller.delivery-costs-description")
  public String getCheckoutRequestOfferInfoForSellerDeliveryCostDescription;
  
  @Element(name="checkout.request-offer.infos-for-seller.header")
  @SerializedName("checkout.request-offer.infos-for-seller.header")
  public String getCheckoutRequestOfferInfoForSellerHeader;
  
  @Element(name="checkout.request-offer.login-for-request")
  @SerializedName("checkout.request-offer.login-for-request")
  public String getCheckoutRequestOfferLoginForRequest;
  
  @Element(name="checkout.request-offer.price-negotiation-request")
  @SerializedName("checkout.request-offer.price-negotiation-request")
  public String getCheckoutRequestOfferPriceNegotiationRequest;
  
  @Element(name="checkout.request-offer.purchase-request")
  @SerializedName("checkout.request-offer.purchase-request")
  public String getCheckoutRequestOfferPurchaseRequest;
  
  @Element(name="checkout.request-offer.security-title")
  @SerializedName("checkout.request-offer.security-title")
  public String getCheckoutRequestOfferSecurityTitle;
  
  @Element(name="checkout.request-offer.sidebar.step1.description")
  @SerializedName("checkout.request-offer.sidebar.step1.description")
  public String getCheckoutRequestOfferSidebarStep1Description;
  
  /**
   * The repeated prefix is part of the field name only; binding goes by the key shown in the
   * annotations.
   */
  @Element(name="checkout.request-offer.error.no-watch-found")
  @SerializedName("checkout.request-offer.error.no-watch-found")
  public String getGetCheckoutRequestOfferErrorNoWatchFound;
  
  @Element(name="checkout.request-offer.error.only-one")
  @SerializedName("checkout.request-offer.error.only-one")
  public String getGetCheckoutRequestOfferErrorOnlyOne;
  
  @Element(name="checkout.request-offer.error.tc-not-enabled")
  @SerializedName("checkout.request-offer.error.tc-not-enabled")
  public String getGetCheckoutRequestOfferErrorTcNotEnabled;
  
  @Element(name="checkout.request-offer.infos-for-seller.offer-price-description")
  @SerializedName("checkout.request-offer.infos-for-seller.offer-price-description")
  public String getGetCheckoutRequestOfferInfoForSellerOfferPriceDescription;
  
  /**
   * This step key and the step description below are two sibling elements; the second is not a
   * child of the first even though its key extends this one.
   */
  @Element(name="checkout.request-offer.sidebar.step2")
  @SerializedName("checkout.request-offer.sidebar.step2")
  public String getGetCheckoutRequestOfferSidebarStep2;
  
  @Element(name="checkout.request-offer.infos-for-seller.offer-remark")
  @SerializedName("checkout.request-offer.infos-for-seller.offer-remark")
  public String getGetGetCheckoutRequestOfferInfoForSellerOfferRemark;
  
  @Element(name="checkout.request-offer.infos-for-seller.suggested-price")
  @SerializedName("checkout.request-offer.infos-for-seller.suggested-price")
  public String getGetGetCheckoutRequestOfferInfoForSellerOfferSuggestedPrice;
  
  @Element(name="checkout.request-offer.sidebar.step2.description")
  @SerializedName("checkout.request-offer.sidebar.step2.description")
  public String getGetGetCheckoutRequestOfferSidebarStep2Description;
  
  /**
   * The keys from here to the global.unknown.error entry are all required, so an XML feed must
   * send each of them.
   */
  @Element(name="global.auction")
  @SerializedName("global.auction")
  public String globalAuction;
  
  @Element(name="global.cancel")
  @SerializedName("global.cancel")
  public String globalCancel;
  
  @Element(name="global.country")
  @SerializedName("global.country")
  public String globalCountry;

  @Element(name="global.currency")
  @SerializedName("global.currency")
  public String globalCurrency;
  
  @Element(name="global.email")
  @SerializedName("global.email")
  public String globalEmail;
  
  /**
   * Required; under XML its absence fails the load of every string in the class, not only this
   * one.
   */
  @Element(name="global.error.title")
  @SerializedName("global.error.title")
  public String globalErrorTitle;

  @Element(name="global.language")
  @SerializedName("global.language")
  public String globalLanguage;
  
  @Element(name="global.loadImage")
  @SerializedName("global.loadImage")
  public String globalLoadImage;
  
  @Element(name="global.memoryWarning")
  @SerializedName("global.memoryWarning")
  public String globalMemoryWarning;

  @Element(name="global.message")
  @SerializedName("global.message")
  public String globalMessage;
  
  @Element(name="global.mostPopular")
  @SerializedName("global.mostPopular")
  public String globalMostPopular;

  /**
   * The no-connection message and title are separate required keys; either can be empty text, but
   * neither can be missing in XML.
   */
  @Element(name="global.noInternetConnection.message")
  @SerializedName("global.noInternetConnection.message")
  public String globalNoInternetConnectionMessage;
  
  @Element(name="global.noInternetConnection.title")
  @SerializedName("global.noInternetConnection.title")
  public String globalNoInternetConnectionTitle;
  
  @Element(name="global.ok")
  @SerializedName("global.ok")
  public String globalOk;
  
  /**
   * Bound to a different key from the bare price key further down, so the two fields can hold
   * different text.
   */
  @Element(name="global.price")
  @SerializedName("global.price")
  public String globalPrice;
  
  @Element(name="global.ready")
  @SerializedName("global.ready")
  public String globalReady;
  
  @Element(name="global.save")
  @SerializedName("global.save")
  public String globalSave;
  
  @Element(name="global.search")
  @SerializedName("global.search")
  public String globalSearch;
  
  @Element(name="global.searchAtChrono24")
  @SerializedName("global.searchAtChrono24")
  public String globalSearchAtChrono24;
  
  @Element(name="global.unknown.error")
  @SerializedName("global.unknown.error")
  public String globalUnknownError;
  
  @Element(name="groupInfo.all")
  @SerializedName("groupInfo.all")
  public String groupInfoAll;
  
  /**
   * Agreement text and title are independent keys; nothing checks that both are non-empty.
   */
  @Element(name="infoView.agreement.text")
  @SerializedName("infoView.agreement.text")
  public String infoViewAgreementText;
  
  @Element(name="infoView.agreement.title")
  @SerializedName("infoView.agreement.title")
  public String infoViewAgreementTitle;
  
  @Element(name="infoView.conditions.text")
  @SerializedName("infoView.conditions.text")
  public String infoViewConditionsText;

  @Element(name="infoView.country.title")
  @SerializedName("infoView.country.title")
  public String infoViewCountryTitle;
  
  @Element(name="infoView.defaultlanguage")
  @SerializedName("infoView.defaultlanguage")
  public String infoViewDefaultLanguage;
  
  @Element(name="infoView.disclaimer.text")
  @SerializedName("infoView.disclaimer.text")
  public String infoViewDisclaimerText;
  
  @Element(name="infoView.disclaimer.title")
  @SerializedName("infoView.disclaimer.title")
  public String infoViewDisclaimerTitle;

  @Element(name="infoView.email.error")
  @SerializedName("infoView.email.error")
  public String infoViewEmailError;

  @Element(name="infoView.email.subject")
  @SerializedName("infoView.email.subject")
  public String infoViewEmailSubject;

  @Element(name="infoView.email.text")
  @SerializedName("infoView.email.text")
  public String infoViewEmailText;

  @Element(name="infoView.email.title")
  @SerializedName("infoView.email.title")
  public String infoViewEmailTitle;

  /**
   * Field name follows the key's own segment without translation.
   */
  @Element(name="infoView.impressum.text")
  @SerializedName("infoView.impressum.text")
  public String infoViewImpressumText;

  @Element(name="infoView.impressum.title")
  @SerializedName("infoView.impressum.title")
  public String infoViewImpressumTitle;

  @Element(name="infoView.privacy.text")
  @SerializedName("infoView.privacy.text")
  public String infoViewPrivacyText;

  @Element(name="infoView.restart.message")
  @SerializedName("infoView.restart.message")
  public String infoViewRestartMessage;

  @Element(name="infoView.restart.title")
  @SerializedName("infoView.restart.title")
  public String infoViewRestartTitle;

  @Element(name="infoView.telephone.text")
  @SerializedName("infoView.telephone.text")
  public String infoViewTelephoneText;

  @Element(name="infoView.title")
  @SerializedName("infoView.title")
  public String infoViewTitle;

  @Element(name="infoView.version.label")
  @SerializedName("infoView.version.label")
  public String infoViewVersionLabel;

  /**
   * Field name uses a lower-case v, unlike the other info-view fields; Java code must use each
   * field's exact spelling.
   */
  @Element(name="infoView.information.title")
  @SerializedName("infoView.information.title")
  public String infoviewInformationTitle;
  
  @Element(name="infoView.otherapps.title")
  @SerializedName("infoView.otherapps.title")
  public String infoviewOtherAppsTitle;

  @Element(name="ipadapp.hint")
  @SerializedName("ipadapp.hint")
  public String ipadAppHint;
  
  @Element(name="iphoneapp.hint")
  @SerializedName("iphoneapp.hint")
  public String iphoneAppHint;
  
  /**
   * Optional; the key's prefix differs from the field name, and a missing tag just leaves null.
   */
  @Element(name = "mychrono24.logged-in-as-dealer", required = false)
  @SerializedName("mychrono24.logged-in-as-dealer")
  public String loggedInAsDealer;

  @Element(name="login.loginButton.label")
  @SerializedName("login.loginButton.label")
  public String loginLoginButtonLabel;

  @Element(name="login.password")
  @SerializedName("login.password")
  public String loginPassword;

  @Element(name="login.passwordLost")
  @SerializedName("login.passwordLost")
  public String loginPasswordLost;
  
  @Element(name="login.pleaseLoginHead")
  @SerializedName("login.pleaseLoginHead")
  public String loginPleaseLoginHead;

  @Element(name="login.pleaseLoginInfo")
  @SerializedName("login.pleaseLoginInfo")
  public String loginPleaseLoginInfo;
  
  @Element(name="login.registerButton.label")
  @SerializedName("login.registerButton.label")
  public String loginRegisterButton;
  
  @Element(name="login.savePassword")
  @SerializedName("login.savePassword")
  public String loginSavePassword;
  
  @Element(name="login.thanksNotNow")
  @SerializedName("login.thanksNotNow")
  public String loginThanksNotNow;
  
  @Element(name="login.title")
  @SerializedName("login.title")
  public String loginTitle;
  
  @Element(name="login.username")
  @SerializedName("login.username")
  public String loginUsername;
  
  /**
   * The digits and dots in the middle segment are part of the literal tag name, so the XML element
   * must carry exactly this string; the field name drops the dots because Java identifiers cannot
   * contain them.
   */
  @Element(name="manufacturer.button.1.5.label")
  @SerializedName("manufacturer.button.1.5.label")
  public String manufacturerButton15label;

  @Element(name="manufacturer.button.label")
  @SerializedName("manufacturer.button.label")
  public String manufacturerButtonLabel;

  @Element(name="manufacturer.label")
  @SerializedName("manufacturer.label")
  public String manufacturerLabel;

  @Element(name="manufacturerTab.label")
  @SerializedName("manufacturerTab.label")
  public String manufacturerTabLabel;

  @Element(name="manufacturerView.1.5.title")
  @SerializedName("manufacturerView.1.5.title")
  public String manufacturerView15Title;

  @Element(name="manufacturerView.back")
  @SerializedName("manufacturerView.back")
  public String manufacturerViewBack;

  @Element(name="manufacturerView.title")
  @SerializedName("manufacturerView.title")
  public String manufacturerViewTitle;
  
  @Element(name="modelView.title")
  @SerializedName("modelView.title")
  public String modelViewTitle;
  
  @Element(name="mychrono24.advantage")
  @SerializedName("mychrono24.advantage")
  public String myChrono24Advantage;
  
  @Element(name="mychrono24.ask-for-logout")
  @SerializedName("mychrono24.ask-for-logout")
  public String myChrono24AskForLogout;
  
  @Element(name="mychrono24.emailNotification")
  @SerializedName("mychrono24.emailNotification")
  public String myChrono24EmailNotification;
  
  @Element(name="mychrono24.login")
  @SerializedName("mychrono24.login")
  public String myChrono24Login;

  /**
   * The keys marked optional in this group leave their fields null when absent, while the unmarked
   * ones beside them still fail the XML read.
   */
  @Element(name = "mychrono24.loginForTC", required = false)
  @SerializedName("mychrono24.loginForTC")
  public String myChrono24LoginForTC;  

  @Element(name = "mychrono24.loginForUserData", required = false)
  @SerializedName("mychrono24.loginForUserData")
  public String myChrono24LoginForUserData;
  
  @Element(name="mychrono24.logout")
  @SerializedName("mychrono24.logout")
  public String myChrono24Logout;
  
  @Element(name = "mychrono24.more_functions")
  @SerializedName("mychrono24.more_functions")
  public String myChrono24MoreFunctions;
  
  /**
   * Field name and key differ; the saved-searches key is what binds here.
   */
  @Element(name="mychrono24.saved_searches")
  @SerializedName("mychrono24.saved_searches")
  public String myChrono24NewNameLabel;
  
  @Element(name="mychrono24.notepad")
  @SerializedName("mychrono24.notepad")
  public String myChrono24Notepad;
  
  @Element(name="mychrono24.register_new")
  @SerializedName("mychrono24.register_new")
  public String myChrono24RegisterNew;
  
  @Element(name="mychrono24.registerNotification")
  @SerializedName("mychrono24.registerNotification")
  public String myChrono24RegisterNotification;
  
  /**
   * Step numbers are kept as text, so whatever the feed sends, digits or not, is shown verbatim.
   */
  @Element(name="mychrono24.step1.number")
  @SerializedName("mychrono24.step1.number")
  public String myChrono24Step1Number;

  @Element(name="mychrono24.step1.title")
  @SerializedName("mychrono24.step1.title")
  public String myChrono24Step1Title;
  
  @Element(name="mychrono24.step2.info")
  @SerializedName("mychrono24.step2.info")
  public String myChrono24Step2Info;
  
  @Element(name="mychrono24.step2.number")
  @SerializedName("mychrono24.step2.number")
  public String myChrono24Step2Number;
  
  @Element(name="mychrono24.step2.title")
  @SerializedName("mychrono24.step2.title")
  public String myChrono24Step2Title;
  
  @Element(name="mychrono24.step3.info")
  @SerializedName("mychrono24.step3.info")
  public String myChrono24Step3Info;
  
  @Element(name = "mychrono24.step3.number")
  @SerializedName("mychrono24.step3.number")
  public String myChrono24Step3Number;
  
  @Element(name="mychrono24.synchronizing")
  @SerializedName("mychrono24.synchronizing")
  public String myChrono24Synchronizing;
  
  /**
   * This key's first segment differs in letter case from the other keys of its group; case matters
   * in both XML and JSON, so the feed must use this exact spelling.
   */
  @Element(name="myChrono24.title")
  @SerializedName("myChrono24.title")
  public String myChrono24Title;

  @Element(name = "mychrono24.userData.head", required = false)
  @SerializedName("mychrono24.userData.head")
  public String myChrono24UserDataHead;
  
  @Element(name = "mychrono24.loginNotification")
  @SerializedName("mychrono24.loginNotification")
  public String myChrono24loginNotification;

  @Element(name = "mychrono24.step1.info")
  @SerializedName("mychrono24.step1.info")
  public String myChrono24step1Info;
  
  @Element(name="mychrono24.step3.title")
  @SerializedName("mychrono24.step3.title")
  public String myChrono24step3Title;
  
  /**
   * The keys in this run use a shorter prefix than the neighbouring keys; each is optional, so a
   * feed lacking them still loads.
   */
  @Element(name = "mychrono.home.checkouts", required = false)
  @SerializedName("mychrono.home.checkouts")
  public String myChronoHomeCheckouts;

  @Element(name = "mychrono.home.notes", required = false)
  @SerializedName("mychrono.home.notes")
  public String myChronoHomeNotes;
  
  /**
   * A separate optional key from the plain notes key above; the two bind independently and either
   * may be null.
   */
  @Element(name = "mychrono.home.notes3", required = false)
  @SerializedName("mychrono.home.notes3")
  public String myChronoHomeNotes3;
  
  @Element(name = "mychrono.home.searchtasks3", required = false)
  @SerializedName("mychrono.home.searchtasks3")
  public String myChronoHomeSearchTask3;
   
  /**
   * The save-search and notepad help texts are required pairs of description and headline keys.
   */
  @Element(name = "mychrono24.how-to-save-search.description")
  @SerializedName("mychrono24.how-to-save-search.description")
  public String myChronoHowToSaveSearchDescription;
  
  @Element(name = "mychrono24.how-to-save-search.headline")
  @SerializedName("mychrono24.how-to-save-search.headline")
  public String myChronoHowToSaveSearchHeadline;
  
  @Element(name = "mychrono24.how-to-use-notepad.description")
  @SerializedName("mychrono24.how-to-use-notepad.description")
  public String myChronoHowToUseNotepadDescription;
  
  @Element(name = "mychrono24.how-to-use-notepad.headline")
  @SerializedName("mychrono24.how-to-use-notepad.headline")
  public String myChronoHowToUseNotepadHeadline;
  
  /**
   * Optional; the field name differs from its key and from the neighbouring search-task field's
   * naming, but binding follows the key.
   */
  @Element(name = "mychrono.home.searchtasks", required = false)
  @SerializedName("mychrono.home.searchtasks")
  public String myChronoSearchTask;
  
  @Element(name = "mychrono24.userData", required = false)
  @SerializedName("mychrono24.userData")
  public String myChronoUserData;
  
  /**
   * Bound to the dialog key, so the short field name carries no prefix of its own.
   */
  @Element(name="dialog.no")
  @SerializedName("dialog.no")
  public String no;

  /**
   * A top-level key separate from global.price above; the two are filled from different elements.
   */
  @Element(name="price")
  @SerializedName("price")
  public String price;
  
  @Element(name="priceSelectView.from")
  @SerializedName("priceSelectView.from")
  public String priceSelectViewFrom;
  
  @Element(name="priceSelectView.to")
  @SerializedName("priceSelectView.to")
  public String priceSelectViewTo;

  /**
   * The rating keys are all required, so a feed must send every one of them for the XML read to
   * succeed.
   */
  @Element(name="rating.button")
  @SerializedName("rating.button")
  public String ratingButton;
  
  @Element(name="rating.info")
  @SerializedName("rating.info")
  public String ratingInfo;
  
  @Element(name="rating.no")
  @SerializedName("rating.no")
  public String ratingNo;
  
  @Element(name="rating.remind")
  @SerializedName("rating.remind")
  public String ratingRemind;

  @Element(name="rating.title")
  @SerializedName("rating.title")
  public String ratingTitle;

  /**
   * Field name and key differ; the last-searches key is what binds here.
   */
  @Element(name="global.lastSearches")
  @SerializedName("global.lastSearches")
  public String recentSearches;

  @Element(name="referenceView.title")
  @SerializedName("referenceView.title")
  public String referenceViewTitle;
  
  /**
   * The second acceptance key is a sibling element whose name adds a numeric suffix; it is not
   * nested under the first.
   */
  @Element(name="register.acceptAGBs")
  @SerializedName("register.acceptAGBs")
  public String registerAcceptAGBs;
  
  @Element(name="register.acceptAGBs.2")
  @SerializedName("register.acceptAGBs.2")
  public String registerAcceptAGBs2;
  
  /**
   * Key spelling must match the feed letter for letter, since the element is required and a
   * mismatch fails the XML read.
   */
  @Element(name="register.emailadress")
  @SerializedName("register.emailadress")
  public String registerEmailAddress;
  
  @Element(name="register.newsletter")
  @SerializedName("register.newsletter")
  public String registerNewsletter;
  
  @Element(name="register.newsletter.2")
  @SerializedName("register.newsletter.2")
  public String registerNewsletter2;
  
  @Element(name="register.password")
  @SerializedName("register.password")
  public String registerPassword;
  
  @Element(name="register.registerButton.label")
  @SerializedName("register.registerButton.label")
  public String registerRegisterButtonLabel;

  @Element(name="register.repeatPassword")
  @SerializedName("register.repeatPassword")
  public String registerRepeatPassword;
  
  @Element(name="register.title")
  @SerializedName("register.title")
  public String registerTitle;
  
  /**
   * The no-results keys are separate elements even where one key extends another, so each
   * suggestion arrives as its own tag.
   */
  @Element(name="search.error.noresults")
  @SerializedName("search.error.noresults")
  public String searchErrorNoResult;
  
  @Element(name="search.error.noresults.try-latin-spelling")
  @SerializedName("search.error.noresults.try-latin-spelling")
  public String searchErrorNoResultTryLatinSpelling;
  
  @Element(name="search.error.noresults.suggestions")
  @SerializedName("search.error.noresults.suggestions")
  public String searchErrorNoResultsSuggestions;
  
  /**
   * Three suggestion fields are fixed in the class; a fourth suggestion in the feed is ignored,
   * and leaving one out in XML fails the read.
   */
  @Element(name="search.error.noresults.suggestions.suggestion1")
  @SerializedName("search.error.noresults.suggestions.suggestion1")
  public String searchErrorNoResultsSuggestionsSuggestion1;

  @Element(name="search.error.noresults.suggestions.suggestion2")
  @SerializedName("search.error.noresults.suggestions.suggestion2")
  public String searchErrorNoResultsSuggestionsSuggestion2;
  
  @Element(name="search.error.noresults.suggestions.suggestion3")
  @SerializedName("search.error.noresults.suggestions.suggestion3")
  public String searchErrorNoResultsSuggestionsSuggestion3;

  @Element(name="searchFilterView.title")
  @SerializedName("searchFilterView.title")
  public String searchFilterViewTitle;

  @Element(name="searchInfo.createdAt")
  @SerializedName("searchInfo.createdAt")
  public String searchInfoCreatedAt;

  @Element(name="searchInfo.mostRecentlyViewed")
  @SerializedName("searchInfo.mostRecentlyViewed")
  public String searchInfoMostRecentlyViewed;

  /**
   * Bound separately from the saved message further down; both are required and may carry
   * different text.
   */
  @Element(name="searchNameView.1.5.saved.message")
  @SerializedName("searchNameView.1.5.saved.message")
  public String searchNameView15SavedMessage;
  
  @Element(name="searchNameView.description")
  @SerializedName("searchNameView.description")
  public String searchNameViewDescription;

  @Element(name="searchNameView.noEmptyName.info")
  @SerializedName("searchNameView.noEmptyName.info")
  public String searchNameViewNoEmptyNameInfo;

  @Element(name="searchNameView.saved.message")
  @SerializedName("searchNameView.saved.message")
  public String searchNameViewSavedMessage;

  @Element(name="searchNameView.saved.title")
  @SerializedName("searchNameView.saved.title")
  public String searchNameViewSavedTitle;
  
  @Element(name="searchNameView.title")
  @SerializedName("searchNameView.title")
  public String searchNameViewTitle;
  
  @Element(name="searchResult.title")
  @SerializedName("searchResult.title")
  public String searchResultTitle;
  
  @Element(name="searches.info.label")
  @SerializedName("searches.info.label")
  public String searchesInfoLabel;
  
  @Element(name="sellerView.languages.label")
  @SerializedName("sellerView.languages.label")
  public String sellerViewLanguagesLabel;

  @Element(name="sellerView.messageButton.label")
  @SerializedName("sellerView.messageButton.label")
  public String sellerViewMessageButtonLabel;
  
  @Element(name="sellerView.shop.label")
  @SerializedName("sellerView.shop.label")
  public String sellerViewShopLabel;

  @Element(name="sellerView.title")
  @SerializedName("sellerView.title")
  public String sellerViewTitle;

  /**
   * Binding goes by the send-mail key, whatever the field name spells.
   */
  @Element(name="sendMailView.message")
  @SerializedName("sendMailView.message")
  public String sendEmaiViewMessage;
  
  @Element(name="sendMailView.name")
  @SerializedName("sendMailView.name")
  public String sendEmaiViewName;

  /**
   * The success key has no View segment, unlike the other send-mail keys around it.
   */
  @Element(name="sendMail.success")
  @SerializedName("sendMail.success")
  public String sendEmailSuccess;

  @Element(name="sendMailView.subject")
  @SerializedName("sendMailView.subject")
  public String sendEmailViewSubject;

  @Element(name="sendMailView.telephone")
  @SerializedName("sendMailView.telephone")
  public String sendEmailViewTelephone;

  @Element(name="sendMailView.send")
  @SerializedName("sendMailView.send")
  public String sendMailViewSend;
  
  @Element(name="sendMailView.title")
  @SerializedName("sendMailView.title")
  public String sendMailViewTitle;

  @Element(name="sendMailView.to")
  @SerializedName("sendMailView.to")
  public String sendMailViewTo;
  
  /**
   * The start-view keys are all required in XML.
   */
  @Element(name="startView.lastViewedWatches")
  @SerializedName("startView.lastViewedWatches")
  public String startViewLastViewedWatches;
  
  @Element(name="startView.offline.label")
  @SerializedName("startView.offline.label")
  public String startViewOfflineLabel;

  @Element(name="startView.refreshed.label")
  @SerializedName("startView.refreshed.label")
  public String startViewRefreshedLabel;

  @Element(name="startView.search.info")
  @SerializedName("startView.search.info")
  public String startViewSearchInfo;

  @Element(name="startView.title")
  @SerializedName("startView.title")
  public String startViewTitle;
  
  /**
   * Singular and plural top-offer labels are two distinct keys; the caller picks which to show.
   */
  @Element(name="startView.topOffer.label")
  @SerializedName("startView.topOffer.label")
  public String startViewTopOfferLabel;

  @Element(name="startView.topOffers.label")
  @SerializedName("startView.topOffers.label")
  public String startViewTopOffersLabel;
  
  /**
   * Field name and key differ; the no-offers key is what binds here.
   */
  @Element(name="checkout.no-offers")
  @SerializedName("checkout.no-offers")
  public String tcFilterNoItems;
  
  @Element(name="topmodelsTab.label")
  @SerializedName("topmodelsTab.label")
  public String topModelsTabLabel;

  @Element(name="topmodelsView.title")
  @SerializedName("topmodelsView.title")
  public String topmodelsViewTitle;

  /**
   * Optional; absent input leaves null under both formats.
   */
  @Element(name = "mychrono24.trustedCheckout.detailM", required = false)
  @SerializedName("mychrono24.trustedCheckout.detailM")
  public String trustedCheckoutDetailM;

  /**
   * Optional, so a feed without the key still loads and the field stays null.
   */
  @Element(name = "update.button.update", required = false)
  @SerializedName("update.button.update")
  public String updateNow;

  @Element(name = "user.data.content.mydata.button", required = false)
  @SerializedName("user.data.content.mydata.button")
  public String userDataContentMyDataButton;

  @Element(name = "user.rememberAd", required = false)
  @SerializedName("user.rememberAd")
  public String userRememberAd;

  /**
   * Required, unlike the remember-ad key just above.
   */
  @Element(name="user.sendAdByEMail")
  @SerializedName("user.sendAdByEMail")
  public String userSendAdByEmail;

  @Element(name = "checkout.viewRequest", required = false)
  @SerializedName("checkout.viewRequest")
  public String viewRequest;
  
  /**
   * Field name is plural while the key ends in the singular; only the key affects binding.
   */
  @Element(name="watchCellView.archivedWatch")
  @SerializedName("watchCellView.archivedWatch")
  public String watchCellViewArchivedWatches;
  
  /**
   * The middle segment with digits is part of the literal tag, as with the other keys of this
   * shape; this message is separate from the plain watch-saved message below.
   */
  @Element(name="galsaZaView.1.5.watchSaved.message")
  @SerializedName("galsaZaView.1.5.watchSaved.message")
  public String galsaZaView15watchSavedMessage;
  
  @Element(name="galsaZaView.archivedWatch")
  @SerializedName("galsaZaView.archivedWatch")
  public String galsaZaViewArchivedWatch;
  
  /**
   * The only optional key in this group; the others beside it still fail the XML read when
   * missing.
   */
  @Element(name = "galsaZaView.auctionPrice", required = false)
  @SerializedName("galsaZaView.auctionPrice")
  public String galsaZaViewAuctionPrice;
  
  @Element(name="galsaZaView.contact")
  @SerializedName("galsaZaView.contact")
  public String galsaZaViewContact;
  
  /**
   * Key ends in a platform suffix; it is bound like any other required key.
   */
  @Element(name="galsaZaView.flip.label.android")
  @SerializedName("galsaZaView.flip.label.android")
  public String galsaZaViewFlipLabelAndroid;
  
  @Element(name="galsaZaView.title")
  @SerializedName("galsaZaView.title")
  public String galsaZaViewTitle;

  @Element(name="galsaZaView.watchSaved.message")
  @SerializedName("galsaZaView.watchSaved.message")
  public String galsaZaViewWatchSavedMessage;

  @Element(name="galsaZaView.watchSaved.title")
  @SerializedName("galsaZaView.watchSaved.title")
  public String galsaZaViewWatchSavedTitle;
  
  /**
   * Field name drops the View segment of its key; binding follows the key.
   */
  @Element(name="watchListView.header.left.label")
  @SerializedName("watchListView.header.left.label")
  public String watchListHeaderLeftLabel;
  
  @Element(name="watchListView.newName.label")
  @SerializedName("watchListView.newName.label")
  public String watchListItemNewNameLabel;

  @Element(name="watchListView.auctionPrice")
  @SerializedName("watchListView.auctionPrice")
  public String watchListViewAuctionPrice;

  @Element(name="watchListView.date.label")
  @SerializedName("watchListView.date.label")
  public String watchListViewDateLabel;
  
  @Element(name="watchListView.didyoumean.label")
  @SerializedName("watchListView.didyoumean.label")
  public String watchListViewDidYouMeanLabel;
  
  @Element(name="watchListView.filterButton.label")
  @SerializedName("watchListView.filterButton.label")
  public String watchListViewFilterButtonLabel;
  
  @Element(name="watchListView.header.label")
  @SerializedName("watchListView.header.label")
  public String watchListViewHeaderLabel;
  
  @Element(name="watchListView.header.right.label")
  @SerializedName("watchListView.header.right.label")
  public String watchListViewHeaderRightLabel;
  
  @Element(name="watchListView.newest.label")
  @SerializedName("watchListView.newest.label")
  public String watchListViewNewestLabel;

  @Element(name="watchListView.noResults.label")
  @SerializedName("watchListView.noResults.label")
  public String watchListViewNoResultsLabel;
  
  /**
   * Overwrite label and question are separate required keys that a caller combines.
   */
  @Element(name="watchListView.overwrite.label")
  @SerializedName("watchListView.overwrite.label")
  public String watchListViewOverwriteLabel;

  @Element(name="watchListView.overwrite.question")
  @SerializedName("watchListView.overwrite.question")
  public String watchListViewOverwriteQuestion;

  @Element(name="watchListView.relevance.label")
  @SerializedName("watchListView.relevance.label")
  public String watchListViewRelevanceLabel;

  @Element(name="watchListView.resultInfo.label")
  @SerializedName("watchListView.resultInfo.label")
  public String watchListViewResultInfoLabel;

  /**
   * Bound to the dialog key, paired with the no field above.
   */
  @Element(name="dialog.yes")
  @SerializedName("dialog.yes")
  public String yes;
}
