// Stand-in for the Chromium WebView support-library boundary interface for the compat converter.
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
