// Stand-in for Google Mobile Ads request details (AdRequest's internal form).
package ads;

public class AdRequestInfo {
}
