// Stand-in for Firebase FirebaseCommonRegistrar; only never-started Firebase code uses it.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value;
    }
}
