package pub.ads;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders app rows by their label, as the current locale sorts text.
 */
public class AppNameComparator implements Comparator<AppItem> {
    /**
     * The locale is fixed when the comparator is made. A null label throws NullPointerException.
     */
    private final Collator collator = Collator.getInstance();

    @Override
    public int compare(AppItem a, AppItem b) {
        return collator.compare(a.getLabel(), b.getLabel());
    }
}
