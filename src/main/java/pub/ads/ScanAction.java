/*
 * One scan step that ScanRunnable applies to the scanner it still references.
 */
package pub.ads;

interface ScanAction {
    void apply(CacheScanner scanner);
}
