// Stand-in for AndroidX WorkManager ListenableWorker.Result.Failure.
package work;

public class FailureResult extends WorkResult {
}
