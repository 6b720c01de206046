/*
 * Final class with no members.
 */
package pub.ads;

public final class AdUtils2 {
}
