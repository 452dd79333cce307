// Stand-in for Firebase Crashlytics' report controller.
package crash;

import java.util.concurrent.CompletableFuture;

public class ReportController {

    public ReportSender reportSender;

    public AppInfo appInfo;

    public CompletableFuture<Void> sendSignal;

    public static void ensureReady(ReportController controller) {
    }

    public static class ReportSender {

        public void sendReports(String identifier, Object executor) {
        }
    }

    public static class AppInfo {

        public String identifier;
    }
}
