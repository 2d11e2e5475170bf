/*
 * Five hooks a loader can call: start, success, error, finish and retry. An implementer must
 * supply all of them.
 */
package topbar;

public abstract interface LoadCallback
{
  public abstract void onLoadError();

  public abstract void onLoadFinish();

  public abstract void onLoadStart();

  public abstract void onLoadSuccess();

  public abstract void onRetry();
}
