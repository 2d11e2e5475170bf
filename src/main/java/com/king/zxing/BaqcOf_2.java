package com.king.zxing;

import com.google.zxing.Result;

import scan.ScanHandler;
import scan.ScanListener;

/**
 * Abstract: subclasses supply the ScanListener and ScanHandler methods.
 */
public abstract class BaqcOf_2 implements ScanListener, ScanHandler {

	public boolean BaqcOf = false;
	public boolean ZUJf_3 = true;

	public interface BaqcOf_3 {

		boolean zKp(Result result);

		void PZTZmms();

	}

}
