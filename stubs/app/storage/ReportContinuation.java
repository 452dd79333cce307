// Stand-in for a Play services task continuation that sends a built report.
package app.storage;

import com.google.android.gms.internal.ads.nC;

public class ReportContinuation {
    public final nC builder;
    public final int eventType;
    public final int kind;

    public ReportContinuation(nC builder, int eventType, int kind) {
        this.builder = builder;
        this.eventType = eventType;
        this.kind = kind;
    }
}
