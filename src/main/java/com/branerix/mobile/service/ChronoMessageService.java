/*
 * Sends a contact message about a watch through a GET to "detail.xml" under the path "search" and
 * returns the parsed SendMessage reply. The watch id and the sender's email, name, phone and
 * message go in the query, behind a leading sendContactMail entry that has no value.
 */
package com.branerix.mobile.service;

import android.net.Uri;

import com.branerix.mobile.model.SendMessage;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.ResponseEntity;

class ChronoMessageService
        extends ChronoBaseService
        implements MessageService {
    private static final String MESSAGE_ENDPOINT = "detail.xml";
    private static final String MESSAGE_PATH = "search";
    private static final String WATCH_ID = "id";
    private static final String USERMAIL_EMAIL = "email.email";
    private static final String USERMAIL_NAME = "email.name";
    private static final String USERMAIL_PHONE = "email.phone";
    private static final String USERMAIL_MESSAGE = "email.message";
    private static final String MESSAGE_QUERY_PART = "sendContactMail";

    ChronoMessageService(ResourcesService resourcesService) {
        super(ChronoBaseService.ServiceType.HTTPS, ChronoBaseService.LocalizableServiceType.LANGUAGE);
    }

    @Override
    public SendMessage sendMessage(long watchId, String name, String email,
                                   String phone, String message) throws ServiceException {
        final Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put(WATCH_ID, String.valueOf(watchId));
        paramsMap.put(USERMAIL_EMAIL, email);
        paramsMap.put(USERMAIL_NAME, name);
        paramsMap.put(USERMAIL_PHONE, phone);
        paramsMap.put(USERMAIL_MESSAGE, message);

        final Uri.Builder uri = new Uri.Builder();
        // Starts the builder from the base class's default URL. Each parameter is then appended,
        // and Uri.Builder encodes it.
        this.buildDefaultUrl(uri);

        // HashMap iteration order is not defined, so the order of the parameters in the query can
        // vary from run to run.
        for (final String paramKey : paramsMap.keySet()) {
            uri.appendQueryParameter(paramKey, paramsMap.get(paramKey));
        }
        // Puts the valueless flag in front of the query that is already encoded. For example,
        // id=42&email.email=a%40b.c becomes sendContactMail&id=42&email.email=a%40b.c.
        // encodedQuery stores the text as given, so it is not encoded a second time.
        uri.encodedQuery(MESSAGE_QUERY_PART + "&" + uri.build().getEncodedQuery());
        try {
            // Passed as a URI so the already encoded query is sent unchanged.
            ResponseEntity<SendMessage> result = restTemplate.getForEntity(
                    new URI(uri.build().toString()), SendMessage.class);
            return result.getBody();
        } catch (final URISyntaxException e) {
            throw new ServiceException("Send message failed", e);
        }
    }

    @Override
    public String getServiceEndpoint() {
        return MESSAGE_ENDPOINT;
    }

    @Override
    public String getServicePath() {
        return MESSAGE_PATH;
    }

}
