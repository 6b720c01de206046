package pub.ads;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the scan lists show it: label, package, icon and a size with its text.
 */
public class AppInfo {
    private String name;
    private String packageName;
    private Drawable icon;
    /**
     * size and sizeText start as 0 and null. The constructor leaves both for the caller to set,
     * and nothing here keeps them in step.
     */
    private int size;
    private String sizeText;

    public AppInfo(String name, String packageName, Drawable icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getSizeText() {
        return sizeText;
    }

    public void setSizeText(String sizeText) {
        this.sizeText = sizeText;
    }
}
