// Stand-in for AndroidX WorkManager ListenableWorker.Result.Retry.
package work;

public class RetryResult extends WorkResult {
}
