/*
 * Builds a View from an int and a string; the meaning of both is left to implementers.
 */
package view;

import android.view.View;

public abstract interface ViewFactory
{
  public abstract View createView(int paramInt, String paramString);
}
