/*
 * Contract for any object that can report a name through getName.
 */
package app.api;

public interface NamedProvider {

    String getName();
}
