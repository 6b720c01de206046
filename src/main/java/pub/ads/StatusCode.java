/*
 * Fixed set of three status constants with codes 0, 1 and 2, exposed through getValue; the private
 * constructor allows no other instances.
 */
package pub.ads;

public class StatusCode implements CodeEnum {
    public static final StatusCode NONE = new StatusCode(0);
    public static final StatusCode ACTIVE = new StatusCode(1);
    public static final StatusCode CLOSED = new StatusCode(2);
    private final int code;

    private StatusCode(int i) {
        this.code = i;
    }

    @Override
    public int getValue() {
        return this.code;
    }
}
