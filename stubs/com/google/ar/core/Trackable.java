package com.google.ar.core;

/** Stand-in for ARCore's trackable (see Session). */
public interface Trackable {
}
