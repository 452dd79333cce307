// Stand-in for the User Messaging Platform's device info request field.
package app.consent.form;

public class DeviceInfo {
    public int osType;
    public Object model;
    public Object apiLevel;
}
