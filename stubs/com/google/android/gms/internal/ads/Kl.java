// Stand-in for a Google Mobile Ads internal class (web view state).
package com.google.android.gms.internal.ads;

public class Kl {
}
