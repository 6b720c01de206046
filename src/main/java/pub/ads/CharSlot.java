package pub.ads;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Map;

class CharSlot {
    private char currentChar;
    private float drawX;
    private float currentWidth;
    private float fromWidth;
    private float toWidth;
    private int currentIndex;
    private int targetIndex;
    private int index;
    private float lineStep;
    private int direction;
    private float carryOffset;
    private float prevOffset;
    private char targetChar;
    private float drawY;
    private final char[] chars;
    private final Map<Character, Integer> charIndexMap;
    private final TextMetrics metrics;

    CharSlot(char[] chars, Map<Character, Integer> charIndexMap, TextMetrics metrics) {
        this.currentChar = '\u0000';
        this.targetChar = '\u0000';
        this.chars = chars;
        this.charIndexMap = charIndexMap;
        this.metrics = metrics;
    }

    private boolean drawChar(Canvas canvas, Paint paint, char[] chars, int index, float offsetY) {
        if (index >= 0 && index < chars.length) {
            canvas.drawText(chars, index, 1, 0.0F, offsetY, paint);
            return true;
        } else if (this.currentIndex == -1 && index == -1) {
            canvas.drawText(Character.toString(this.currentChar), 0, 1, 0.0F, offsetY, paint);
            return true;
        } else if (this.targetIndex == -2 && index == -2) {
            canvas.drawText(Character.toString(this.targetChar), 0, 1, 0.0F, offsetY, paint);
            return true;
        } else {
            return false;
        }
    }

    // Characters outside the char set get the sentinel indices -1 (current) and -2 (target).
    private void updateIndices() {
        this.currentIndex = this.charIndexMap.containsKey(this.currentChar) ? this.charIndexMap.get(this.currentChar) : -1;
        this.targetIndex = this.charIndexMap.containsKey(this.targetChar) ? this.charIndexMap.get(this.targetChar) : -2;
    }

    float getDrawX() {
        return this.drawX;
    }

    char getChar() {
        return this.currentChar;
    }

    void setTargetChar(char c) {
        this.targetChar = c;
        this.fromWidth = this.currentWidth;
        this.toWidth = metrics.measureChar(c);
        this.drawX = Math.max(this.fromWidth, this.toWidth);
        this.updateIndices();
        this.direction = this.targetIndex >= this.currentIndex ? 1 : -1;
        this.prevOffset = this.carryOffset;
        this.carryOffset = 0.0F;
    }

    void advance(float progress) {
        if (progress == 1.0F) {
            this.currentChar = this.targetChar;
            this.carryOffset = 0.0F;
            this.prevOffset = 0.0F;
        }
        float lineStep = metrics.getLineHeight();
        float offset = lineStep * (float) Math.abs(this.targetIndex - this.currentIndex);
        offset = offset * progress / lineStep;
        float remaining = this.prevOffset * (1.0F - progress);
        this.drawY = remaining + (offset - (float) ((int) offset)) * lineStep * (float) this.direction;
        this.index = (int) offset * this.direction + this.currentIndex;
        this.lineStep = lineStep;
        this.currentWidth = this.fromWidth + (this.toWidth - this.fromWidth) * progress;
    }

    void draw(Canvas canvas, Paint paint) {
        if (this.drawChar(canvas, paint, chars, this.index, this.drawY)) {
            if (this.index >= 0) {
                this.currentChar = chars[this.index];
            } else if (this.index == -2) {
                this.currentChar = this.targetChar;
            }
            this.carryOffset = this.drawY;
        }
        this.drawChar(canvas, paint, chars, this.index + 1, this.drawY - this.lineStep);
        this.drawChar(canvas, paint, chars, this.index - 1, this.drawY + this.lineStep);
    }

    char getTargetChar() {
        return this.targetChar;
    }

    void commitPosition() {
        this.drawX = this.currentWidth;
    }

    float getCurrentWidth() {
        return this.currentWidth;
    }
}
