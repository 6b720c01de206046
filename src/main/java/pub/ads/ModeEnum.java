/*
 * Two fixed mode constants with int codes 1 and 2, returned by getValue. The private constructor
 * allows no other instances.
 */
package pub.ads;

public class ModeEnum implements CodeEnum {
    public static final ModeEnum ONE = new ModeEnum(1);
    public static final ModeEnum TWO = new ModeEnum(2);
    private final int value;
    private ModeEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return (this.value);
    }
}
