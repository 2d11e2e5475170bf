package com.hd.trans.utils;

/** Runs once the permissions asked for are granted. */
public interface PermissionCallback {
    void doNext();
}
