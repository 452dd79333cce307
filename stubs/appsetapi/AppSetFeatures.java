// Stand-in for Play services app set API features.
package appsetapi;

import feature.ApiFeature;

public class AppSetFeatures {
    public static ApiFeature[] ALL;
}
