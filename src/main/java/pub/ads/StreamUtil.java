package pub.ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public class StreamUtil {

    /**
     * Copies everything from in to out and closes in; out stays open for the caller.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            // 8 KB chunks; a read may fill less, so only count bytes are written.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            // The input is closed even when a read or write throws.
            in.close();
        }
    }
}
