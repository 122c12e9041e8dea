/*
 * Fetches the detail record of one watch as an ObdaLia from the search/detail.xml endpoint over
 * HTTPS, given its id. The two short overloads forward to the three-argument method. That method
 * builds the query parameters and picks either the inherited template or a fresh one carrying the
 * header interceptor. It then attaches the ampersand preprocessor for the duration of the request
 * and returns the parsed body.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpRequest;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpResponse;

class ChronoObdaLiaService extends ChronoBaseService implements ObdaLiaService {

	private static final String WATCH_ID = "id";
	private static final String WATCH_DETAILS_PATH = "search";
	private static final String WATCH_DETAILS_END_POINT = "detail.xml";
	private static final String SEARCH_RESULT_POSITION = "searchResultPosition";

	//For Processing the &amp; value in the response
	private final RestTemplateFactory.TextPreprocessor textPreprocessor = new RestTemplateFactory.TextPreprocessor() {
		
		@Override
		public String preprocess(final String text) {
			// Runs only when the text already holds an escaped ampersand. It unescapes every one
			// and then escapes every ampersand, so mixed input such as "A &amp; B & C" becomes "A
			// &amp; B &amp; C". Text with only bare ampersands is returned unchanged.
			return !text.contains("&amp;") ? text : text.replace("&amp;", "&").replace("&", "&amp;");
		}
	};
	
	ChronoObdaLiaService() {
		super(ServiceType.HTTPS, LocalizableServiceType.ALL);
	}
	
	@Override
	public ObdaLia getObdaLia(final long id, final int watchPositionInList) throws ServiceException {
		return getObdaLia(id, watchPositionInList, false);
	}

	@Override
	public ObdaLia getObdaLia(final long id, final boolean forMyChrono) throws ServiceException {
		// Passing -1 leaves the position parameter out, because the three-argument method only
		// sends positive positions.
		return getObdaLia(id, -1, forMyChrono);
	}
	
	@Override
	public ObdaLia getObdaLia(final long id, final int watchPositionInList, final boolean forMyChrono) throws ServiceException {
		
		final Map<String, String> params = new HashMap<String, String>();
		params.put(WATCH_ID, String.valueOf(id));
		// Zero and negative positions are not sent.
		if (watchPositionInList > 0) {
			params.put(SEARCH_RESULT_POSITION, String.valueOf(watchPositionInList));
		}
		RestTemplateFactory.RestTemplateAdapter restTemplateTemp = restTemplate;
		
		if (forMyChrono) {
			// A new template is built for each My Chrono request, so the extra header is added
			// only there and the inherited template keeps its own interceptors.
			restTemplateTemp = RestTemplateFactory.getRestTemplate(new ObdaLiaXmlTagInterceptor());
		}
		restTemplateTemp.setTextPrprocessor(textPreprocessor);
		
		final ResponseEntity<ObdaLia> result = restTemplateTemp.getForEntity(getURL(createSingletonListMap(params)), ObdaLia.class);
		// Cleared after the call so that later requests on the same template are not preprocessed.
		restTemplateTemp.setTextPrprocessor(null);
		return result.getBody();
	}
	
	@Override
	public String getServiceEndpoint() {
		return WATCH_DETAILS_END_POINT;
	}

	@Override
	public String getServicePath() {
		return WATCH_DETAILS_PATH;
	}
	
	//Interceptor for performing the necessary modifications required by the My Chrono detail search
	private static class ObdaLiaXmlTagInterceptor extends RestTemplateFactory.XmlEtagInterceptor {
		
		//Header "dontCountImpression: false" sent with My Chrono watch detail requests
		private static final String MY_CHRONO_WATCH_DETAIL = "dontCountImpression";
		private static final String MY_CHRONO_WATCH_DETAIL_VALUE = "false";
		
		@Override
		public ClientHttpResponse intercept(final HttpRequest httpRequest, final byte[] bytes, final ClientHttpRequestExecution clientHttpRequestExecution) throws IOException {

			//Add the My Chrono header to the request
			httpRequest.getHeaders().add(MY_CHRONO_WATCH_DETAIL, MY_CHRONO_WATCH_DETAIL_VALUE);
			// The header is added before delegating, so the parent interceptor sends the request
			// with it.
			return super.intercept(httpRequest, bytes, clientHttpRequestExecution);
		}
	}
}
