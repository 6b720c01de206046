/*
 * Declares an empty public class with no fields or methods.
 */
package pub.ads;

public class AdsPlaceholder {

}
