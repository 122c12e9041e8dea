/*
 * Contract for reading the application status without checked exceptions.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.AppStatus;

public interface AppStatusService {

    AppStatus getAppStatus();
}
