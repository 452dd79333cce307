// Stand-in for Play services' SafeParcelable creators (a tagged Parcelable.Creator).
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public class TaggedCreator implements Parcelable.Creator {
    public final int kind;

    public TaggedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // This stub always gives null, whereas a real creator reads an object from the parcel.
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
