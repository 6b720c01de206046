/*
 * Holds thirty-three integer constants, named as view tag keys. Unlike LayoutIdHolder2, each value
 * is given at its declaration, so it is a compile-time constant that the compiler copies into the
 * classes that use it; a change here reaches such a class only when that class is recompiled.
 */
package pub.ads;

public final class ResourceIds2
{
	public static final int viewTagKeyA = 2131755503;
	public static final int viewTagKeyD = 2131755439;
	public static final int viewTagKeyF = 2131755505;
	public static final int viewTagKeyG = 2131755514;
	public static final int viewTagKeyH = 2131755393;
	public static final int viewTagKeyI = 2131755509;
	public static final int viewTagKeyJ = 2131755404;
	public static final int viewTagKeyL = 2131755517;
	public static final int viewTagKeyO = 2131755510;
	public static final int viewTagKeyP = 2131755511;
	public static final int viewTagKeyU = 2131755519;
	public static final int viewTagKeyW = 2131755308;
	public static final int viewTagKeyY = 2131755508;
	public static final int viewTagKeya = 2131755513;
	public static final int viewTagKeyb = 2131755501;
	public static final int viewTagKeyc = 2131755518;
	public static final int viewTagKeyd = 2131755507;
	public static final int viewTagKeye = 2131755296;
	public static final int viewTagKeyf = 2131755500;
	public static final int viewTagKeyg = 2131755499;
	public static final int viewTagKeyh = 2131755516;
	/**
	 * Some values here equal constants in LayoutIdHolder2; this one has the same value as layoutA,
	 * and viewTagKeyD matches layoutw.
	 */
	public static final int viewTagKeyi = 2131755220;
	public static final int viewTagKeyj = 2131755396;
	public static final int viewTagKeyk = 2131755398;
	public static final int viewTagKeyl = 2131755400;
	public static final int viewTagKeym = 2131755502;
	public static final int viewTagKeyn = 2131755397;
	public static final int viewTagKeyp = 2131755403;
	public static final int viewTagKeyr = 2131755211;
	public static final int viewTagKeyu = 2131755515;
	public static final int viewTagKeyw = 2131755357;
	public static final int viewTagKeyx = 2131755512;
	public static final int viewTagKeyz = 2131755504;
}
