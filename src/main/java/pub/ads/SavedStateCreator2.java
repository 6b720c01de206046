/*
 * Parcel creator for CoordinatorLayout saved state. It rebuilds one state from a parcel using the
 * given class loader, and creates arrays of the requested size for bulk reads.
 */
package pub.ads;

import android.os.Parcel;
import android.support.design.widget.CoordinatorLayout;

public final class SavedStateCreator2 implements ParcelCreator
{
	@Override
	public CoordinatorLayout.SavedState createFromParcel(Parcel in, ClassLoader loader)
	{
	return new CoordinatorLayout.SavedState(in, loader);
	}
	@Override
	public CoordinatorLayout.SavedState[] newArray(int size)
	{
	return new CoordinatorLayout.SavedState[size];
	}
}
