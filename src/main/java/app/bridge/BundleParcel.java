/*
 * Wraps a Bundle for parceling: writeToParcel writes it as field 1 between ParcelWriter.begin and
 * finish, and CREATOR is the Parcelable.Creator used to read it back.
 */
package app.bridge;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.appset.ParcelWriter;
import app.creators.TaggedCreator;
import app.parcel.ParcelableBase;

/**
 * Parcelable wrapper around a Bundle.
 */
public final class BundleParcel extends ParcelableBase {

    public static final Parcelable.Creator<BundleParcel> CREATOR = new TaggedCreator(4);
    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 1 holds the bundle, inside a header block
        int marker = ParcelWriter.begin(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.bundle);
        // finish needs the marker that begin returned, so every field write must stay between the
        // two calls.
        ParcelWriter.finish(parcel, marker);
    }
}
