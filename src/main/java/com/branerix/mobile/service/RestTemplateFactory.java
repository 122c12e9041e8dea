/*
 * Builds Spring RestTemplate instances, wraps them in RestTemplateAdapter, and picks a transport
 * and interceptors based on ChronoApplication.USE_STAGING. Every template built here gets an
 * XmlEtagInterceptor, which stamps each request with a URL hash, app headers and a persisted
 * session id. Staging templates also get Basic auth, and their URLs are rewritten to carry the
 * same two strings. The cookie variants add a session cookie, either through a shared Apache
 * cookie store or through a per-request header in staging. The adapter fetches every typed
 * response as a String and parses it with Simple XML, turning Spring exceptions into
 * ServiceException.
 */
package com.branerix.mobile.service;

import android.util.Base64;

import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.model.User;
import com.branerix.mobile.service.exceptions.ParserException;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.LoggerFactory;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;


import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.params.HttpParams;
import org.simpleframework.xml.core.Persister;
import org.springframework.core.NestedRuntimeException;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Creates RestTemplates for the web service.
 */
public class RestTemplateFactory {
    /**
     * Used only by XmlEtagInterceptor, to log request details when staging is on.
     */
    private static final com.branerix.mobile.util.Logger LOGGER = LoggerFactory.getInstance(RestTemplateFactory.class);

    /**
     * Preference key for the generated UUID, so the same id is read back and sent as chronosessid
     * on later requests.
     */
    private static final String UUID_KEY = "uuidKey";

    /**
     * In milliseconds, used for both connect and read timeouts: 60000 ms is 60 seconds.
     */
    private static final int TIMEOUT = 60000;

    /**
     * Shared by every non-staging cookie template and never cleared here, so cookies received by
     * one template are sent by all later ones.
     */
    private static BasicCookieStore cookieStore;

    /**
     * Set once by the static initializer and read by XmlEtagInterceptor on each request.
     */
    private static ChronoSharedPreferenceManager preferenceManager;

    static {
        // -- enable debug output for HTTP Client ----------------------------
        Logger.getLogger("org.apache.http.wire").setLevel(Level.FINEST);
        Logger.getLogger("org.apache.http.headers").setLevel(Level.FINEST);
        System.setProperty("log.tag.httpclient.wire.header", "VERBOSE");
        System.setProperty("log.tag.httpclient.wire.content", "VERBOSE");

        // Runs on first use of the class, before any factory method, so the manager is set before
        // any interceptor created here can run.
        preferenceManager = ServiceFactory.getInstance().getSharedPreferencesManager();
    }

    /**
     * Goes through the two-argument overload, so in staging the default template also gets the
     * Basic auth interceptor.
     */
    public static RestTemplateAdapter getRestTemplate() {
        return getRestTemplate(new XmlEtagInterceptor(), getClientHttpRequestFactory());
    }

    private static ClientHttpRequestFactory getClientHttpRequestFactory() {
        ClientHttpRequestFactory factory;
        // Staging uses the HttpURLConnection-based factory, otherwise Apache HttpComponents; both
        // get the same 60 s connect and read timeouts.
        if (ChronoApplication.USE_STAGING) {
            SimpleClientHttpRequestFactory simpleFactory = new SimpleClientHttpRequestFactory();
            factory = simpleFactory;
            simpleFactory.setReadTimeout(TIMEOUT);
            simpleFactory.setConnectTimeout(TIMEOUT);
        } else {
            HttpComponentsClientHttpRequestFactory httpComponentsFactory = new HttpComponentsClientHttpRequestFactory();
            factory = httpComponentsFactory;
            httpComponentsFactory.setReadTimeout(TIMEOUT);
            httpComponentsFactory.setConnectTimeout(TIMEOUT);
        }
        return factory;
    }

    /**
     * Unlike the other overloads, this one adds a string converter with no explicit charset,
     * always creates its own XmlEtagInterceptor, and adds no Basic auth even in staging.
     */
    public static RestTemplateAdapter getRestTemplate(ClientHttpRequestFactory requestFactory) {
        RestTemplate restTemplate = new RestTemplate(requestFactory);
        restTemplate.getMessageConverters().add(new StringHttpMessageConverter());
        restTemplate.setInterceptors(Collections.<ClientHttpRequestInterceptor>singletonList(new XmlEtagInterceptor()));
        return new RestTemplateAdapter(restTemplate);
    }

