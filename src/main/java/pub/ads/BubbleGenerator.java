/*
 * Turns a bitmap and its screen rectangle into a grid of coloured circle particles that burst from
 * the rectangle's centre. generateParticles samples one pixel per grid cell and hands its colour
 * to createParticle. createParticle randomises each particle's size, arc, start point and fade
 * window, reading the rectangle that generateParticles stores in bounds. CircleParticle later
 * plays those values back.
 */
package pub.ads;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.lang.reflect.Array;
import java.util.Random;

public class BubbleGenerator extends ParticleGenerator
{
	public static final float MAX_SIZE;
	public static final float MEDIUM_SIZE;
	public static final float MIN_SIZE;
	public static final float SPREAD;
	private Rect bounds;

	static
	{
		MAX_SIZE = DimenUtil.dpToPx(5.0F);
		SPREAD = DimenUtil.dpToPx(20.0F);
		MEDIUM_SIZE = DimenUtil.dpToPx(2.0F);
		MIN_SIZE = DimenUtil.dpToPx(1.0F);
	}

	/**
	 * Requires bounds to be set, so it is only valid when called from generateParticles.
	 */
	private Particle createParticle(int color, Random random)
	{
		CircleParticle circleParticle = new CircleParticle(color, 0.0F, 0.0F);
		circleParticle.color = color;
		circleParticle.radius = MEDIUM_SIZE;
		float sizeChance = random.nextFloat();
		// One particle in five grows from 2dp to between 2dp and 5dp. The other four shrink from
		// 2dp to between 1dp and 2dp.
		if(sizeChance < 0.2f)
		{
			circleParticle.endRadius = (MEDIUM_SIZE + (MAX_SIZE - MEDIUM_SIZE) * random.nextFloat());
		}
		else
		{
			circleParticle.endRadius = (MIN_SIZE + (MEDIUM_SIZE - MIN_SIZE) * random.nextFloat());
		}
		// one roll decides both the arc height and the horizontal span
		float shapeChance = random.nextFloat();
		// The arc rises 20 to 38 percent of the rectangle height. The 80 percent branch below
		// lifts it by up to another fifth.
		circleParticle.arcHeight = (bounds.height() * (0.2f + 0.18f * random.nextFloat()));
		CircleParticle particle;
		if(shapeChance < 0.2f)
		{
			particle = circleParticle;
		}
		else
		{
			particle = circleParticle;
			circleParticle.arcHeight = particle.arcHeight + particle.arcHeight * 0.2f * random.nextFloat();
		}
		// The span is between minus and plus 0.9 times the height, so a negative value flies left.
		// The same shapeChance roll then keeps 100, 60 or 30 percent of it.
		particle.horizontalSpan = (bounds.height() * (random.nextFloat() - 0.5f) * 1.8f);
		if(shapeChance < 0.2f)
		{
			// the full span is kept
		}
		else if(shapeChance < 0.8f)
		{
			particle.horizontalSpan *= 0.6f;
		}
		else
		{
			particle.horizontalSpan *= 0.3f;
		}
		// These coefficients make y peak arcHeight above the origin at half the span and return to
		// the origin at the full span. For example, with height 10 and span 40 the slope is 1 and
		// the curve is -0.025. At distance 20 the offset is 0.025*400 - 20 = -10.
		particle.arcSlope = 4.0f * particle.arcHeight / particle.horizontalSpan;
		particle.arcCurve = -particle.arcSlope / particle.horizontalSpan;
		// Start points scatter within a 20dp square around the centre.
		particle.originX = bounds.centerX() + SPREAD * (random.nextFloat() - 0.5f);
		particle.x = particle.originX;
		particle.originY = bounds.centerY() + SPREAD * (random.nextFloat() - 0.5f);
		particle.y = particle.originY;
		// Up to 14 percent of progress passes before the particle appears. Up to 40 percent is cut
		// from the end.
		particle.fadeInStart = 0.14f * random.nextFloat();
		particle.fadeOutStart = 0.4f * random.nextFloat();
		particle.alpha = 1.0f;
		return particle;
	}

	@Override
	public Particle[][] generateParticles(Bitmap bitmap, Rect rect)
	{
		bounds = new Rect(rect);
		int[] dimensions = new int[2];
		int width = rect.width();
		int height = rect.height();
		Random random = new Random();
		// Integer division runs first. A 300-pixel width gives 20, times 2, so 40 columns. A side
		// under 15 pixels gives 0, and the step division below then throws ArithmeticException.
		int cols = (int) (width / 15 * 2.0f);
		int rows = (int) (height / 15 * 2.0f);
		// For example, a 600-pixel bitmap over 40 columns samples every 15th pixel.
		int pixelStepX = bitmap.getWidth() / cols;
		int pixelStepY = bitmap.getHeight() / rows;
		dimensions[0] = rows;
		dimensions[1] = cols;
		Particle[][] particles = (Particle[][]) Array.newInstance(Particle.class, dimensions);
		for(int i = 0; i < rows; ++i)
		{
			for(int j = 0; j < cols; ++j)
			{
				int pixel = bitmap.getPixel(j * pixelStepX, i * pixelStepY);
				float cellX = rect.left + j * 15;
				float cellY = rect.top + i * 15;
				particles[i][j] = createParticle(pixel, random);
			}
		}
		return particles;
	}
}
