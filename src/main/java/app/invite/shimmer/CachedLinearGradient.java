/*
 * Builds a clamped two-color linear gradient through the center of a width by height box at an
 * angle in degrees, spanning the box diagonal; the endpoints are cached statically per angle,
 * width and height.
 */
package app.invite.shimmer;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.HashMap;
import java.util.Map;

public class CachedLinearGradient extends LinearGradient {

	public static final Map<String, GradientBounds> cache = new HashMap<>();

	public CachedLinearGradient(float angle, int colorStart, int colorEnd, int width, int height) {
		// Only the first of these four calls computes the bounds; the other three reuse the cached
		// entry.
		super(
				getGradientBounds(angle, width, height).left,
				getGradientBounds(angle, width, height).top,
				getGradientBounds(angle, width, height).right,
				getGradientBounds(angle, width, height).bottom,
				colorStart,
				colorEnd,
				Shader.TileMode.CLAMP
		);
	}

	public static GradientBounds getGradientBounds(float angle, int width, int height) {
		String key = angle + "_" + width + "_" + height;
		GradientBounds bounds = cache.get(key);
		if (bounds == null) {
			bounds = new GradientBounds();
			double radians = Math.toRadians(angle);
			// Example: angle 0, width 6, height 8 gives radius 5 and center (3, 4), so left -2,
			// top 4, right 8, bottom 4. The squares are int products, so each side must stay at or
			// below 46340.
			float radius = (float) (Math.sqrt(width * width + height * height) / 2);
			float dx = (float) (radius * Math.cos(radians));
			float dy = (float) (radius * Math.sin(radians));
			float centerX = width / 2f;
			float centerY = height / 2f;
			bounds.left = centerX - dx;
			bounds.top = centerY - dy;
			bounds.right = centerX + dx;
			bounds.bottom = centerY + dy;
			cache.put(key, bounds);
		}
		return bounds;
	}

	public static class GradientBounds {
		public float left, top, right, bottom;
	}
}
