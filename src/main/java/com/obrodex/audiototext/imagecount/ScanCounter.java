/*
 * Runs an object-detection model on a bitmap off the main thread and reports the kept boxes back
 * on the main thread. The shared enum instance owns one loaded model, one single-thread executor
 * and one main-looper handler. initialize must run before runModel, because runModel submits to
 * the executor that initialize creates. loadModel must run before a run can produce boxes. Each
 * run scales the bitmap into a 640x640 white canvas, turns it into a float tensor and runs the
 * model under the instance lock. It then decodes rows of six floats into boxes in source-bitmap
 * coordinates, sorts them by score and keeps them by greedy overlap suppression.
 */
package com.obrodex.audiototext.imagecount;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.pytorch.IValue;
import org.pytorch.Module;
import org.pytorch.Tensor;
import org.pytorch.torchvision.TensorImageUtils;

public enum ScanCounter
{
    /**
     * The single instance holds all state, so every caller shares one model, one executor and one
     * handler.
     */
    INSTANCE;

    private Module mModule;

    private Handler mHandler;

    private ExecutorService mExecutorService;

    /**
     * Set once, so that later initialize calls keep the existing executor and handler instead of
     * replacing them.
     */
    private boolean isInitialized;

    private final float[] NO_MEAN_RGB = new float[]{0.0f, 0.0f, 0.0f};
    private final float[] NO_STD_RGB = new float[]{1.0f, 1.0f, 1.0f};
    private final int INPUT_TENSOR_WIDTH = 640;
    private final int INPUT_TENSOR_HEIGHT = 640;

    /**
     * Suppression stops adding boxes once this many have been kept.
     */
    private final int BOX_LIMIT = 9999;

    public void initialize()
    {
        if (!isInitialized)
        {
            // One worker thread, so submitted runs execute one at a time in submission order.
            mExecutorService = Executors.newFixedThreadPool(1);
            mHandler = new Handler(Looper.getMainLooper());
            isInitialized = true;
        }
    }

    /**
     * Synchronized on the instance, the same lock that runModel holds around forward, so the old
     * module is not destroyed while a run is inside forward. The previous module is destroyed
     * before its replacement is loaded.
     */
    public synchronized void loadModel(String moduleFileAbsolutePath)
    {
        if (mModule != null)
        {
            mModule.destroy();
        }
        mModule = Module.load(moduleFileAbsolutePath);
    }


