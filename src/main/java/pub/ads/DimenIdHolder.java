/*
 * Holds three integer constants set in a static initializer; AnimatorEndListener passes dimenj to
 * getString.
 */
package pub.ads;

public final class DimenIdHolder {

    public static final int dimenJ;
    public static final int dimenj;
    public static final int dimenl;

    static {
        dimenJ = 2131296461;
        dimenj = 2131296466;
        dimenl = 2131296581;
    }
}
