package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import bean.coroutines.ErrorHandler;
import bean.coroutines.dispatcher.DispatcherFactory;

/**
 * Holds references to the Android service providers.
 */
public final class ServiceProviders {
  /**
   * Returns an iterator over a single {@link AndroidExceptionPreHandler}.
   *
   * @return {@link Iterator}
   */
  public static Iterator exceptionPreHandlers() {
    try {
      // Each call builds a fresh instance; the list is fixed-size, so the iterator's remove throws
      // UnsupportedOperationException.
      return Arrays.asList(new ErrorHandler[]{new AndroidExceptionPreHandler()}).iterator();

    } catch (Throwable cause) {
      // Any failure while building the provider, errors included, surfaces as
      // ServiceConfigurationError, the same type ServiceLoader iteration throws.
      throw new ServiceConfigurationError(cause.getMessage(), cause);
    }
  }

  /**
   * Returns an iterator over a single {@link AndroidDispatcherFactory}.
   *
   * @return {@link Iterator}
   */
  public static Iterator dispatcherFactories() {
    try {
      // Same as above: a new instance per call, and remove is unsupported.
      return Arrays.asList(new DispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();

    } catch (Throwable cause) {
      throw new ServiceConfigurationError(cause.getMessage(), cause);
    }
  }
}
