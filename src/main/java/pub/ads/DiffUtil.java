/*
 * Computes an edit path between two char arrays from an edit-distance table, used to decide which
 * character slots to keep, insert or delete.
 */
package pub.ads;

import java.util.Arrays;

public class DiffUtil {
    private static int minOf3(int a, int b, int c) {
        return Math.min(a, Math.min(b, c));
    }

    /**
     * Edit path from a to b: 0 = keep or replace, 1 = insert from b, 2 = delete from a.
     * Arrays of equal length yield an all-zero path.
     */
    public static int[] diffPath(char[] a, char[] b) {
        int lenA = a.length;
        int lenB = b.length;
        // With equal lengths every position is treated as keep or replace, so the path is all
        // zeros and as long as a.
        int[] path = new int[Math.max(lenA, lenB)];
        if (lenA == lenB) {
            return path;
        }
        // The backtrack writes at most lenA + lenB steps, from the end of this array backwards.
        path = new int[lenA + lenB];
        int rows = lenA + 1;
        int cols = lenB + 1;
        int[][] dp = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            dp[i][0] = i;
        }
        for (int j = 0; j < cols; j++) {
            dp[0][j] = j;
        }

        for (int j = 1; j < cols; j++) {
            for (int i = 1; i < rows; i++) {
                int cost = a[i - 1] == b[j - 1] ? 0 : 1;
                // dp[i][j] is the edit distance between the first i chars of a and the first j
                // chars of b.
                dp[i][j] = minOf3(
                        dp[i - 1][j] + 1,
                        dp[i][j - 1] + 1,
                        dp[i - 1][j - 1] + cost
                );
            }
        }

        int j = cols - 1;
        int i = rows - 1;
        int k = path.length - 1;
        // On ties the backtrack prefers diagonal, then delete, then insert. For example, a "12"
        // and b "123" give the path 0, 0, 1.
        for (; i > 0 || j > 0; k--) {
            if (i == 0) {
                path[k] = 1;
                j--;
            } else if (j == 0) {
                path[k] = 2;
                i--;
            } else {
                int up = dp[i - 1][j];
                int left = dp[i][j - 1];
                int diag = dp[i - 1][j - 1];
                if (diag <= up && diag <= left) {
                    path[k] = 0;
                    i--;
                    j--;
                } else if (up <= left) {
                    path[k] = 2;
                    i--;
                } else {
                    path[k] = 1;
                    j--;
                }
            }
        }
        // k stops one slot before the first written step, so the unused leading slots are dropped.
        return Arrays.copyOfRange(path, k + 1, path.length);
    }
}
