/*
 * Manages the user's login state against user/data.xml and keeps it in persisted preferences.
 * logIn and updateUserData both go through requestGetUser, which sends the request and reads the
 * dealer flag from a response header. It turns client and parse failures into a User carrying an
 * error message and broadcasts a user-load event; only an error-free result is persisted. The
 * stored email and password are stored only by logIn and serve as credentials for later requests,
 * so logInOnStartup and updateUserData rely on an earlier successful logIn.
 */
package com.branerix.mobile.service;

import android.content.Intent;

import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.model.User;
import com.branerix.mobile.model.UserData;
import com.branerix.mobile.presentation.mychrono.UserLoadBroadcastReceiver;
import com.branerix.mobile.service.exceptions.ParserException;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

class ChronoUserService extends ChronoBaseUserService implements UserService {

	//Logger
	private static final Logger LOGGER = LoggerFactory.getInstance(ChronoUserService.class);
	
	//Preference keys
	private final static String EMAIL = "email";
	private final static String PASSWORD = "password";
	private final static String LOGGED_IN = "loggedIn";
	private final static String REMEMBER_PASSWORD = "rememberPassword";
	
	//Preference key and service path
	private final static String USER = "user";
	
	//Endpoints 
	private final static String DATA_XML = "data.xml";
	
	//Parameters
	private final static String PARAMS_SAVE = "save";
	private final static String PARAM_FIRST_NAME = "user.firstName";
	private final static String PARAM_LAST_NAME = "user.lastName";
	private final static String PARAM_STREET = "user.street";
	private final static String PARAM_EXTRA_ADDRESS_LINE = "user.extraAddressLine";
	private final static String PARAM_ZIP = "user.zip";
	private final static String PARAM_CITY = "user.city";
	private final static String PARAM_REGION = "user.region";
	private final static String PARAM_COUNTRY = "country";
	private final static String PARAM_USER_PHONE = "user.phone";
	
	//Used to manage shared preferences
	private final ChronoSharedPreferenceManager sharedPreferenceManager;
	
	public ChronoUserService(final ChronoSharedPreferenceManager sharedPreferenceManager) {
		this.sharedPreferenceManager = sharedPreferenceManager;
	}

	@Override
	public boolean isUserLoggedIn() {
		Boolean isLoggedIn = (Boolean) sharedPreferenceManager.getPersistedObject(LOGGED_IN);
		if (isLoggedIn == null) {
			// A flag that was never stored counts as false, so a fresh install reads as logged
			// out.
			isLoggedIn = false;
		}
		return isLoggedIn;
	}
	
	@Override
	public boolean isRememberPasswordEnabled() {
		Boolean rememberPassword = (Boolean) sharedPreferenceManager.getPersistedObject(REMEMBER_PASSWORD);
		if (rememberPassword == null) {
			rememberPassword = false;
		}
		return rememberPassword;
	}

	@Override
	public User getLoggedInUser() {
		// Returns null after logOut, which stores null under this key.
		return (User) sharedPreferenceManager.getPersistedObject(USER);
	}

	@Override
	public User logIn(final String userName, final String password, final boolean rememberPassword) {
		//Add the needed params
		final Map<String, String> params = new HashMap<String, String>();			
		params.put(EMAIL, userName);
		params.put(PASSWORD, password);

		final User user = requestGetUser(params);

		//If the request was successfully, persist the data
		if(user != null && user.getErrorMessage() == null) {
			sharedPreferenceManager.persistObject(true, LOGGED_IN);
			sharedPreferenceManager.persistObject(user, USER);
			sharedPreferenceManager.persistObject(userName, EMAIL);
			sharedPreferenceManager.persistObject(password, PASSWORD);
			// This session id key is a literal shared with logOut, which clears it.
			sharedPreferenceManager.persistObject(user.getC24UserSession(), "chronoSessionId");
			sharedPreferenceManager.persistObject(rememberPassword, REMEMBER_PASSWORD);
		}
		return user;
	}
	
