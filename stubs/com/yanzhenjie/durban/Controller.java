/*
 * Stand-in for the Durban image-crop library's Controller (not served under the names the tree's
 * callers use): the crop screen's three switches, made through its builder and handed to the crop
 * screen in its intent. newBuilder, Builder and build are Durban's names; the three switches keep
 * the callers' R8 names (which three of Durban's five switches they are can't be told from use).
 */
package com.yanzhenjie.durban;

import java.io.Serializable;

public class Controller implements Serializable {
    public final boolean BaqcOf;
    public final boolean ZUJf;
    public final boolean zKp;

    private Controller(Builder builder) {
        BaqcOf = builder.BaqcOf;
        ZUJf = builder.ZUJf;
        zKp = builder.zKp;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public boolean BaqcOf;
        public boolean ZUJf;
        public boolean zKp;

        public Controller build() {
            return new Controller(this);
        }
    }
}
