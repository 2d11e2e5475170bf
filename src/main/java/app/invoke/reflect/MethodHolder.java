/*
 * Gives access to a single java.lang.reflect.Method object.
 */
package app.invoke.reflect;

import java.lang.reflect.Method;

public interface MethodHolder {
  Method getMethod();
}
