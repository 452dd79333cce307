// Stand-in for a Google Mobile Ads internal class (a handler for one stream index).
package com.google.android.gms.internal.ads;

public class HH {
    public final int streamIndex;
    public final ga stream;
    public final int index;
    public final LH factory;
    public final int output;
    public final boolean flag;
    public final GH listener;

    public HH(int streamIndex, ga stream, int index, LH factory, int output, boolean flag, GH listener) {
        this.streamIndex = streamIndex;
        this.stream = stream;
        this.index = index;
        this.factory = factory;
        this.output = output;
        this.flag = flag;
        this.listener = listener;
    }
}
