package pub.ads;

public class DigitChars {
    public static char[] getDigitChars() {
        char[] chars = new char[11];
        chars[0] = '\u0000';

        for (int i = 0; i < 10; i++) {
            chars[i + 1] = (char) (48 + i);
        }
        return chars;
    }
}
