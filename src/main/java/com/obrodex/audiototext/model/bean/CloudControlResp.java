package com.obrodex.audiototext.model.bean;

import java.util.List;

/**
 * The remote switches of the app (control.json): whether cloud control is on for these
 * {@code versions} and {@code channels}, the free uses it grants per function (re-granted when
 * {@code cloud_version} grows) and named feature switches.
 */
public class CloudControlResp {
    public int is_open;
    public int is_show_vip_protocol;
    public int cloud_version;
    public int free_times;
    public String function_switch = "";
    public List<String> versions;
    public List<String> channels;

    public boolean is_open() {
        return is_open == 1;
    }

    public boolean is_show_vip_protocol() {
        return is_show_vip_protocol == 1;
    }

    public int getCloud_version() {
        return cloud_version;
    }

    public int getFree_times() {
        return free_times;
    }

    public String getFunction_switch() {
        return function_switch;
    }

    public List<String> getVersions() {
        return versions;
    }

    public List<String> getChannels() {
        return channels;
    }
}
