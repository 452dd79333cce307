// Stand-in for the User Messaging Platform's screen inset request field.
package app.consent.form;

public class Inset {
    public Integer top;
    public Integer left;
    public Integer right;
    public Integer bottom;
}
