// Stand-in for Google Mobile Ads initialization client stub.
package adsclient;

import com.google.android.gms.internal.ads.ma;

public class InitializationStub {
    public ma callback;
}