    public static RestTemplateAdapter getRestTemplate(XmlEtagInterceptor obdaLiaXmlTagInterceptor) {
        return getRestTemplate(obdaLiaXmlTagInterceptor, getClientHttpRequestFactory());
    }

    public static RestTemplateAdapter getRestTemplate(XmlEtagInterceptor xmlEtagInterceptor, ClientHttpRequestFactory requestFactory) {
        RestTemplate restTemplate = new RestTemplate(requestFactory);
        // Appended after RestTemplate's default converters; it reads and writes strings as
        // ISO-8859-1.
        restTemplate.getMessageConverters().add(new StringHttpMessageConverter(Charset.forName("ISO-8859-1")));

        // List order is execution order: the ETag interceptor runs first, then Basic auth when
        // staging.
        List<ClientHttpRequestInterceptor> interceptors = new ArrayList<ClientHttpRequestInterceptor>();
        interceptors.add(xmlEtagInterceptor);

        if (ChronoApplication.USE_STAGING) {
            // Staging requests carry an Authorization header built from these two strings;
            // checkIfStaging puts the same pair into the URL.
            interceptors.add(new BasicAuthInterceptor("STAGING_USER", "STAGING_PASSWORD"));
        }
        restTemplate.setInterceptors(interceptors);
        return new RestTemplateAdapter(restTemplate);
    }

    /**
     * Returns a cookie RestTemplate with the given interceptor added
     * @param shouldNotHandleRedirects whether automatic redirect handling should be disabled
     * @return cookie RestTemplate with the given interceptor
     */
    public static RestTemplateAdapter getCookieRestTemplate(boolean shouldNotHandleRedirects, ClientHttpRequestInterceptor headerInterceptor) {
        RestTemplateAdapter restTemplate = getCookieRestTemplate(shouldNotHandleRedirects);
        // Appended after the interceptors already set, so it runs last and sees the headers they
        // put on the request.
        restTemplate.restTemplate.getInterceptors().add(headerInterceptor);
        return restTemplate;
    }

    /**
     * Returns RestTemplate with cookies stored in application cookie store
     * @param shouldNotHandleRedirects whether automatic redirect handling should be disabled
     * @return RestTemplate with cookies
     */
    public static RestTemplateAdapter getCookieRestTemplate(boolean shouldNotHandleRedirects) {
        RestTemplateAdapter restTemplate;
        // Staging does not use the shared cookie store; CookieHttpInterceptor sends the session
        // cookie as a header on every request instead.
        if (ChronoApplication.USE_STAGING) {
            restTemplate = getRestTemplate();
            restTemplate.restTemplate.getInterceptors().add(new CookieHttpInterceptor());
        } else {
            if (cookieStore == null) { // cookie store not created yet
                cookieStore = new BasicCookieStore();
            }
            User loggedInUser = ServiceFactory.getInstance().getUserService().getLoggedInUser();

            // Runs on every call while a session exists; BasicCookieStore replaces an equivalent
            // cookie, so repeated calls keep one copy holding the newest session value.
            if (loggedInUser != null && loggedInUser.getC24UserSession() != null) {
                BasicClientCookie cookie = new BasicClientCookie("c24-user-session", loggedInUser.getC24UserSession());
                cookie.setDomain("www.watchshop.example");
                cookie.setPath("/");
                cookieStore.addCookie(cookie);
            }

            HttpComponentsClientHttpRequestFactory factory = new HttpComponentsClientHttpRequestFactory();
            factory.setReadTimeout(TIMEOUT);
            factory.setConnectTimeout(TIMEOUT);
            // The redirect flag takes effect here, and attaching the shared store means cookies
            // set by any response are reused by every template built this way.
            DefaultHttpClient httpClient = getThreadSafeClient(shouldNotHandleRedirects);
            httpClient.setCookieStore(cookieStore);
            factory.setHttpClient(httpClient);
            restTemplate = getRestTemplate(new XmlEtagInterceptor(), factory);
        }

        return restTemplate;
    }

