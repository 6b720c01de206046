package pub.ads;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AnimatedText {

    final ArrayList<CharSlot> slots;
    private final TextMetrics metrics;
    private char[] charSet;
    private Map<Character, Integer> charIndexMap;

    public AnimatedText(TextMetrics metrics) {
        this.slots = new ArrayList<>();
        this.metrics = metrics;
    }

    char[] currentChars() {
        int count = this.slots.size();
        char[] chars = new char[count];

        for (int i = 0; i < count; i++) {
            CharSlot slot = this.slots.get(i);
            chars[i] = slot.getChar();
        }
        return chars;
    }

    public void resetAnimation() {
        int count = this.slots.size();
        for (int i = 0; i < count; i++)
            this.slots.get(i).commitPosition();
    }

    public void advance(float progress) {
        int count = this.slots.size();
        for (int i = 0; i < count; i++) {
            CharSlot slot = this.slots.get(i);
            slot.advance(progress);
        }
    }

    public void draw(Canvas canvas, Paint paint) {
        int count = this.slots.size();
        for (int i = 0; i < count; i++) {
            CharSlot slot = this.slots.get(i);
            slot.draw(canvas, paint);
            canvas.translate(slot.getCurrentWidth(), 0.0F);
        }
    }

    public void setCharSet(char[] chars) {
        this.charSet = chars;
        this.charIndexMap = new HashMap<>(chars.length);
        for (int i = 0; i < chars.length; i++) {
            this.charIndexMap.put(chars[i], i);
        }
    }

    public float totalWidth() {
        float width = 0.0F;
        int count = this.slots.size();
        for (int i = 0; i < count; i++) {
            CharSlot slot = this.slots.get(i);
            width += slot.getDrawX();
        }
        return width;
    }

    public boolean matches(char[] chars) {
        int count = chars.length;
        if (count != this.slots.size()) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (chars[i] != this.slots.get(i).getTargetChar())
                return false;
        }
        return true;
    }

    public float currentWidth() {
        float width = 0.0F;
        int count = this.slots.size();
        for (int i = 0; i < count; i++) {
            CharSlot slot = this.slots.get(i);
            width += slot.getCurrentWidth();
        }
        return width;
    }

    public void setText(char[] chars) {
        if (this.charSet == null) throw new IllegalStateException("");

        int i = 0;
        while (i < this.slots.size()) {
            CharSlot slot = this.slots.get(i);
            if (slot.getCurrentWidth() > 0.0F) i++;
            else this.slots.remove(i);
        }
        int[] path = DiffUtil.diffPath(currentChars(), chars);
        int charIndex = 0;
        int slotIndex = 0;
        for (i = 0; i < path.length; i++) {
            switch (path[i]) {
                case 0 -> {
                    this.slots.get(slotIndex).setTargetChar(chars[charIndex]);
                    charIndex++;
                    slotIndex++;
                }
                case 1 -> {
                    this.slots.add(slotIndex, new CharSlot(this.charSet, this.charIndexMap, this.metrics));
                    this.slots.get(slotIndex).setTargetChar(chars[charIndex]);
                    charIndex++;
                    slotIndex++;
                }
                case 2 -> {
                    this.slots.get(slotIndex).setTargetChar('\u0000');
                    slotIndex++;
                }
                default -> throw new IllegalArgumentException("");
            }
        }
    }
}
