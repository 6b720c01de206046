/*
 * Holds ten named int constants. As static final literals, they are inlined into the code that
 * uses them, so changing one requires recompiling those callers.
 */
package pub.ads;

public final class ViewResources {

    public ViewResources() {}

    public static final int menuAbout = 2131296576;
    public static final int menuBack = 2131296364;
    public static final int menuDone = 2131296377;
    public static final int menuFilter = 2131296469;
    public static final int menuHome = 2131296380;
    public static final int menuKeep = 2131296403;
    public static final int menuLock = 2131296379;
    public static final int menuNew = 2131296420;
    public static final int menuPreview = 2131296468;
    public static final int menuPrint = 2131296578;

}
