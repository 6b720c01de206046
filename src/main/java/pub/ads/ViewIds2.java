/*
 * Holds three integer constants, named as view ids, each set at its declaration.
 */
package pub.ads;

public final class ViewIds2
{
	public static final int viewJ = 2131296462;
	public static final int viewj = 2131296465;
	public static final int viewl = 2131296582;
}
