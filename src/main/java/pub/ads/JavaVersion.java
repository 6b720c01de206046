/*
 * Reads the running Java major version once, when the class loads, from the java.version system
 * property.
 */
package pub.ads;

public class JavaVersion {

    private static final int javaMajor = parseJavaMajor();

    public static int getJavaMajor() {
        return javaMajor;
    }

    public static boolean isJava9OrLater() {
        return javaMajor >= 9;
    }

    // "1.8.0_x" style versions report the minor number as the major one
    private static int parseJavaMajor() {
        String version = System.getProperty("java.version");
        // Splitting on dots and underscores turns "17.0.1" into [17, 0, 1], so the first field,
        // 17, is the major version.
        String[] fields = version.split("[._]");
        int major = Integer.parseInt(fields[0]);
        if (major == 1 && fields.length > 1) {
            return Integer.parseInt(fields[1]);
        }
        return major;
    }
}
