/*
 * Parcelable creator that rebuilds BackStackState objects from a Parcel and allocates arrays of
 * them. The untyped createFromParcel and newArray delegate to the typed helpers.
 */
package pub.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.BackStackState;

public final class BackStackStateCreator implements android.os.Parcelable.Creator {

    public BackStackState newState(Parcel parcel) {
        return new BackStackState(parcel);
    }

    public BackStackState[] newStateArray(int size) {
        return new BackStackState[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return newState(parcel);
    }

    public Object[] newArray(int size) {
        // Returns a real BackStackState[], so callers can cast the result to that array type.
        return newStateArray(size);
    }

    public BackStackStateCreator() {}

}
