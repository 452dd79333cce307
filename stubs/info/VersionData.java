// Stand-in for Google Mobile Ads' version info parcel.
package info;

public class VersionData {
}
