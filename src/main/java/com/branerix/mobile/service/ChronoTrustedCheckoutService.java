/*
 * Requests a trusted checkout offer for one watch from user/request-offer.xml over HTTPS and turns
 * the answer into a RequestOffer. createParamMap combines the stored credentials from the injected
 * UserService with the buyer's address and message. getRequestOffer adds the valueless
 * requestOffer flag to the URL and fetches the raw body. parseResponseBody then decides between
 * the success form and the error form of the response.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.RequestOffer;
import com.branerix.mobile.model.Success;
import com.branerix.mobile.model.UserData;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.simpleframework.xml.core.Persister;
import org.springframework.http.ResponseEntity;

class ChronoTrustedCheckoutService extends ChronoBaseService implements TrustedCheckoutService{

	//Trusted checkout
	private final static String TC_LOCALE = "user";	
	private final static String TC_XML = "request-offer.xml";	
	
	//Logger
	private final static Logger LOGGER = LoggerFactory.getInstance(ChronoTrustedCheckoutService.class);
	
	//User data
	private final static String USER_EMAIL = "email";
	private final static String USER_PASSWORD = "password";
	private final static String WATCH_ID = "watchId";
	private final static String COUNTRY = "country";
	private final static String USER_CITY = "user.city";
	private final static String USER_REGION = "user.region";
	private final static String USER_FIRST_NAME = "user.firstName";
	private final static String USER_LAST_NAME = "user.lastName";
	private final static String USER_PHONE = "user.phone";
	private final static String USER_STREET = "user.street";
	private final static String USER_ZIP = "user.zip";
	private final static String USER_EXTRA_ADDRESS_LINE = "user.extraAddressLine";
	private final static String OFFER_REMARK = "offerRemark";
	private final static String REQUEST_OFFER = "requestOffer";
	
	//User service
	private final UserService userService;
	
	ChronoTrustedCheckoutService(final UserService userService) {
		super(ServiceType.HTTPS, LocalizableServiceType.ALL);
		this.userService = userService;
	}

	@Override
	public RequestOffer getRequestOffer(long watchId, UserData userData) throws ServiceException {

		final Map<String, String> params = createParamMap(watchId, userData);

		//The requestOffer parameter has no value, so it is inserted into the URL manually
		final URI urlForRequest = getURL(createSingletonListMap(params));
		// Inserts the flag right after the question mark: "...request-offer.xml?email=..." becomes
		// "...request-offer.xml?requestOffer&email=...". String.replace changes every question
		// mark in the URL, not only the first.
		final String stringUrl = urlForRequest.toString().replace("?", "?"+REQUEST_OFFER+"&"); 
		try {
			// The body is fetched as plain text so it can be parsed twice, once for each possible
			// response type.
			final ResponseEntity<String> forEntity = restTemplate.getForEntity(new URI(stringUrl), String.class);
			final RequestOffer requestOffer = parseResponseBody(forEntity.getBody());
			return requestOffer;
		} catch (URISyntaxException e) {
			// Only a malformed rebuilt URI is caught here; a ServiceException from building or
			// sending the request passes through unchanged.
			throw new ServiceException("Failed to create URI", e);
		}
	}
	
	/**
	 * Tries the Success form first. When Simple XML cannot read it, the body is read as an
	 * error-carrying RequestOffer. A ServiceException is raised only if both reads fail, with the
	 * second read's exception as its cause.
	 */
	private RequestOffer parseResponseBody(final String body) throws ServiceException {
		
		RequestOffer requestOffer = null;
		final Persister persister = new Persister();
		Success success = null;
		try {
			
			//Could be success
			success = persister.read(Success.class, body);
			// On success the result is a fresh RequestOffer whose only set value is the parsed
			// Success.
			requestOffer = new RequestOffer();
			requestOffer.setSuccess(success);
		} catch (Exception e) {
			try {
			
				//Errors
				requestOffer = persister.read(RequestOffer.class, body);
			} catch (Exception e1) {
				throw new ServiceException("Unexpected response type", e1);
			}
		}
		return requestOffer;
	}
	
	
	private Map<String, String> createParamMap(long watchId, UserData userData) {
		//Add the needed params
		final Map<String, String> params = new HashMap<String, String>();			
		params.put(USER_EMAIL, userService.getEmail());
		params.put(USER_PASSWORD, userService.getPassword());
		params.put(WATCH_ID, Long.toString(watchId));
		
		//User data
		params.put(COUNTRY, userData.getCountry());
		params.put(USER_CITY, userData.getCity());
		params.put(USER_REGION, userData.getRegion());
		params.put(USER_FIRST_NAME, userData.getFirstName());
		params.put(USER_LAST_NAME, userData.getLastName());
		params.put(USER_PHONE, userData.getPhone());
		params.put(USER_STREET, userData.getStreet());
		params.put(USER_ZIP, userData.getZip());
		// A missing extra address line or message is sent as an empty string rather than null.
		params.put(USER_EXTRA_ADDRESS_LINE, userData.getExtraAddressLine() != null ? userData.getExtraAddressLine() : "");
		params.put(OFFER_REMARK, userData.getMessage() != null ? userData.getMessage() : "");
		return params;
	}

	@Override
	public String getServiceEndpoint() {
		return TC_XML;
	}

	@Override
	public String getServicePath() {
		return TC_LOCALE;
	}
}
