package com.lorvinia.speedy.android.camera;

import android.renderscript.Allocation;
import android.renderscript.RenderScript;

/**
 * Stands in for the class the RenderScript compiler generates from the Sharpen script, whose
 * source is not in the tree (and no RenderScript compiler is available to build one). It has the
 * generated class's members that ImageCorrector uses and runs the same kernel on the CPU: each
 * colour channel moves away from the mean of its four neighbours by 4 x sharpness, clamped to
 * 0..255; alpha and the border pixels are copied. Both allocations hold RGBA_8888 pixels of one
 * type.
 */
public class ScriptC_Sharpen {
    private float mExportVar_sharpness;
    private Allocation mExportVar_inputAllocation;
    private Allocation mExportVar_outputAllocation;

    public ScriptC_Sharpen(RenderScript rs) {
    }

    public synchronized void set_sharpness(float v) {
        mExportVar_sharpness = v;
    }

    public synchronized void set_inputAllocation(Allocation v) {
        mExportVar_inputAllocation = v;
    }

    public synchronized void set_outputAllocation(Allocation v) {
        mExportVar_outputAllocation = v;
    }

    /**
     * Runs the given script's kernel from its input allocation into its output allocation.
     */
    public void invoke_operation(ScriptC_Sharpen script) {
        int width = script.mExportVar_inputAllocation.getType().getX();
        int height = script.mExportVar_inputAllocation.getType().getY();
        byte[] in = new byte[width * height * 4];
        script.mExportVar_inputAllocation.copyTo(in);
        byte[] out = in.clone();
        float amount = 4.0f * script.mExportVar_sharpness;

        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int i = (y * width + x) * 4;
                for (int c = 0; c < 3; c++) {
                    int center = in[i + c] & 0xff;
                    int neighbours = (in[i - 4 + c] & 0xff) + (in[i + 4 + c] & 0xff)
                            + (in[i - width * 4 + c] & 0xff) + (in[i + width * 4 + c] & 0xff);
                    float value = center + amount * (center - neighbours / 4.0f);
                    out[i + c] = (byte) Math.max(0, Math.min(255, Math.round(value)));
                }
            }
        }
        script.mExportVar_outputAllocation.copyFrom(out);
    }
}
