// Stand-in for Google Play services measurement (Firebase Analytics) internal class (the job-service client); only never-started library code (RunnableTask) uses it.
package L3;

import android.app.job.JobParameters;

public interface A1_2 {
    void c(JobParameters params);
}
