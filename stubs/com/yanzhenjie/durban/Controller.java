/*
 * Stand-in for the Durban image-crop library's Controller (not served under the names the tree's
 * callers use): the crop screen's three switches, made through its builder and handed to the crop
 * screen in its intent. Member names are the callers' own.
 */
package com.yanzhenjie.durban;

import java.io.Serializable;

public class Controller implements Serializable {
    public final boolean BaqcOf;
    public final boolean ZUJf;
    public final boolean zKp;

    private Controller(ZUJf builder) {
        BaqcOf = builder.BaqcOf;
        ZUJf = builder.ZUJf;
        zKp = builder.zKp;
    }

    public static ZUJf BaqcOf() {
        return new ZUJf();
    }

    public static class ZUJf {
        public boolean BaqcOf;
        public boolean ZUJf;
        public boolean zKp;

        public Controller BaqcOf() {
            return new Controller(this);
        }
    }
}
