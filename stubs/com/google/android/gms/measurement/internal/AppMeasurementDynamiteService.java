// Stand-in for Firebase measurement dynamite service (holds the measurement runtime).
package com.google.android.gms.measurement.internal;

import measurement.MeasurementRuntime;

public class AppMeasurementDynamiteService {
    public MeasurementRuntime X;
}
