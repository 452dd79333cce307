// Stand-in for Firebase measurement job service callback.
package measurement;

import android.app.job.JobParameters;

public interface JobCallback {
    void onJobFinished(JobParameters parameters);
}
