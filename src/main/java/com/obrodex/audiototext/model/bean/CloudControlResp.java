package com.obrodex.audiototext.model.bean;

import java.util.List;

/**
 * The remote switches of the app (control.json): whether cloud control is on for these
 * {@code versions} and {@code channels}, the free uses it grants per function (re-granted when
 * {@code cloud_version} grows), named feature switches and whether the retain offers show.
 */
public class CloudControlResp {
    private boolean is_open;
    private boolean is_show_vip_protocol;
    private int cloud_version;
    private int free_times;
    private List<String> function_switch;
    private List<String> versions;
    private List<String> channels;
    private boolean start_show_retain;
    private boolean new_show_retain;

    public boolean is_open() {
        return is_open;
    }

    public boolean is_show_vip_protocol() {
        return is_show_vip_protocol;
    }

    public int getCloud_version() {
        return cloud_version;
    }

    public int getFree_times() {
        return free_times;
    }

    /** Never null: an answer without switches has none. */
    public List<String> getFunction_switch() {
        return function_switch != null ? function_switch : java.util.Collections.emptyList();
    }

    public List<String> getVersions() {
        return versions;
    }

    public List<String> getChannels() {
        return channels;
    }

    public boolean getStart_show_retain() {
        return start_show_retain;
    }

    public boolean getNew_show_retain() {
        return new_show_retain;
    }
}
