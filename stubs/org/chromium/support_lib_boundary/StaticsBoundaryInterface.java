// Stand-in for the Chromium WebView support-library boundary interface for statics.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
