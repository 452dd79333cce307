// Stand-in for a Google Mobile Ads internal class (a diagnostic report message).
package com.google.android.gms.internal.ads;

public class u4_2 {
    public static nC w() {
        return new nC();
    }

    public static void x(u4_2 message, String value) {
    }

    public static void y(u4_2 message, String value) {
    }

    public static void z(u4_2 message, String value) {
    }

    public static void A(u4_2 message, String value) {
    }

    public static void B(u4_2 message, long value) {
    }

    public static void C(u4_2 message, String value) {
    }

    public static void D(u4_2 message, int value) {
    }
}
