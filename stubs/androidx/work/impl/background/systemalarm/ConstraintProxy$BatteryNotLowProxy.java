// Stand-in for AndroidX WorkManager ConstraintProxy.BatteryNotLowProxy (named by its binary name as the decompile imports it); only never-started library code (RunnableTask) uses it.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$BatteryNotLowProxy extends ConstraintProxy {
}
