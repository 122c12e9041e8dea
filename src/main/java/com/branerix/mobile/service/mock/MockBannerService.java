/*
 * Serves a fixed XML banner document instead of a network reply. The constructor routes its
 * RestTemplate through a MockClientHttpRequestFactory loaded with that document. As a result,
 * getBanners parses the same single startpage banner on every call.
 */
package com.branerix.mobile.service.mock;

import com.branerix.mobile.model.Banner;
import com.branerix.mobile.service.ChronoBannerService;
import com.branerix.mobile.service.RestTemplateFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.List;

import org.springframework.http.ResponseEntity;

public class MockBannerService extends ChronoBannerService {

    public MockBannerService() {
        // A single banner element whose CDATA section holds a complete HTML page, so the parser
        // receives the page as text, not as XML nodes.
        String response = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<banners>\n" +
                "<banner position=\"startpage\"><![CDATA[<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\n" +
                "<html>\n" +
                "<head>\n" +
                "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\">\n" +
                "<meta name=\"viewport\" content=\"user-scalable=no\">\n" +
                "<title>Chrono24</title>\n" +
                "</head>\n" +
                "<body style=\"margin: 0; padding: 0; overflow: hidden;\">\n" +
                "<center>\n" +
                "<a href=\"http://www.watchshop.example/en/others/banner_link.htm?extwin=1&jumpid=575\"><img src=\"http://www.watchshop.example/images/werbebanner/iphone/sample-auction-iphone-de.gif\" height=\"100%\" width=\"100%\" /></a>\n" +
                "<img src='http://www.watchshop-de.example/adbanner/banner-impression.htm?id=575&ts=\"Number(new Date())\"' style='display: none;' />\n" +
                "</center>\n" +
                "</body>\n" +
                "</html>]]></banner>\n" +
                "</banners>";
        MockClientHttpRequestFactory requestFactory = new MockClientHttpRequestFactory();
        RestTemplateFactory.RestTemplateAdapter restTemplate = RestTemplateFactory.getRestTemplate(requestFactory);
        // Setting the response after the template is built still takes effect, because the factory
        // reads the response only when each request is created.
        requestFactory.setResponse(new OkXmlResponse(response));
        setRestTemplate(restTemplate);
    }

    @Override
    public List<Banner> getBanners(int width, int height) throws ServiceException {
        // Width and height are ignored. getURL supplies the address, the reply body is
        // deserialized into Banners, and its banners list is returned as is.
        ResponseEntity<ChronoBannerService.Banners> bannersResponseEntity = restTemplate.getForEntity(getURL(), ChronoBannerService.Banners.class);
        return bannersResponseEntity.getBody().banners;
    }
}
