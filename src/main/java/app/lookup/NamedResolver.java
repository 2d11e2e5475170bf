/*
 * Resolves objects by name, lists its names, and is comparable against any Object.
 */
package app.lookup;

public interface NamedResolver<S> extends Comparable<Object> {
  String[] getNames();

  Object resolve(String name);
}
