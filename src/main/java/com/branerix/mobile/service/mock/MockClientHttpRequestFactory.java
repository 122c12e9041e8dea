/*
 * Request factory for Spring's RestTemplate that never touches the network. Every request it
 * creates answers execute with the response last passed to setResponse, whatever the URI or
 * method.
 */
package com.branerix.mobile.service.mock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpResponse;

public class MockClientHttpRequestFactory implements ClientHttpRequestFactory {

    /**
     * Null until setResponse is called; requests created before then return null from execute.
     */
    private ClientHttpResponse mockedResponse;

    public void setResponse(ClientHttpResponse response) {
        this.mockedResponse = response;
    }

    @Override
    public ClientHttpRequest createRequest(URI uri, HttpMethod httpMethod) throws IOException {
        // The response is captured when each request is created, so a later setResponse does not
        // change requests that already exist.
        return new MockClientHttpRequest(uri, httpMethod, mockedResponse);
    }

    /**
     * Warning: the mock request does not call the request supplier to provide
     * body information. For actual tests make the response also depend on the
     * request.
     */
    private static class MockClientHttpRequest implements ClientHttpRequest {

        private URI uri;

        private HttpMethod httpMethod;

        private ClientHttpResponse response;

        public MockClientHttpRequest(URI uri, HttpMethod httpMethod, ClientHttpResponse response) {
            this.uri = uri;
            this.httpMethod = httpMethod;
            this.response = response;
        }

        @Override
        public ClientHttpResponse execute() throws IOException {
            return response;
        }

        @Override
        public OutputStream getBody() throws IOException {
            // Returns a fresh buffer on each call, so any body the caller writes is dropped and
            // never reaches the response.
            return new ByteArrayOutputStream();
        }

        @Override
        public HttpMethod getMethod() {
            return httpMethod;
        }

        @Override
        public URI getURI() {
            return uri;
        }

        @Override
        public HttpHeaders getHeaders() {
            // Returns new empty headers on each call, so headers the caller adds are not kept.
            return new HttpHeaders();
        }

    }

}
