/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package app.login.callback3;

public interface ViewBinder {}
