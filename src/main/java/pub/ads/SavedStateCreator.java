/*
 * Builds BottomSheetBehavior saved states from a parcel for the ParcelCreator interface;
 * createFromParcel and newArray delegate to the typed helpers.
 */
package pub.ads;

import android.os.Parcel;
import android.support.design.widget.BottomSheetBehavior;

public final class SavedStateCreator implements ParcelCreator {
    public BottomSheetBehavior.SavedState createState(Parcel source, ClassLoader loader) {
        return new BottomSheetBehavior.SavedState(source, loader);
    }

    public BottomSheetBehavior.SavedState[] createStateArray(int size) {
        // Every slot of the new array starts out null, as with any new Java object array.
        return new BottomSheetBehavior.SavedState[size];
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return createState(source, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return createStateArray(size);
    }
}
