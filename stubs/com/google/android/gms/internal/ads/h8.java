// Stand-in for Google Mobile Ads internal class (a request callback); only never-started library code (RunnableTask) uses it.
package com.google.android.gms.internal.ads;

public class h8 {
}
