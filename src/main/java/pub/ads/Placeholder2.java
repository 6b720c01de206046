/*
 * Empty package-private class with no members or behaviour.
 */
package pub.ads;

class Placeholder2 {
}
