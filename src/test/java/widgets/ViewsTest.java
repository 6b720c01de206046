package widgets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.zenvafen.CircleProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import widgets.image.crop.preview.CroppedBitmapView;

/**
 * The views with no screen yet draw from their inputs, made from code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {
    /**
     * NATIVE graphics mode makes draw() write real pixels, which the assertions read.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void croppedViewDrawsTheBitmapsTopRowsAsHighAsItself() {
        // This is a 10×40 bitmap with the top 20 rows red and the rest blue.
        Bitmap bitmap = Bitmap.createBitmap(10, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        for (int y = 0; y < 20; y++) for (int x = 0; x < 10; x++) bitmap.setPixel(x, y, Color.RED);
        CroppedBitmapView view = new CroppedBitmapView(context);
        view.setBitmap(bitmap);
        // At 30 high, the view shows rows 0–29. y=10 is red, y=25 is blue, and y=35 lies below the
        // view and stays transparent (0).
        view.layout(0, 0, 10, 30);
        Bitmap out = Bitmap.createBitmap(10, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        assertEquals(Color.RED, out.getPixel(5, 10));
        assertEquals(Color.BLUE, out.getPixel(5, 25));
        assertEquals(0, out.getPixel(5, 35));
    }

    @Test
    public void gaugeMadeFromCodeFillsItsCircleWhenFull() {
        CircleProgressView view = new CircleProgressView(context);
        view.layout(0, 0, 100, 100);
        // 1.0 is full, so the centre pixel takes the fill colour.
        view.setChargePercent(1.0);
        Bitmap out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        assertEquals(Color.parseColor("#6260F7"), out.getPixel(50, 50));
    }
}
