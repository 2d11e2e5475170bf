/*
 * Exposes a method holder, the call's arguments, and an invoke that may throw any Throwable.
 */
package app.invoke;

import app.invoke.reflect.MethodHolder;

public interface ReflectiveCall {
  MethodHolder getMethodInfo();

  Object[] getArguments();

  Object invoke() throws Throwable;
}
