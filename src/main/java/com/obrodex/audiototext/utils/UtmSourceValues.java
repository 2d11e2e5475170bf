/*
 * Source channel values; each toString returns text identical to the constant's own name.
 */
package com.obrodex.audiototext.utils;

public enum UtmSourceValues {
    DouYin {
        @Override
        public String toString() {
            return "DouYin";
        }
    },
    KuaiShou {
        @Override
        public String toString() {
            return "KuaiShou";
        }
    }
}
