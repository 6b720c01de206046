package pub.ads;

/**
 * One saved white-list entry: an app's package name and the label it had when it was picked.
 */
public class AppRecord {
    /**
     * Both fields are null until set. The label is the one saved at pick time.
     */
    private String packageName;
    private String label;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
