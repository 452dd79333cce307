// Stand-in for Play services Feature.
package feature;

public class ApiFeature {
}
