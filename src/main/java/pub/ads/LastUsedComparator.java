/*
 * Orders UsageStats by last time used, newest first, for loadUsageRecentApps. compare casts both
 * arguments, so elements of any other type throw ClassCastException.
 */
package pub.ads;

import android.app.usage.UsageStats;

import java.util.Comparator;

final class LastUsedComparator implements Comparator {

    public int compareLastUsed(UsageStats lhs, UsageStats rhs) {
        final long diff = lhs.getLastTimeUsed() - rhs.getLastTimeUsed();
        return diff > 0 ? -1 : (diff < 0 ? 1 : 0);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareLastUsed((UsageStats) lhs, (UsageStats) rhs);
    }

}
