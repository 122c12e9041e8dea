/*
 * Asks the server to send a password-reset mail by POSTing to "forgotPassword.htm" with no request
 * body. The address and a sendMail entry travel as URL parameters that the inherited getURL adds.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.ResponseEntity;

class ChronoForgotPasswordService extends ChronoBaseUserService implements
        ForgotPasswordService {

    private static final String EMAIL = "email";
    private static final String FORGOT_PASSWORD_ENDPOINT = "forgotPassword.htm";
    private static final String SEND_MAIL = "sendMail";

    public ChronoForgotPasswordService() {
    }

    @Override
    public void forgotPassword(final String email) throws ServiceException {
        final Map<String, String> params = new HashMap<String, String>();
        params.put(EMAIL, email);
        // sendMail carries no value. The map is turned into a map of single-value lists before
        // getURL receives it.
        params.put(SEND_MAIL, null);
        ResponseEntity<String> responseEntity = restTemplate.postForEntity(
                this.getURL(createSingletonListMap(params)), null, String.class);
        responseEntity.getStatusCode();
    }

    @Override
    public String getServiceEndpoint() {
        return FORGOT_PASSWORD_ENDPOINT;
    }

}
