/*
 * Base class for the particle effect. render first advances a particle's state for a progress
 * value with step, then paints it with draw. Subclasses can therefore rely on step having run
 * before every draw.
 */
package pub.ads;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Particle
{
	int index;
	float startX;
	float startY;

	public Particle(int index, float startX, float startY)
	{
		this.index = index;
		this.startX = startX;
		this.startY = startY;
	}

	protected abstract void step(float fadeInStart);

	protected abstract void draw(Canvas canvas, Paint paint);

	public void render(Canvas canvas, Paint paint, float eventX)
	{
		step(eventX);
		draw(canvas, paint);
	}
}
