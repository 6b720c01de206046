/*
 * Draws a round icon with the current network speed written across it, sized by SpeedView as a
 * square of 50 dp. It is used as a floating window view. Dragging moves the window through the
 * shared LayoutParams, and releasing snaps it to the nearer horizontal screen edge. A release
 * within a small slop of the press point counts as a tap, which records an event, removes the
 * overlay and opens the main activity.
 */
package pub.ads;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class SpeedView extends View {

    /**
     * These starting values are replaced by dp(50) in initViews before FloatWindow reads them to
     * size the window.
     */
    public int width = 100;//px
    public int height = 100;//px
    private Bitmap icon;
    private String speedText = "0 KB/S";
    /**
     * Position of the previous move event; each move adds only the delta since then to the window
     * position.
     */
    private float downRawX = 0;
    private float downRawY = 0;
    /**
     * Position where the press began, compared with the release point to tell a tap from a drag.
     */
    private float pressRawX = 0;
    private float pressRawY = 0;
    /**
     * Package-private so EdgeSnapListener can update the window during the snap animation.
     */
    WindowManager windowManager;
    /**
     * Must be set through setParams before any touch arrives, since onTouchEvent changes it
     * directly.
     */
    WindowManager.LayoutParams params;
    private Paint bgPaint;
    private Paint textPaint;
    private boolean dragging;

    public SpeedView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initViews();
    }

    /**
     * 把图片变成圆角
     *
     * @param bitmap
     *            需要修改的图片
     *
     * @return 圆角图片
     */
    private Bitmap circleCrop(Bitmap bitmap) {
        // Crops the centred square and rounds it with a radius of half its side, which gives a
        // circle. For example a 120x80 bitmap gives left 20 and right 100, an 80x80 square with
        // radius 40.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int left = 0, top = 0, right = width, bottom = height;
        // Integer division happens before the float conversion, so an odd side loses half a pixel
        // of radius.
        float roundPx = height / 2;
        if (width > height) {
            left = (width - height) / 2;
            top = 0;
            right = left + height;
            bottom = height;
        } else if (height > width) {
            left = 0;
            top = (height - width) / 2;
            right = width;
            bottom = top + width;
            roundPx = width / 2;
        }

        // The output keeps the input size, and everything outside the circle stays transparent.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        int color = 0xff424242;
        Paint paint = new Paint();
        Rect rect = new Rect(left, top, right, bottom);
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // SRC_IN keeps bitmap pixels only where the circle was painted, which clips the image to
        // the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    private int getScreenWidth() {
        WindowManager windowManager = (WindowManager) getContext().getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Removes the overlay before starting the activity, so the floating view is gone when the app
     * opens.
     */
    private void onClicked() {
        if (ServiceController.getCallback()!=null) {
            ServiceController.getCallback().record(FieldNames.eventFloatClicked);
        }
        FloatWindow.removeWindow(getContext().getApplicationContext());
        FloatWindow.openMainActivity(getContext().getApplicationContext());
    }

    public int sp(float sp) {
        float density = getContext().getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest pixel, for example 10 sp at
        // scaledDensity 2.75 gives 28 px.
        return (int) (sp * density + 0.5f);
    }

    public void initViews() {
        bgPaint = new Paint();
        // The background colour is looked up through PermissionUtils.getColor with
        // StringIdHolder.stringId.
        bgPaint.setColor(PermissionUtils.getColor(getContext(), StringIdHolder.stringId));
        bgPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setTextSize(sp(10));
        textPaint.setColor(0xffffffff);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);//加粗
        // Sets the final square size before the icon is scaled, so the bitmap exactly fills the
        // view.
        width = dp(50);
        height = dp(50);
        Bitmap decodedImage = BitmapFactory.decodeResource(getResources(), DrawableIdHolder.drawableId);
        icon = Bitmap.createScaledBitmap(decodedImage,
                width, height,
                true);
        icon = circleCrop(icon);
    }

    public int dp(float dp) {
        // The cast truncates, so 50 dp at density 2.75 becomes 137 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getApplicationContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(icon, 0f, 0f, null);

        // Text is centred horizontally on the measured width.
        float textWidth = textPaint.measureText(speedText);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Ascent is negative, so with ascent -10 and descent 3 the offset is 3.5, and the baseline
        // at height / 2 + 3.5 centres the glyphs vertically.
        float fontAbove = -(fontMetrics.descent + fontMetrics.ascent) / 2;
        canvas.drawText(speedText, width / 2 - textWidth / 2, height / 2 + fontAbove, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs and always asks for the fixed icon size.
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Movement of 6 raw pixels or less between press and release counts as a tap.
        final float touchSlop = 6;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = e.getRawX();
                downRawY = e.getRawY();

                pressRawX = e.getRawX();
                pressRawY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveXValue = e.getRawX() - downRawX;
                float moveYValue = e.getRawY() - downRawY;
                // Compound assignment casts back to int, so fractional deltas are truncated on
                // each move event.
                params.x += moveXValue;
                params.y += moveYValue;

                setDragState(true);

                // Resets the reference point so the next move adds only new movement.
                downRawX = e.getRawX();
                downRawY = e.getRawY();
                if (getParent() != null) {
                    try {
                        windowManager.updateViewLayout(SpeedView.this, params);
                    } catch (Exception ignored) {

                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                float stopX = e.getRawX();
                float stopY = e.getRawY();

                int x = params.x;
                // Snaps by where the finger is released, not by the view's position. On a 1080 px
                // screen with a 137 px view, a release at x 400 gives 0 and a release at x 700
                // gives 943.
                int finalX = (stopX < getScreenWidth() / 2) ? 0 : (getScreenWidth() - width);
                setDragState(false);

                // A drag animates from the current x to the edge over 300 ms, while a tap sets the
                // edge position at once and runs onClicked.
                if (Math.abs(stopX - pressRawX) > touchSlop || Math.abs(stopY - pressRawY) > touchSlop) {
                    ValueAnimator animator = ValueAnimator.ofInt(x, finalX);
                    animator.setDuration(300);
                    animator.addUpdateListener(new EdgeSnapListener(this));
                    animator.start();
                } else {
                    params.x = finalX;
                    onClicked();
                    if (getParent() != null) {
                        try {
                            windowManager.updateViewLayout(SpeedView.this, params);
                        } catch (Exception ignored) {

                        }
                    }
                    // Returns true only on the tap path, and false for every other event.
                    return true;
                }
                break;
        }

        return false;
    }

    public void setDragState(boolean dragState) {
        this.dragging = dragState;
        // Invalidates so a redraw follows each state change.
        invalidate();
    }


    public void setParams(WindowManager.LayoutParams params) {
        this.params = params;
    }

    public void setSpeedText(String speedText) {
        this.speedText = speedText;
        // Redraws so the new speed appears at once, since onDraw reads speedText.
        invalidate();
    }
}
