// Stand-in for AndroidX WorkManager ConstraintProxy.BatteryChargingProxy (under its binary name, as RunnableTask names it); only never-started library code (RunnableTask) uses it.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$BatteryChargingProxy extends ConstraintProxy {
}
