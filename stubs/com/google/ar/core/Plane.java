package com.google.ar.core;

/** Stand-in for ARCore's plane (see Session): the one floor plane of standin.ArScene. */
public class Plane implements Trackable {
    static final Plane FLOOR = new Plane();
}