    /**
     * Applies ThreadSafeClientConnManager for multi-thread access to the HttpClient
     * @param shouldNotHandleRedirects whether automatic redirect handling should be disabled
     * @return DefaultHttpClient with a thread-safe connection manager
     */
    public static DefaultHttpClient getThreadSafeClient(boolean shouldNotHandleRedirects) {
        // The first client only supplies default params and the scheme registry. The returned
        // client reuses them with a ThreadSafeClientConnManager, so one client can serve
        // concurrent requests.
        DefaultHttpClient client = new DefaultHttpClient();
        ClientConnectionManager mgr = client.getConnectionManager();
        HttpParams params = client.getParams();
        // Only ever disables redirects; when the flag is false, HttpClient's default redirect
        // handling stays in effect.
        if (shouldNotHandleRedirects) {
            params.setBooleanParameter(ClientPNames.HANDLE_REDIRECTS, false);
        }
        DefaultHttpClient threadSafeClient = new DefaultHttpClient(new ThreadSafeClientConnManager(params,
                mgr.getSchemeRegistry()), params);
        return threadSafeClient;
    }

    /**
     * Looks up the logged-in user on each request, so a session set after the template was built
     * is still sent.
     */
    private static class CookieHttpInterceptor implements ClientHttpRequestInterceptor {
        @Override
        public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
            User loggedInUser = ServiceFactory.getInstance().getUserService().getLoggedInUser();
            if (loggedInUser != null && loggedInUser.getC24UserSession() != null) {
                // Uses add rather than put, so any Cookie value already on the request is kept and
                // this one is added beside it.
                request.getHeaders().add("Cookie", "c24-user-session=" + loggedInUser.getC24UserSession());
            }
            return execution.execute(request, body);
        }
    }

    /**
     * Escapes only an ampersand with a space on each side: "A & B" becomes "A &amp; B", while
     * "A&B" and "A &B" are left as they are.
     */
    private static class XmlPreprocessor implements TextPreprocessor {
        @Override
        public String preprocess(String text) {
            // replaceAll takes a regular expression, but this pattern has no special characters,
            // so it matches literally.
            return text.replaceAll(" & ", " &amp; ");
        }
    }

    /**
     * Hook that rewrites a raw response body before castResponse parses it.
     */
    public static interface TextPreprocessor {
        public String preprocess(String text);
    }

    /**
     * Callers get checked ServiceException instead of Spring runtime exceptions, and typed results
     * parsed from the raw String body.
     */
    public static class RestTemplateAdapter {

        /**
         * Public so factory code can add interceptors after the adapter is built, as
         * getCookieRestTemplate does.
         */
        public RestTemplate restTemplate;

        /**
         * Null unless set; bodies are then parsed unchanged.
         */
        private TextPreprocessor textPreprocessor;

        public RestTemplateAdapter(RestTemplate restTemplate) {
            this.restTemplate = restTemplate;
        }

        public void setTextPrprocessor(TextPreprocessor textPreprocessor) {
            this.textPreprocessor = textPreprocessor;
        }

        public <T> T getForObject(String url, Class<T> responseType) throws ServiceException {
            try {
                // Unlike the other methods, this skips the staging URL rewrite and castResponse,
                // leaving conversion to RestTemplate's converters, and it wraps only
                // RestClientException.
                return restTemplate.getForObject(URI.create(url), responseType);
            } catch (RestClientException e) {
                throw new ServiceException(e.getMessage(), e);
            }
        }

        public <T> ResponseEntity<T> getForEntity(String url, Class<T> responseType, Object... urlVariables) throws ServiceException {
            try {
                url = checkIfStaging(url);
                //Get the body as String and then parse it explicitly
                ResponseEntity<String> stringEntity = restTemplate.getForEntity(url, String.class, urlVariables);
                return castResponse(stringEntity, responseType);
            } catch (NestedRuntimeException e) {
                throw new ServiceException(e.getMessage(), e);
            }
        }

        public ResponseEntity<String> getForEntity(String url, Object... urlVariables) throws ServiceException {
            try {
                url = checkIfStaging(url);
                // Returns the raw String entity; no preprocessor runs on this path.
                return restTemplate.getForEntity(url, String.class, urlVariables);
            } catch (NestedRuntimeException e) {
                throw new ServiceException(e.getMessage(), e);
            }
        }

        public <T> ResponseEntity<T> getForEntity(String url, Class<T> responseType, Map<String, ?> urlVariables) throws RestClientException, ServiceException {
            try {
                url = checkIfStaging(url);
                //Get the body as String and then parse it explicitly
                ResponseEntity<String> stringEntity = restTemplate.getForEntity(url, String.class, urlVariables);
                return castResponse(stringEntity, responseType);
            } catch (NestedRuntimeException e) {
                throw new ServiceException(e.getMessage(), e);
            }
        }

        public <T> ResponseEntity<T> getForEntity(URI url, Class<T> responseType) throws ServiceException {
            try {
                // The URI form of checkIfStaging returns the original URI if the rewritten string
                // does not parse.
                url = checkIfStaging(url);
                //Get the body as String and then parse it explicitly
                ResponseEntity<String> stringEntity = restTemplate.getForEntity(url, String.class);
                return castResponse(stringEntity, responseType);
            } catch (NestedRuntimeException e) {
                throw new ServiceException(e.getMessage(), e);
            }
        }

        public <T> ResponseEntity<T> postForEntity(String url, Object request, Class<T> responseType, Object... uriVariables) throws ServiceException {
            try {
                url = checkIfStaging(url);
                //Get the body as String and then parse it explicitly
                ResponseEntity<String> stringEntity = restTemplate.postForEntity(url, request, String.class, uriVariables);
                return castResponse(stringEntity, responseType);
            } catch (NestedRuntimeException ex) {
                throw new ServiceException(ex.getMessage(), ex);
            }
        }

        public <T> ResponseEntity<T> postForEntity(String url, Object request, Class<T> responseType, Map<String, ?> uriVariables) throws RestClientException, ServiceException {
            try {
                url = checkIfStaging(url);
                //Get the body as String and then parse it explicitly
                ResponseEntity<String> stringEntity = restTemplate.postForEntity(url, request, String.class, uriVariables);
                return castResponse(stringEntity, responseType);
            } catch (NestedRuntimeException ex) {
                throw new ServiceException(ex.getMessage(), ex);
            }
        }

        public <T> ResponseEntity<T> postForEntity(URI url, Object request, Class<T> responseType) throws RestClientException, ServiceException {
            try {
                url = checkIfStaging(url);
                //Get the body as String and then parse it explicitly
                ResponseEntity<String> stringEntity = restTemplate.postForEntity(url, request, String.class);
                return castResponse(stringEntity, responseType);
            } catch (NestedRuntimeException ex) {
                throw new ServiceException(ex.getMessage(), ex);
            }
        }

        /**
         * Applies the preprocessor, then parses the body into responseType with a new Persister.
         * If the XML parser rejects the text, it retries once after unescaping HTML entities; any
         * remaining failure becomes a ParserException that carries the body.
         */
        private <T> ResponseEntity<T> castResponse(ResponseEntity<String> stringEntity, Class<T> responseType) throws RestClientException {
            String body;
            if (textPreprocessor != null) {
                body = textPreprocessor.preprocess(stringEntity.getBody());
            } else {
                body = stringEntity.getBody();
            }
            ResponseEntity<T> responseEntity;
            // A String responseType gets the original entity back, so the preprocessed body is not
            // used in that case.
            if (responseType != String.class) {
                Persister persister = new Persister();
                T object;
                try {
                    object = persister.read(responseType, body);
                } catch (XmlPullParserException e) {
                    // retry with HTML entities unescaped
                    body = StringEscapeUtils.unescapeHtml3(body);
                    try {
                        object = persister.read(responseType, body);
                    } catch (Exception ex) {
                        ParserException parserException = new ParserException(ex.getMessage(), ex);
                        parserException.setBody(body);
                        throw parserException;
                    }
                } catch (Exception e) {
                    ParserException parserException = new ParserException(e.getMessage(), e);
                    parserException.setBody(body);
                    throw parserException;
                }
                // The parsed object keeps the original response's headers and status code.
                responseEntity = new ResponseEntity<T>(object, stringEntity.getHeaders(), stringEntity.getStatusCode());
            } else {
                //Otherwise return the response without parsing it
                responseEntity = (ResponseEntity<T>) stringEntity;
            }
            return responseEntity;
        }

        private String checkIfStaging(String url) {
            return ChronoApplication.USE_STAGING ? url.replace("//", "//STAGING_USER:STAGING_PASSWORD@") : url;
        }

        private URI checkIfStaging(URI url) {
            if (ChronoApplication.USE_STAGING) {
                try {
                    url = new URI(url.toString().replace("//", "//STAGING_USER:STAGING_PASSWORD@"));
                } catch (URISyntaxException e) {
                    //ignore
                }
            }
            return url;
        }

        public HttpHeaders headForUrl(String url) throws RestClientException, ServiceException {
            try {
                url = checkIfStaging(url);
                // Sends a HEAD request and returns only the response headers; URI.create throws
                // IllegalArgumentException for a malformed URL, which this catch does not cover.
                return restTemplate.headForHeaders(URI.create(url));
            } catch (NestedRuntimeException ex) {
                throw new ServiceException(ex.getMessage(), ex);
            }
        }

    }

    private static class BasicAuthInterceptor implements ClientHttpRequestInterceptor {
        private final String username;
        private final String password;

        public BasicAuthInterceptor(String username, String password) {
            this.username = username;
            this.password = password;
        }

        @Override
        public ClientHttpResponse intercept(HttpRequest httpRequest, byte[] bytes, ClientHttpRequestExecution clientHttpRequestExecution) throws IOException {
            String auth = username + ":" + password;
            // NO_WRAP keeps the encoded value on one line; the default flags would append a line
            // break inside the header value.
            byte[] encodedAuth = Base64.encode(auth.getBytes(Charset.forName("US-ASCII")), Base64.NO_WRAP);
            String authHeader = "Basic " + new String(encodedAuth);
            // put replaces any Authorization value already on the request.
            httpRequest.getHeaders().put("Authorization", Collections.singletonList(String.valueOf(authHeader)));

            return clientHttpRequestExecution.execute(httpRequest, bytes);
        }
    }

    /**
     * Runs first among the factory's interceptors and sets its headers with put, replacing earlier
     * values for the same names.
     */
    public static class XmlEtagInterceptor implements ClientHttpRequestInterceptor {
        public XmlEtagInterceptor() {
        }

        /**
         * Hashes only characters up to 0xff and lets int overflow wrap. Example: for "ab", hash
         * goes 1, then 47*1+97=144, then 47*144+98=6866. Math.abs then folds the sign.
         */
        private int getHash(String url) {
            int hash = 1;
            for (int size = url.length(), i = 0; i < size; i++) {
                char c = url.charAt(i);
                if (c <= 0xff) {
                    hash = 47 * hash + c;
                }
            }
            return Math.abs(hash);
        }

        @Override
        public ClientHttpResponse intercept(HttpRequest httpRequest, byte[] bytes, ClientHttpRequestExecution clientHttpRequestExecution) throws IOException {
            String url = httpRequest.getURI().toString();
            int etag;
            if (ChronoApplication.USE_STAGING) {
                //our urls begin with <schema>://<user>:<pw>@<stagingurl> but for the following computation of an etag we need to remove the user and pw
                url = url.replace("//STAGING_USER:STAGING_PASSWORD@", "//");
                etag = getHash(url);
            } else {
                // Outside staging the URL is hashed as sent, so both modes hash the same URL form
                // for the same resource.
                etag = getHash(url);
            }
            httpRequest.getHeaders().put("ETag", Collections.singletonList(String.valueOf(etag)));

            httpRequest.getHeaders().put("AppType", Collections.singletonList(String.valueOf("Android")));
            httpRequest.getHeaders().put("AppVersion", Collections.singletonList("3.0.3"));

            // Advertises gzip support to the server.
            httpRequest.getHeaders().put("Accept-Encoding", Collections.singletonList(String.valueOf("gzip")));

            // When no id is stored, the first request creates a random UUID and persists it; later
            // requests read back and send that same value.
            String uuidCookie = (String) preferenceManager.getPersistedObject(UUID_KEY);
            if (uuidCookie == null) {
                uuidCookie = UUID.randomUUID().toString();
                preferenceManager.persistObject(uuidCookie, UUID_KEY);
            }

            //Session id header:
            httpRequest.getHeaders().put("chronosessid", Collections.singletonList(uuidCookie));

            if (ChronoApplication.USE_STAGING) {
                // The logged URL is the form with the credentials removed, the same one used for
                // the hash.
                LOGGER.d("URL:" + url);
                LOGGER.d("ETag:" + etag);
                LOGGER.d(httpRequest.getHeaders().toString());
            }

            // Passes the request to the next interceptor, or sends it if this one is last.
            return clientHttpRequestExecution.execute(httpRequest, bytes);
        }
    }
}
