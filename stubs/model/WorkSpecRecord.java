// Stand-in for AndroidX WorkManager WorkSpec.
package model;

public class WorkSpecRecord {
    public String id;
}
