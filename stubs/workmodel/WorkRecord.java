// Stand-in for AndroidX WorkManager WorkSpec.
package workmodel;

public class WorkRecord {
}
