// Stand-in for a Google Mobile Ads internal interface (creates a web view future).
package com.google.android.gms.internal.ads;

import future.ResultFuture;

public interface dx {
    ResultFuture a() throws bf;
}
