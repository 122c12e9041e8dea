/*
 * Fetches the trusted checkout items for the current user from user/checkout-list.xml over HTTPS.
 * The stored email and password are read from the injected UserService and sent as query
 * parameters. The checkout list is then taken from the parsed Checkouts body.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.CheckoutItem;
import com.branerix.mobile.model.Checkouts;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;

public class ChronoTrustedCheckoutListService extends ChronoBaseService implements TrustedCheckoutListService{

	//Trusted checkout
	private final static String TC_LOCALE = "user";	
	private final static String TC_XML = "checkout-list.xml";	
	
	//User data
	private final static String USER_EMAIL = "email";
	private final static String USER_PASSWORD = "password";
	
	//User service
	private final UserService userService;
	
	ChronoTrustedCheckoutListService(final UserService userService) {
		super(ServiceType.HTTPS, LocalizableServiceType.ALL);
		this.userService = userService;
	}
	
	@Override
	public List<CheckoutItem> getTrustedCheckoutItems() throws ServiceException {

		//Set the rest template to use the corresponding extensions for the Trusted Checkout
		restTemplate = RestTemplateFactory.getCookieRestTemplate(false);

		//Add the needed params
		final Map<String, String> params = new HashMap<String, String>();			
		params.put(USER_EMAIL, userService.getEmail());
		params.put(USER_PASSWORD, userService.getPassword());
		
		//Request		
		try {
			final ResponseEntity<Checkouts> forEntity = restTemplate.getForEntity(getURL(createSingletonListMap(params)), Checkouts.class);
			return forEntity.getBody().getCheckouts();
		} catch (ServiceException e) {
			// Rewraps the failure with the same message and keeps the original as its cause.
			throw new ServiceException(e.getMessage(), e);
		}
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
