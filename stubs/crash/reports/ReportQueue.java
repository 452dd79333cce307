// Stand-in for Crashlytics report queue; only never-started Firebase code (camera/internal/TaskRunnable) uses it.
package crash.reports;

import util.holders.ValueHolder;

public class ReportQueue {
    public ValueHolder transportHolder;
}
