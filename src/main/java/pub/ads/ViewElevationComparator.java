/*
 * Compares views by elevation read through ViewCompat, in descending order. For example,
 * elevations 2, 8 and 4 sort to 8, 4, 2. Ties return 0, so a stable sort keeps their order.
 */
package pub.ads;

import android.support.v4.view.ViewCompat;
import android.view.View;

import java.util.Comparator;

public class ViewElevationComparator implements Comparator
{
	@Override
	public int compare(Object object, Object object2)
	{
		// Both arguments must be Views, or the cast throws ClassCastException.
		return compareElevation((View) object, (View) object2);
	}

	// higher views sort first
	public int compareElevation(View view, View view2)
	{
		float elevation = ViewCompat.getElevation(view);
		float elevation2 = ViewCompat.getElevation(view2);
		if(elevation > elevation2)
		{
			return -1;
		}
		if(elevation < elevation2)
		{
			return 1;
		}
		return 0;
	}
}
