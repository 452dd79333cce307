// Stand-in for the User Messaging Platform's SDK info request field.
package sdk;

public class SdkInfo {
}
