// Stand-in for a Google Mobile Ads internal class (web view configuration).
package com.google.android.gms.internal.ads;

public class l5_2 {
}
