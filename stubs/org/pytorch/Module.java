package org.pytorch;

import java.io.File;
import java.util.ArrayDeque;

/**
 * Stand-in for the model engine of org.pytorch:pytorch_android_lite (its native runtime can't run
 * under Robolectric); it takes this class's place ahead of the library's. Called members only:
 * load, forward, destroy. load needs the model file to exist but does not read it. The rule forward
 * counts by: on the [1, 3, H, W] picture tensor, each 4-connected group of at least 4 dark pixels
 * (mean of the three channels below 0.5) is one object; the output is a tuple whose first tensor
 * has one row of 6 floats per object, [centre x, centre y, width, height, 1, 1] in tensor pixels,
 * the row layout the detection models give.
 */
public class Module {
    private Module() {}

    public static Module load(String modelPath) {
        if (!new File(modelPath).isFile()) throw new IllegalStateException("no model file " + modelPath);
        return new Module();
    }

    public IValue forward(IValue... inputs) {
        Tensor in = inputs[0].toTensor();
        long[] s = in.shape();
        int h = (int) s[2], w = (int) s[3], plane = h * w;
        float[] px = in.getDataAsFloatArray();
        boolean[] dark = new boolean[plane];
        for (int i = 0; i < plane; i++) dark[i] = (px[i] + px[plane + i] + px[2 * plane + i]) / 3 < 0.5f;
        float[] rows = new float[plane / 4 * 6];
        int n = 0;
        ArrayDeque<Integer> todo = new ArrayDeque<>();
        for (int start = 0; start < plane; start++) {
            if (!dark[start]) continue;
            dark[start] = false;
            todo.add(start);
            int count = 0, left = w, top = h, right = -1, bottom = -1;
            while (!todo.isEmpty()) {
                int p = todo.poll(), x = p % w, y = p / w;
                count++;
                left = Math.min(left, x); right = Math.max(right, x);
                top = Math.min(top, y); bottom = Math.max(bottom, y);
                if (x > 0 && dark[p - 1]) { dark[p - 1] = false; todo.add(p - 1); }
                if (x < w - 1 && dark[p + 1]) { dark[p + 1] = false; todo.add(p + 1); }
                if (y > 0 && dark[p - w]) { dark[p - w] = false; todo.add(p - w); }
                if (y < h - 1 && dark[p + w]) { dark[p + w] = false; todo.add(p + w); }
            }
            if (count < 4) continue;
            float bw = right - left + 1, bh = bottom - top + 1;
            System.arraycopy(new float[]{left + bw / 2, top + bh / 2, bw, bh, 1f, 1f}, 0, rows, n++ * 6, 6);
        }
        float[] out = java.util.Arrays.copyOf(rows, n * 6);
        return IValue.tupleFrom(IValue.from(Tensor.fromBlob(out, new long[]{1, n, 6})));
    }

    public void destroy() {}
}
