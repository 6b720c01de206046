/*
 * Declares an empty package-private class with no members.
 */
package pub.ads;

class MraidPlaceholder {

}
