package com.king.zxing;

import com.google.zxing.Result;

/**
 * Abstract: subclasses supply the ICamera and ICameraControl methods.
 */
public abstract class CameraScan implements ICamera, ICameraControl {

	public boolean isNeedAutoZoom = false;
	public boolean isNeedTouchZoom = true;

	public interface OnScanResultCallback {

		boolean onScanResultCallback(Result result);

		void onScanResultFailure();

	}

}
