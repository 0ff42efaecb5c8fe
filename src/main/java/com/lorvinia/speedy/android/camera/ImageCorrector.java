/*
 * Applies shadow removal and sharpening with RenderScript to one image file, on a background
 * AsyncTask. Callers set the shadow flag and the sharpness level, then request a run. A run starts
 * only when no earlier task is still outstanding. It decodes the file into an input allocation if
 * none exists or shadow removal has changed, can replace that input with a top-hat-transformed
 * copy, and then sharpens into a buffer and copies the result into one reused output bitmap. The
 * listener is told on the main thread when a run starts and when it finishes.
 */
package com.lorvinia.speedy.android.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.Type;

public class ImageCorrector {
    // Constants
    public static final String TAG = ImageCorrector.class.getName();

    // Listener
    public interface Listener {
        /**
         * The flag is true when the run must decode and prepare the input again, which takes the
         * most time.
         */
        public void onStartImageCorrection(boolean potentiallyLongRunningTask);
        public void onFinishImageCorrection(Bitmap bitmap);
    }

    // State
    private String bitmapPath;

    /**
     * Holds the task started most recently; when it is null or FINISHED, a new run may begin.
     */
    private ImageCorrectionTask outstandingTask;

    private boolean shadowRemovalEnabled;
    private float sharpnessLevel;

    // Cached RenderScript objects
    private ScriptC_Sharpen sharpenScript;

    // Private properties
    private Context context;
    private Listener listener;

    private RenderScript renderScript;

    private Allocation inputAllocation;
    /**
     * Set from the main thread by setShadowRemovalEnabled and read on the worker thread, so
     * volatile makes the write visible to the worker.
     */
    private volatile boolean inputAllocationStale;
    /**
     * Scratch space shared by both steps: bufferAllocation1 is the top-hat scratch buffer and also
     * the sharpen output, and bufferAllocation2 receives the top-hat result.
     */
    private Allocation bufferAllocation1;
    private Allocation bufferAllocation2;

    private Type allocationType;

    /**
     * A single bitmap is reused across runs and passed to the listener each time, so its pixels
     * change with every run.
     */
    private Bitmap outputBitmap;

    // Initializers
    public ImageCorrector(Context context, String bitmapPath, Listener listener) {
        this.context = context;
        this.listener = listener;
        this.bitmapPath = bitmapPath;

        shadowRemovalEnabled = false;
        sharpnessLevel = 0.0f;
    }

    // Public accessors
    public void performCorrectionInBackground() {
        // A call made while a task is pending or running is dropped; settings changed in the
        // meantime apply only at the next call that starts a task.
        if (outstandingTask == null || outstandingTask.getStatus() == AsyncTask.Status.FINISHED) {
            outstandingTask = new ImageCorrectionTask();
            outstandingTask.execute();
        }
    }

    public Bitmap getOutputBitmap() {
        return outputBitmap;
    }

    public boolean isShadowRemovalEnabled() {
        return shadowRemovalEnabled;
    }

    public float getSharpnessLevel() {
        return sharpnessLevel;
    }

    public void setShadowRemovalEnabled(boolean enabled) {
        shadowRemovalEnabled = enabled;

        // Force recomputing shadow-removed input
        inputAllocationStale = true;
    }

    public void setSharpnessLevel(float level) {
        sharpnessLevel = level;
    }

    public boolean isCorrecting() {
        return outstandingTask != null && outstandingTask.getStatus() == AsyncTask.Status.RUNNING;
    }

    // Worker thread
    private class ImageCorrectionTask extends AsyncTask<Void, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            // A missing input allocation means the input has to be decoded and prepared again
            boolean potentiallyLongTask = (inputAllocation == null || inputAllocationStale);
            listener.onStartImageCorrection(potentiallyLongTask);
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            return performCorrection();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Clearing this before notifying makes isCorrecting return false inside the finish
            // callback, so the activity re-enables its controls there.
            if (outstandingTask == this) {
                outstandingTask = null;
            }
            listener.onFinishImageCorrection(bitmap);
        }
    }

    // Image correction
    private Bitmap performCorrection() {
        // The order matters: the RenderScript context must exist before allocations can be made,
        // and the input must be ready before sharpening reads it.
        prepareRenderScriptIfNeeded();
        prepareInputAllocationIfNeeded();
        performSharpening();
        return outputBitmap;
    }

    private void prepareRenderScriptIfNeeded() {
        if (renderScript == null) {
            this.renderScript = RenderScript.create(this.context);
            this.sharpenScript = new ScriptC_Sharpen(this.renderScript);
        }
    }

    private void prepareInputAllocationIfNeeded() {
        if (inputAllocation == null || inputAllocationStale) {
            // The flag is cleared before decoding, so a toggle that arrives during the decode
            // marks the input stale again for the next run.
            inputAllocationStale = false;
            Bitmap inputBitmap = BitmapFactory.decodeFile(bitmapPath);

            inputAllocation = Allocation.createFromBitmap(renderScript, inputBitmap);
            allocationType = inputAllocation.getType();

            // The buffers and the output bitmap are created once from the type of the first
            // decode; every later decode reads the same file, so the sizes match.
            if (bufferAllocation1 == null) {
                bufferAllocation1 = Allocation.createTyped(renderScript, allocationType);
            }
            if (bufferAllocation2 == null) {
                bufferAllocation2 = Allocation.createTyped(renderScript, allocationType);
            }

            if (outputBitmap == null) {
                int width = allocationType.getX();
                int height = allocationType.getY();
                outputBitmap =
                        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }

            if (shadowRemovalEnabled) {
                performTopHatTransformation(inputAllocation, bufferAllocation1,
                        bufferAllocation2);
                // The top-hat result is copied back over the input, so both sharpening and the
                // plain copy start from the shadow-removed image. Turning removal off marks the
                // input stale, and the next run decodes the original file again.
                inputAllocation.copy1DRangeFrom(0, allocationType.getCount(),
                        bufferAllocation2, 0);
            }
        }
    }

    private void performTopHatTransformation(Allocation inputAllocation,
                                             Allocation allocation1,
                                             Allocation allocation2) {
        // A new top-hat script is created on every call, unlike sharpenScript, which is created
        // once and cached.
        ScriptC_TopHatTransform script = new ScriptC_TopHatTransform(renderScript);

        script.set_inputAllocation(inputAllocation);
        script.set_bufferAllocation(allocation1);
        script.set_outputAllocation(allocation2);

        script.invoke_operation(script);
    }

    private void performSharpening() {
        // At level 0 the sharpen script is skipped entirely, and the input goes straight into the
        // output bitmap.
        if (sharpnessLevel > 0.0f) {
            sharpenScript.set_sharpness(sharpnessLevel);
            sharpenScript.set_inputAllocation(inputAllocation);
            sharpenScript.set_outputAllocation(bufferAllocation1);

            sharpenScript.invoke_operation(sharpenScript);
            bufferAllocation1.copyTo(outputBitmap);
        } else {
            // Copy input to output bitmap
            inputAllocation.copyTo(outputBitmap);
        }
    }
}
