/*
 * Calls update on every selected item across the scanner's five result lists.
 */
package pub.ads;

import java.util.ArrayList;
import java.util.List;

class ItemRefreshTask implements Runnable {
    final CacheScanner scanner;

    ItemRefreshTask(CacheScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        // Each addAll copies one synchronized list in a single locked call, so the loop below
        // never iterates a list that a running scan is still changing.
        List<CacheItem2> list = new ArrayList<>();
        list.addAll(scanner.appItems);
        list.addAll(scanner.dirItems);
        list.addAll(scanner.apkItems);
        list.addAll(scanner.fileItems);
        list.addAll(scanner.processItems);

        for(CacheItem2 item : list) {
            if(item.isSelected()) {
                item.update();
            }
        }
    }
}
