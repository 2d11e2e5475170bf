/*
 * Glide bitmap request listener that observes loads without taking them over. Both callbacks
 * return false, so Glide keeps its own handling of the result.
 */
package app.ui.helpers;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideImageListener implements RequestListener<Bitmap> {

	@Override
	public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
		// Returning false lets Glide apply the error handling set on the request.
		return false;
	}

	@Override
	public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
		// Returning false lets Glide deliver the bitmap to the target as usual.
		return false;
	}
}
