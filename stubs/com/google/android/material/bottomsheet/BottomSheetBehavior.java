// Stand-in for Material BottomSheetBehavior.
package com.google.android.material.bottomsheet;

import drag.DragHelper;

public class BottomSheetBehavior {
    public DragHelper M;
    public int L;

    public void I(int state) {
    }
}
