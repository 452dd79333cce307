// Stand-in for Google Mobile Ads internal class (the static service registry); only never-started library code (RunnableTask) uses it.
package U2.k;

public final class C {
    public static Y2.L_2 f;
    public static w3.a k;
}
