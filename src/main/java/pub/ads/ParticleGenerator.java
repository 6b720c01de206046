/*
 * Contract for turning a bitmap and a rectangle into a row-by-column grid of particles.
 */
package pub.ads;

import android.graphics.Bitmap;
import android.graphics.Rect;

public abstract class ParticleGenerator
{
		public abstract Particle[][] generateParticles(Bitmap bitmap, Rect rect);
}
