/*
 * Callback through which the processor hands each collected deep-link bundle to its listeners.
 */
package com.branerix.mobile.presentation.deeplinks;

import android.os.Bundle;

public interface DeepLinkListener {
	
	public abstract void onDeepLinkClicked(Bundle deepLinkBundle);
}