	/**
	 * Returns the parsed user, or a new User holding only an error message when the cause is an
	 * HTTP client error or a parser failure. Any other ServiceException yields null.
	 */
	private User requestGetUser(final Map<String, String> params) {
		
		User user = null;

		//Request user data
		ResponseEntity<User> result = null;
		try {
			
			result = restTemplate.getForEntity(getURL(createSingletonListMap(params)), User.class);
			user = result.getBody();
			if (user != null) {
				// The dealer flag comes from a response header, not from the body.
				user.setDealer(isUserDealer(result.getHeaders()));
			}

		} catch (ServiceException e) {
			
			if(e.getCause() != null && e.getCause() instanceof HttpClientErrorException) {
				user = new User();
				user.setErrorMessage(((HttpClientErrorException)e.getCause()).getResponseBodyAsString());
				
			} else if (e.getCause() != null && e.getCause() instanceof ParserException) {
				user = new User();
				user.setErrorMessage(((ParserException)e.getCause()).getBody());				
			}
		}

		//Inform that the user data has been changed, to the subscribers 
		Intent intent = new Intent(ChronoApplication.getInstance(), UserLoadBroadcastReceiver.class);
		ChronoApplication.getInstance().sendBroadcast(intent);		
		return user;
	}

	@Override
	public void logInOnStartup() {
		if(isUserLoggedIn()) {
			//Get the stored user data and logIn again
			String userEmail = getEmail();
			String userPwd = getPassword();
			boolean isRemeberPwdEnabled = isRememberPasswordEnabled();
			// Re-login is skipped when either stored credential is missing.
			if (userEmail != null && userPwd != null) {
				logIn(userEmail, userPwd, isRemeberPwdEnabled);
			}
		}
	}
	
	/**
	 * Updates the saved user data
	 */
	@Override
	public void updateUserData(final UserData userData) {
		//Add the needed params; the remembered data is used to log in 
		final Map<String, String> params = new HashMap<String, String>();			
		params.put(EMAIL, getEmail());
		params.put(PASSWORD, getPassword());
		
		//User data to update
		params.put(PARAMS_SAVE, String.valueOf(1));
		params.put(PARAM_FIRST_NAME, userData.getFirstName());
		params.put(PARAM_LAST_NAME, userData.getLastName());
		params.put(PARAM_STREET, userData.getStreet());
		params.put(PARAM_EXTRA_ADDRESS_LINE, userData.getExtraAddressLine());
		params.put(PARAM_ZIP, userData.getZip());
		params.put(PARAM_CITY, userData.getCity());
		params.put(PARAM_REGION, userData.getRegion());
		params.put(PARAM_COUNTRY, userData.getCountry());
		params.put(PARAM_USER_PHONE, userData.getPhone());

		//Request user
		final User user = requestGetUser(params);

		//If the request was successfully, persist the data
		if(user != null && user.getErrorMessage() == null) {
			sharedPreferenceManager.persistObject(user, USER);
		}
	}
	
	/**
	 * Reads the first loggedInAsDealer value. "1" gives true, while "0", or a missing, null or
	 * empty header, gives false. A non-numeric value such as "yes" is logged and also gives false.
	 */
	private boolean isUserDealer(final HttpHeaders headers) {
		boolean isDealer = false;
		List<String> headerValues = null;
		if (headers != null) {
			try {
				if (headers.size() > 0) {
					headerValues = headers.get("loggedInAsDealer");
					if (headerValues != null && headerValues.size() > 0) {
						final String headerValue = headerValues.get(0);
						isDealer = (headerValue == null) ? false : (Integer.valueOf(headerValue) == 1);
					}
				}
			} catch (NumberFormatException e) {
				isDealer = false;
				LOGGER.e("Failed to parse the loggedInAsDealer header");
			}
		}
		return isDealer;
	}
	
	@Override
	public void logOut() {
		sharedPreferenceManager.persistObject(false, LOGGED_IN);
		sharedPreferenceManager.persistObject(null, USER);
		sharedPreferenceManager.persistObject(null, "chronoSessionId");
		// The email is always kept; the password is erased only when remember-password is off.
		if (!isRememberPasswordEnabled()) {
			sharedPreferenceManager.persistObject(null, PASSWORD);
		}
	}
	
	@Override
	public String getEmail() {
		return (String) sharedPreferenceManager.getPersistedObject(EMAIL);
	}
	
	@Override
	public String getPassword() {
		return (String) sharedPreferenceManager.getPersistedObject(PASSWORD);
	}

	@Override
	public String getServiceEndpoint() {
		return DATA_XML;
	}

	@Override
	public String getServicePath() {
		return USER;
	}
}
