/*
 * Circle particle driven by progress values from Particle.render. step turns the progress into an
 * alpha, a point on the arc set up by BubbleGenerator, and a radius. draw then paints a circle
 * with those values.
 */
package pub.ads;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class CircleParticle extends Particle
{
	public float alpha;
	public float arcCurve;
	public float arcHeight;
	public float arcSlope;
	public int color;
	public float endRadius;
	public float fadeInStart;
	public float fadeOutStart;
	public float horizontalSpan;
	public float originX;
	public float originY;
	public float radius;
	public float x;
	public float y;

	public CircleParticle(int index, float startX, float startY)
	{
		super(index, startX, startY);
		radius = 8.0F;
	}

	@Override
	protected void step(float eventX)
	{
		// Scales the input so 1.4 maps to 1.0.
		float fadeStart = eventX / 1.4F;
		// hidden outside the particle's active window
		if(fadeStart < fadeInStart || fadeStart > 1.0F - fadeOutStart)
		{
			alpha = 0.0F;
			return;
		}
		// Maps the active window to 0..1. For example, with fadeInStart 0.1, fadeOutStart 0.2 and
		// fadeStart 0.5, the fraction is 0.4 / 0.7, about 0.57.
		float eventFraction = (fadeStart - fadeInStart) / (1.0F - fadeInStart - fadeOutStart);
		float fadeWindow = 1.4F * eventFraction;
		float fadeInEnd = 0.0F;
		// Alpha falls linearly over the last 30 percent. A fraction of 0.85 gives 0.5, so alpha is
		// 0.5.
		if(eventFraction >= 0.7F)
		{
			fadeInEnd = (eventFraction - 0.7F) / 0.3F;
		}
		alpha = 1.0F - fadeInEnd;
		// The distance travelled reaches 1.4 times the span, so the particle keeps going past the
		// end of its arc.
		eventX = horizontalSpan * fadeWindow;
		x = originX + eventX;
		y = (float) (originY - arcCurve * Math.pow(eventX, 2.0)) - arcSlope * eventX;
		// The radius moves from 2dp toward endRadius and overshoots by 40 percent at the end.
		radius = BubbleGenerator.MEDIUM_SIZE + (endRadius - BubbleGenerator.MEDIUM_SIZE) * fadeWindow;
	}

	@Override
	protected void draw(Canvas canvas, Paint paint)
	{
		paint.setColor(color);
		// Multiplies the colour's own alpha by the fade, so a half-transparent colour at alpha 0.5
		// ends at a quarter.
		paint.setAlpha((int) (Color.alpha(color) * alpha));
		canvas.drawCircle(x, y, radius, paint);
	}
}
