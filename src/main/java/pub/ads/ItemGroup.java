package pub.ads;

/**
 * One found piece of junk in a group of the clean list: its name, its size in bytes and its
 * selection.
 */
public class ItemGroup {

    private final CacheItem2 item;

    public ItemGroup(CacheItem2 item) {
        this.item = item;
    }

    public String getName() {
        return item.getName();
    }

    /**
     * The items measure in KB.
     */
    public long getSize() {
        // KB to bytes: a size of 2 gives 2048; the cast drops any fraction.
        return (long) (item.getSize() * 1024);
    }

    public void setSelected(boolean selected) {
        item.setSelected(selected);
    }
}
