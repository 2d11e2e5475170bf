package com.google.ar.core.exceptions;

/** Stand-in for ARCore's exception of this name: a frame was asked of a paused session. */
public class SessionPausedException extends IllegalStateException {
}
