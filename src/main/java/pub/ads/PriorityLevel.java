/*
 * Three priority constants with int codes 0, 1 and 2, from LOW to HIGH. The private constructor
 * makes these the only instances, so they can be compared by reference.
 */
package pub.ads;

public class PriorityLevel implements CodeEnum {
    public static final PriorityLevel LOW = new PriorityLevel(0);
    public static final PriorityLevel MEDIUM = new PriorityLevel(1);
    public static final PriorityLevel HIGH = new PriorityLevel(2);
    private final int value;
    private PriorityLevel(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return (this.value);
    }
}
