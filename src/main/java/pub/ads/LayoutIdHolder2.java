/*
 * Holds twenty-one integer constants, named as layout ids, each assigned once in the static
 * initializer below. Several values also appear under other names in ResourceIds2, so the same id
 * can be reached through either class, and changing one here does not change the other.
 */
package pub.ads;

public final class LayoutIdHolder2 {

    public static final int layoutA;

    public static final int layoutD;

    public static final int layoutF;

    public static final int layoutH;

    public static final int layoutJ;

    public static final int layoutL;

    public static final int layoutO;

    public static final int layoutP;

    public static final int layoutW;

    public static final int layouta;

    public static final int layoutd;

    public static final int layouth;

    public static final int layouti;

    public static final int layoutj;

    public static final int layoutk;

    public static final int layoutl;

    public static final int layoutn;

    public static final int layoutp;

    public static final int layoutu;

    public static final int layoutw;

    public static final int layoutx;

    static {
        // These fields are final but assigned here rather than at declaration, so they are not
        // compile-time constants and other classes read them at run time instead of inlining them.
        layoutA = 2131755220;
        layoutD = 2131755735;
        layoutF = 2131755403;
        layoutH = 2131755400;
        layoutJ = 2131755404;
        layoutL = 2131755357;
        layoutO = 2131755470;
        layoutP = 2131755505;
        layoutW = 2131755731;
        layouta = 2131755126;
        layoutd = 2131755733;
        layouth = 2131755514;
        layouti = 2131755500;
        layoutj = 2131755442;
        layoutk = 2131755393;
        layoutl = 2131755396;
        layoutn = 2131755398;
        layoutp = 2131755397;
        layoutu = 2131755736;
        layoutw = 2131755439;
        layoutx = 2131755452;
    }
}
