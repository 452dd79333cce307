// Stand-in for Firebase measurement job service holder.
package jobs;

public class JobServiceHolder {
    public Object service;
}
