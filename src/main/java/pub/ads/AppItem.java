/*
 * Holds one launchable app for the list: package name, label, icon and a selected flag. Equality
 * and hash code use only the package name, which lets InstalledAppsLoadTask's removeAll drop items
 * by package. The package name must be set before equals or hashCode is used, or they throw
 * NullPointerException.
 */
package pub.ads;

import android.graphics.drawable.Drawable;

public class AppItem {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AppItem)
            return ((AppItem) o).getPackageName().equals(packageName);
        // A non-AppItem argument falls through to identity comparison, which is false for any
        // object of another type.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    private String packageName;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    private String label;

    public Drawable getIcon() {
        return icon;
    }

    private Drawable icon;
}
