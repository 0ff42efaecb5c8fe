package com.lorvinia.speedy.android.camera;

import android.renderscript.Allocation;
import android.renderscript.RenderScript;

import java.util.ArrayDeque;

/**
 * Stands in for the class the RenderScript compiler generates from the TopHatTransform script,
 * whose source is not in the tree (and no RenderScript compiler is available to build one). It has
 * the generated class's members that ImageCorrector uses and runs the transform on the CPU: each
 * colour channel is closed (a square maximum filter, kept in the buffer allocation, then a minimum
 * filter) to estimate the paper's background without the writing, and the output is
 * 255 - (background - pixel), the inverted black top-hat, which lifts shadows to white while
 * keeping the writing. The square's side is about 1/40 of the longer image side. Alpha is kept.
 * All three allocations hold RGBA_8888 pixels of one type.
 */
public class ScriptC_TopHatTransform {
    private Allocation mExportVar_inputAllocation;
    private Allocation mExportVar_bufferAllocation;
    private Allocation mExportVar_outputAllocation;

    public ScriptC_TopHatTransform(RenderScript rs) {
    }

    public synchronized void set_inputAllocation(Allocation v) {
        mExportVar_inputAllocation = v;
    }

    public synchronized void set_bufferAllocation(Allocation v) {
        mExportVar_bufferAllocation = v;
    }

    public synchronized void set_outputAllocation(Allocation v) {
        mExportVar_outputAllocation = v;
    }

    /**
     * Runs the given script's transform from its input allocation into its output allocation.
     */
    public void invoke_operation(ScriptC_TopHatTransform script) {
        int width = script.mExportVar_inputAllocation.getType().getX();
        int height = script.mExportVar_inputAllocation.getType().getY();
        int radius = Math.max(1, Math.max(width, height) / 80);

        byte[] in = new byte[width * height * 4];
        script.mExportVar_inputAllocation.copyTo(in);

        byte[] dilated = filter(in, width, height, radius, true);
        script.mExportVar_bufferAllocation.copyFrom(dilated);
        byte[] background = filter(dilated, width, height, radius, false);

        byte[] out = new byte[in.length];
        for (int i = 0; i < in.length; i += 4) {
            for (int c = 0; c < 3; c++) {
                int value = 255 - ((background[i + c] & 0xff) - (in[i + c] & 0xff));
                out[i + c] = (byte) Math.max(0, Math.min(255, value));
            }
            out[i + 3] = in[i + 3];
        }
        script.mExportVar_outputAllocation.copyFrom(out);
    }

    /**
     * Square maximum (or minimum) filter of the given radius over each colour channel: one pass
     * along the rows, one along the columns. Alpha is copied.
     */
    private static byte[] filter(byte[] src, int width, int height, int radius, boolean max) {
        byte[] rows = src.clone();
        int[] line = new int[Math.max(width, height)];
        int[] result = new int[line.length];
        for (int c = 0; c < 3; c++) {
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) line[x] = src[(y * width + x) * 4 + c] & 0xff;
                slide(line, result, width, radius, max);
                for (int x = 0; x < width; x++) rows[(y * width + x) * 4 + c] = (byte) result[x];
            }
        }
        byte[] out = rows.clone();
        for (int c = 0; c < 3; c++) {
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) line[y] = rows[(y * width + x) * 4 + c] & 0xff;
                slide(line, result, height, radius, max);
                for (int y = 0; y < height; y++) out[(y * width + x) * 4 + c] = (byte) result[y];
            }
        }
        return out;
    }

    /**
     * dst[i] = max (or min) of src[i - radius .. i + radius] within 0..n-1, using a monotonic
     * queue of indexes.
     */
    private static void slide(int[] src, int[] dst, int n, int radius, boolean max) {
        ArrayDeque<Integer> queue = new ArrayDeque<Integer>();
        int next = 0;
        for (int i = 0; i < n; i++) {
            int end = Math.min(n - 1, i + radius);
            while (next <= end) {
                while (!queue.isEmpty() && (max ? src[queue.peekLast()] <= src[next]
                        : src[queue.peekLast()] >= src[next])) {
                    queue.pollLast();
                }
                queue.addLast(next);
                next++;
            }
            while (queue.peekFirst() < i - radius) queue.pollFirst();
            dst[i] = src[queue.peekFirst()];
        }
    }
}
