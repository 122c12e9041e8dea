/*
 * Registers a user by POSTing the email, the password, the repeated password and the agb and
 * newsletter flags as a URL-encoded form to "register.xml". A 200 reply with a plain-text body is
 * returned as a string. A 200 reply of any other content type is read as an XML error list, and a
 * non-empty list raises RegistrationException. Any other status raises ServiceException.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.service.exceptions.RegistrationException;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

class ChronoRegisterUserService extends ChronoBaseUserService implements
        RegisterUserService {

    private static final String REGISTER_ENDPOINT = "register.xml";
    private static final String EMAIL = "email";
    private static final String PASSWORD = "password";
    private static final String PASSWORD_REPEATED = "passwordRepeated";
    private static final String AGB = "agb";
    private static final String NEWSLETTER = "newsletter";

    @Override
    public String registerUser(String email, String password,
                               String passwordRepeat, boolean agb, boolean newsletter)
            throws ServiceException {
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put(EMAIL, email);
        paramsMap.put(PASSWORD, password);
        paramsMap.put(PASSWORD_REPEATED, passwordRepeat);
        // The flags are sent as the strings "true" or "false".
        paramsMap.put(AGB, String.valueOf(agb));
        paramsMap.put(NEWSLETTER, String.valueOf(newsletter));

        // The credentials go in a form body, not in the query string.
        MultiValueMap<String, String> formData = new LinkedMultiValueMap<String, String>();
        // putAll needs a Map<String, List<String>>, which is the shape createSingletonListMap
        // returns for this one-value-per-key map.
        formData.putAll(createSingletonListMap(paramsMap));
        HttpHeaders requestHeaders = new HttpHeaders();
        // With this content type, RestTemplate's form converter writes the map into the body as
        // encoded name=value pairs.
        requestHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        ResponseEntity<String> result = restTemplate.postForEntity(getURL(),
                new HttpEntity<MultiValueMap<String, String>>(formData, requestHeaders), String.class);

        // Only status 200 is treated as an answer, and every other status ends in the generic
        // ServiceException.
        if (result.getStatusCode().value() == 200) {
            MediaType contentType = result.getHeaders().getContentType();
            Errors errors = null;
            // Only the type and subtype are compared, so text/plain with a charset parameter still
            // counts as plain text. text/xml or application/xml goes to the parser.
            if (!MediaType.TEXT_PLAIN.getType().equals(contentType.getType())
                    || !MediaType.TEXT_PLAIN.getSubtype().equals(
                    contentType.getSubtype())) {
                // A body that is not plain text is read as an error list.
                Serializer serializer = new Persister();
                try {
                    // Any parse failure is wrapped in a ServiceException that carries the parser's
                    // message.
                    errors = serializer
                            .read(Errors.class, result.getBody());
                } catch (Exception e) {
                    throw new ServiceException(e.getMessage(), e);
                }
            }

            // A plain-text reply leaves errors null, and a parsed list with no entries is treated
            // the same way. In both cases the raw body is returned.
            if (errors != null && !errors.errors.isEmpty()) {
                throw new RegistrationException(
                        "A registration exception has occured", errors.errors);
            }

            return result.getBody();
        } else {
            throw new ServiceException("Failed to register user");
        }
    }

    @Override
    public String getServiceEndpoint() {
        return REGISTER_ENDPOINT;
    }

    /**
     * Simple XML mapping for the error reply: the root element is "errors", and each inline
     * "error" child becomes one model Error. strict=false makes the parser skip elements and
     * attributes that are not mapped here.
     */
    @Root(strict = false, name = "errors")
    private static class Errors {

        @ElementList(name = "error", inline = true)
        List<com.branerix.mobile.model.Error> errors;

    }

}
