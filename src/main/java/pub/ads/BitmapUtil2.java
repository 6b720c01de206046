/*
 * Renders a view into a new ARGB_8888 bitmap of the view's own size. If memory runs out, the
 * allocation is retried after a garbage collection. One shared canvas does all the drawing under
 * its own lock, so concurrent callers take turns.
 */
package pub.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtil2
{
	private static final Canvas captureCanvas = new Canvas();
	private static final float displayDensity;

	static
	{
		Resources system = Resources.getSystem();
		displayDensity = system.getDisplayMetrics().density;
	}

	/**
	 * Returns null if every attempt fails. With retries 1 there are at most two attempts.
	 */
	public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retries)
	{
		Bitmap bitmap;
		try
		{
			bitmap = Bitmap.createBitmap(width, height, config);
		}
		catch(OutOfMemoryError e)
		{
			e.printStackTrace();
			bitmap = null;
			// retry after a garbage collection while retries remain
			if(retries > 0)
			{
				System.gc();
				return createBitmapSafely(width, height, config, retries - 1);
			}
		}
		return bitmap;
	}

	public static Bitmap captureView(View view)
	{
		view.clearFocus();
		// The view must already be laid out, because a zero width or height makes createBitmap
		// throw IllegalArgumentException.
		Bitmap bitmap = createBitmapSafely(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, 1);
		if(bitmap != null)
		{
			synchronized(captureCanvas)
			{
				Canvas canvas = captureCanvas;
				canvas.setBitmap(bitmap);
				view.draw(canvas);
				// Detaches the bitmap so the shared canvas holds no reference to it after the
				// call.
				canvas.setBitmap(null);
			}
		}
		return bitmap;
	}
}
