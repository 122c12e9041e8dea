/*
 * Declares three overloads that fetch an ObdaLia by watch id, taking a context offset, a
 * decodeHtml flag or both; each may throw ServiceException.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.api.response.ObdaLia;
import com.branerix.mobile.service.exceptions.ServiceException;

public interface ObdaLiaService {

    ObdaLia getObdaLia(long watchId, int contextOffset) throws ServiceException;

    ObdaLia getObdaLia(long watchId, int contextOffset, boolean decodeHtml) throws ServiceException;

    ObdaLia getObdaLia(long watchId, boolean decodeHtml) throws ServiceException;

}
