/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package pub.ads;

public final class Reserved {
}
