// Stand-in for the Chromium WebView support-library boundary interface for the provider factory.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {

    String[] getSupportedFeatures();

    InvocationHandler getStatics();

    InvocationHandler createWebView(WebView webView);

    InvocationHandler getWebkitToCompatConverter();
}
