/*
 * Holds a fixed wall-clock time in milliseconds and prints it in brackets after a label constant.
 */
package pub.ads;

public class Timestamp {
    public final long timeMillis;
    public Timestamp(long checktime) {
        timeMillis = checktime;
    }
    @Override
    public String toString() {
        return "["+Constants.timestampLabel+timeMillis+"]";
    }
}
