/*
 * Final class that declares no fields or methods and cannot be subclassed.
 */
package pub.ads;

public final class StyleIds2 {

}
