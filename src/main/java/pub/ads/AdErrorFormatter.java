/*
 * Turns an AdMob load error code into a readable label for failure callbacks.
 */
package pub.ads;

public class AdErrorFormatter {
    public static String errorCodeName(int code) {
        // The result is the code, three spaces, then the name; 3 gives "3   ERROR_CODE_NO_FILL",
        // and an unknown code such as 7 gives just "7   ".
        String result = code + "   ";
        if (code != 0) {
            if (code != 3) {
                if (code != 1) {
                    if (code == 2) {
                        result = result + "ERROR_CODE_NETWORK_ERROR";
                    }
                } else {
                    result = result + "ERROR_CODE_INVALID_REQUEST";
                }
            } else {
                result = result + "ERROR_CODE_NO_FILL";
            }
        } else {
            result = result + "ERROR_CODE_INTERNAL_ERROR";
        }
        return result;
    }
}