    /**
     * Runs asynchronously. The listener may be null; if set, it gets onStart and then onResults on
     * the main thread, with null when the run fails. The caller keeps ownership of bitmap, and it is
     * never recycled here.
     */
    public void runModel(Bitmap bitmap, float probThreshold, ResultListener listener)
    {
        mExecutorService.submit(new Runnable()
        {
            // Kept per run, so that the box mapping below divides by the scale used for this run's
            // bitmap.
            private float scale;

            @Override
            public void run()
            {
                // onStart is posted before any work, so on the main thread it always precedes the
                // matching onResults.
                mHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (listener != null)
                            listener.onStart();
                    }
                });
                try
                {
//                 这里对图片做了预处理, 使其适应模型输入参数
                Bitmap croppedBmp = Bitmap.createBitmap(INPUT_TENSOR_HEIGHT, INPUT_TENSOR_WIDTH, bitmap.getConfig());
                // Uniform fit into 640x640. For example, 1280x960 gives min(0.5, 0.667) = 0.5, so
                // the image is drawn at 640x480 from the top-left corner.
                scale = Math.min((float) INPUT_TENSOR_WIDTH / bitmap.getWidth(), (float) INPUT_TENSOR_HEIGHT / bitmap.getHeight());
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);

                Canvas canvas = new Canvas(croppedBmp);
                // The part of the canvas that the scaled image does not cover stays white.
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, matrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

                // A mean of zero and a standard deviation of one leave the library's own pixel
                // scaling unchanged.
                Tensor inputTensor = TensorImageUtils.bitmapToFloat32Tensor(croppedBmp, NO_MEAN_RGB, NO_STD_RGB);
                Tensor outputTensor;
                synchronized (ScanCounter.this)
                {
                    // Only the first element of the output tuple is used. The lock is shared with
                    // loadModel.
                    outputTensor = mModule.forward(IValue.from(inputTensor)).toTuple()[0].toTensor();
                }
                float[] detectionArr = outputTensor.getDataAsFloatArray();

                // The one threshold serves both as the minimum for a row's fifth value and as the
                // overlap limit in suppression.
                float confThreshold = probThreshold;
                float nmsThreshold = probThreshold;
                ArrayList<Detection> allCandidates = new ArrayList<>();
                // The output is read as consecutive rows of six floats. The first four are centre
                // x, centre y, width and height in tensor pixels.
                for (int i = 0; i < detectionArr.length; i += 6)
                {
                    if (detectionArr[i + 4] > confThreshold)
                    {
                        float cx = detectionArr[i + 0];
                        float cy = detectionArr[i + 1];
                        float w = detectionArr[i + 2];
                        float h = detectionArr[i + 3];
                        float cc = detectionArr[i + 5];

                        // Undoes the scale to reach source coordinates. With scale 0.5, cx=100,
                        // cy=50, w=40 and h=20 give (80,40,120,60) / 0.5 = (160,80,240,120).
                        RectF detection = new RectF(
                                (cx - w / 2) / scale, (cy - h / 2) / scale,
                                (cx + w / 2) / scale, (cy + h / 2) / scale
                        );

                        Detection d = new Detection();
                        d.score = cc;
                        d.box = detection;
                        allCandidates.add(d);
                    }
                }

                // highest score first
                Collections.sort(allCandidates, (d1, d2) -> Float.compare(d2.score, d1.score));
                ArrayList<Detection> nmsCandidates = new ArrayList<>();
                int totalboxes = allCandidates.size();
                // Here true means the box is still a candidate. It is cleared when a
                // higher-scoring kept box overlaps it too much.
                boolean[] isSuppressed = new boolean[totalboxes];
                Arrays.fill(isSuppressed, true);

                boolean exitOuterLoop = false;
                int leftboxes = totalboxes;
                // Greedy pass in descending score order. Each box still marked true is kept and
                // then clears the lower-scoring boxes that overlap it.
                for (int i = 0; i < allCandidates.size() && !exitOuterLoop; i++)
                {

                    if (isSuppressed[i])
                    {
                        Detection detection = allCandidates.get(i);
                        nmsCandidates.add(detection);
                        // The box that reaches the limit is itself kept before the loop stops.
                        if (nmsCandidates.size() >= BOX_LIMIT)
                        {
                            break;
                        }
                        for (int j = i + 1; j < allCandidates.size(); j++)
                        {
                            if (isSuppressed[j])
                            {
                                Detection detection2 = allCandidates.get(j);
                                float areai = (detection.box.right - detection.box.left) * (detection.box.bottom - detection.box.top);
                                float areaj = (detection2.box.right - detection2.box.left) * (detection2.box.bottom - detection2.box.top);
                                float overlap;
                                // A box with zero or negative area gets overlap 0, which also
                                // avoids dividing by zero.
                                if (!(areai <= 0) && !(areaj <= 0))
                                {
                                    float insectLeft = Math.max(detection.box.left, detection2.box.left);
                                    float insectTop = Math.max(detection.box.top, detection2.box.top);
                                    float insectRight = Math.min(detection.box.right, detection2.box.right);
                                    float insectBottom = Math.min(detection.box.bottom, detection2.box.bottom);
                                    float insectWidth = Math.max((insectRight - insectLeft), 0);
                                    float insectHeight = Math.max((insectBottom - insectTop), 0);
                                    float insectArea = insectWidth * insectHeight;
                                    // Intersection over union. Two boxes of area 100 that share 50
                                    // give 50 / (100 + 100 - 50) = 0.333.
                                    overlap = insectArea / (areai + areaj - insectArea);
                                }
                                else
                                {
                                    overlap = 0.0f;
                                }
                                if (overlap > nmsThreshold)
                                {
                                    isSuppressed[j] = false;
                                    // leftboxes counts the boxes not yet suppressed. When it
                                    // reaches zero, the outer loop ends as well.
                                    leftboxes--;
                                    if (leftboxes <= 0)
                                    {
                                        exitOuterLoop = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // Only the scratch canvas bitmap is recycled here.
                croppedBmp.recycle();

                // The list may be empty when no row passes the threshold. It is in descending
                // score order.
                mHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (listener != null)
                            listener.onResults(nmsCandidates);
                    }
                });
                }
                catch (Exception e)
                {
                    // A failed run (no model loaded, a bitmap config that cannot be copied) still
                    // answers, with null in place of the list.
                    mHandler.post(() ->
                    {
                        if (listener != null)
                            listener.onResults(null);
                    });
                }
            }
        });
    }


    /**
     * Both callbacks arrive on the main thread through the shared handler.
     */
    public interface ResultListener
    {
        void onStart();

        void onResults(ArrayList<Detection> detections);
    }

    /**
     * score is the sixth value of its output row, and box is in the coordinates of the bitmap that
     * was passed in.
     */
    public static class Detection
    {
        public Float score;
        public RectF box;
    }

}
