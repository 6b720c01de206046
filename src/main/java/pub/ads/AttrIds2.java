/*
 * Groups six fixed integer constants, named as attribute ids, for other classes.
 */
package pub.ads;

public final class AttrIds2
{
	public static final int attrH = 2130968667;
	public static final int attrJ = 2130968664;
	public static final int attrj = 2130968665;
	public static final int attrk = 2130968668;
	public static final int attrl = 2130968666;
	public static final int attrn = 2130968669;
}
