/*
 * Holds 22 named int constants. Each is a static final literal, so the compiler inlines the number
 * into any code that uses it, and changing one requires recompiling those callers. The public
 * constructor creates an instance that has no state, because all the constants are static.
 */
package pub.ads;

public final class MenuResources {

    public MenuResources() {}

    public static final int actionBar = 2131755505;
    public static final int cancelButton = 2131755835;
    public static final int dividerView = 2131755837;
    public static final int doneButton = 2131755840;
    public static final int filterView = 2131755403;
    public static final int headerLabel = 2131755400;
    public static final int hintText = 2131755838;
    public static final int iconView = 2131755314;
    public static final int judgeButton = 2131755442;
    public static final int jumpButton = 2131755404;
    public static final int keyboardView = 2131755393;
    public static final int labelView = 2131755396;
    public static final int listView = 2131755357;
    public static final int nameText = 2131755398;
    public static final int okButton = 2131755839;
    public static final int pageContainer = 2131755721;
    public static final int progressView = 2131755397;
    public static final int uploadButton = 2131755154;
    public static final int widthView = 2131755623;
    public static final int windowView = 2131755439;
    public static final int xButton = 2131755836;
    public static final int zoomView = 2131755841;

}
