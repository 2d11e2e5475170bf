/*
 * Draws a sensor-driven compass: a crosshair and heading line fixed at the center, a tick ring
 * turned against the heading, a degree scale, a triangle, direction letters, and a small circle
 * that moves with tilt. While the view is attached, accelerometer and magnetometer readings arrive
 * in onSensorChanged and are low-pass filtered into shared arrays. They are then turned into an
 * azimuth from 0 to 360 degrees plus needle coordinates. That method notifies the listener, may
 * vibrate briefly, and invalidates, so onDraw repaints from those fields. All drawing uses dp
 * offsets around the center of a view measured to the full screen size.
 */
package com.bravotra.mesurecore.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import com.obrodex.audiototext.R;

public class CompassView extends View implements SensorEventListener {


    /**
     * Colors and sizes are read from XML attributes once in the constructor and stay fixed for the
     * life of the view.
     */
    public final int innerTextColor;
    public final int tickMarksColor;
    public final int crossLineColor;
    public final int tickTextColor;
    public final int directionOutColor;
    public final int triangleOutColor;
    public final int centerTenColor;
    public final int centerCircleColor;
    /**
     * Radius of the tilt circle in pixels; its cross arms reach half of it on each side of the
     * needle point.
     */
    public final float centerCircleRadius;
    /**
     * Text sizes in pixels: the inner size is for the four direction letters, the outer size for
     * the degree labels.
     */
    public final float innerBorderTextSize;
    public final float outerBorderTextSize;

    /* sensor manager */
    public SensorManager sensorManager;

    /* magnetic sensor */
    public Sensor magneticSensor;

    /* accelerometer sensor */
    public Sensor accelerometerSensor;

    /* magnetic values */
    public final float[] magneticValues = new float[3];

    /* accelerometer values */
    public final float[] accelerometerValues = new float[3];

    /* rotation matrix */
    public final float[] rotationMatrix = new float[9];

    /* inclination matrix */
    public final float[] inclinationMatrix = new float[9];

    /* orientation values */
    public final float[] orientationValues = new float[3];

    /* compass change listener */
    public OnCompassChangeListener compassChangeListener;

    /* paint */
    public Paint paint;

    /* path */
    public Path path;

    /* font metrics */
    public Paint.FontMetrics fontMetrics;

    /* azimuth */
    public float azimuth;

    /* vibrator */
    public Vibrator vibrator;

    /* needle x */
    public float needleX;

    /* needle y */
    public float needleY;

    /**
     * * constructor
     *
     * @param context context
     * @param attrs   attribute set
     */
    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        /* sensors */
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on devices without that sensor; onAttachedToWindow checks
        // for this before registering.
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        paint = new Paint();
        path = new Path();
        paint.setAntiAlias(true);
        fontMetrics = new Paint.FontMetrics();
        /* vibrator */
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Each attribute falls back to its literal default when absent, and the dp defaults are
        // converted with the current display density before recycle.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompassView);
        /* color */
        innerTextColor = typedArray.getColor(R.styleable.CompassView_inner_text_color, 0xFFCCCCCC);
        tickMarksColor = typedArray.getColor(R.styleable.CompassView_tick_marks_color, 0xFFFFFFFF);
        crossLineColor = typedArray.getColor(R.styleable.CompassView_cross_line_color, 0xFFFFFFFF);
        tickTextColor = typedArray.getColor(R.styleable.CompassView_tick_text_color, 0xFFFFFFFF);
        directionOutColor = typedArray.getColor(R.styleable.CompassView_direction_out_color, 0xFFFFFFFF);
        triangleOutColor = typedArray.getColor(R.styleable.CompassView_triangle_out_color, 0xFFFF0000);
        centerTenColor = typedArray.getColor(R.styleable.CompassView_center_ten_color, 0xFF555555);
        centerCircleColor = typedArray.getColor(R.styleable.CompassView_center_circle_color, 0xFF1E1E1E);
        /* center circle radius */
        centerCircleRadius =
                typedArray.getDimension(R.styleable.CompassView_center_circle_radius, dpToPx(50));
        /* inner border text size */
        innerBorderTextSize =
                typedArray.getDimension(R.styleable.CompassView_inner_border_text, dpToPx(20));

        /* outer border text size */
        outerBorderTextSize =
                typedArray.getDimension(R.styleable.CompassView_outer_border_text, dpToPx(15));
        typedArray.recycle();
    }

    /**
     * *
     *
     * @param dp convert values to pixel values
     * @return Returns the number of pixels
     */
    public final int dpToPx(float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncation: 50 dp at density 2.75 gives
        // 137.5 + 0.5, which truncates to 138 px.
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts from attach to detach at the game rate, so readings arrive only while
        // the view is in a window.
        if (null != magneticSensor) {
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        }
        if (null != accelerometerSensor) {
            sensorManager.registerListener(this, accelerometerSensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregistering without a sensor argument removes this listener from both sensors at once.
        super.onDetachedFromWindow();
        /* cancels the registration with the sensor manager */
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Save and restore isolate canvas transforms only; the shared paint keeps whatever color,
        // stroke width and style the previous group set.
        canvas.save();
        /* circle */
        paint.setColor(centerCircleColor);
        // The tilt circle is drawn at the needle position, which stays at 0,0 until the first
        // successful sensor update.
        canvas.drawCircle(needleX, needleY, centerCircleRadius, paint);
        /* ten */
        paint.setColor(centerTenColor);
        paint.setStrokeWidth(3);
        // Cross through the tilt circle, half the radius each way, so it moves together with the
        // circle.
        canvas.drawLine(needleX - (centerCircleRadius / 2), needleY,
                needleX + (centerCircleRadius / 2), needleY, paint);
        paint.setStrokeWidth(3);
        canvas.drawLine(needleX, needleY - (centerCircleRadius / 2),
                needleX, needleY + (centerCircleRadius / 2), paint);
        canvas.restore();
        canvas.save();
        paint.setColor(directionOutColor);
        paint.setStrokeWidth(8);
        // Heading line straight up from the center, from 120 to 180 dp above it, drawn on an
        // unrotated canvas.
        canvas.drawLine(getMeasuredWidth() / 2f, (getMeasuredHeight() / 2f) - dpToPx(120),
                getMeasuredWidth() / 2f, (getMeasuredHeight() / 2f) - dpToPx(180), paint);
        canvas.restore();
        canvas.save();
        /* cross line */
        paint.setColor(crossLineColor);
        paint.setStrokeWidth(2);
        // Crosshair through the view center, reaching 80 dp to each side.
        canvas.drawLine(((getMeasuredWidth() / 2f) - dpToPx(80)), getMeasuredHeight() / 2f,
                (getMeasuredWidth() / 2f) + dpToPx(80), getMeasuredHeight() / 2f, paint);
        paint.setStrokeWidth(2);
        canvas.drawLine(getMeasuredWidth() / 2f, ((getMeasuredHeight() / 2f) - dpToPx(80)),
                getMeasuredWidth() / 2f, (getMeasuredHeight() / 2f) + dpToPx(80), paint);
        canvas.restore();
        /* tick mark */
        canvas.save();
        // Rotating by minus azimuth about the center turns the tick ring opposite to the heading;
        // a heading of 90 turns it 90 degrees counterclockwise.
        canvas.rotate(-azimuth, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        // 180 ticks, each followed by a 2-degree turn, cover 360 degrees; the turns add up from
        // tick to tick because no restore happens inside the loop.
        for (int i = 0; i < 180; i++) {
            // Every 15th tick (i = 7, 22, 37, ...) is drawn 8 px wide, giving one thick tick per
            // 30 degrees; the rest are 1.5 px.
            if (i % 15 == 7) {
                canvas.save();
                paint.setColor(tickMarksColor);
                paint.setStrokeWidth(8);
                // Each tick runs diagonally up and to the left from offset (-85,-85) to (-95,-95)
                // dp, which is about 120 to 134 dp from the center.
                canvas.drawLine(((getMeasuredWidth() / 2f) - dpToPx(85)),
                        (getMeasuredHeight() / 2f) - dpToPx(85),
                        ((getMeasuredWidth() / 2f) - dpToPx(95)),
                        (getMeasuredHeight() / 2f) - dpToPx(95), paint);
                canvas.rotate(2, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
            } else {
                canvas.save();
                paint.setColor(tickMarksColor);
                paint.setStrokeWidth(1.5f);
                canvas.drawLine(((getMeasuredWidth() / 2f) - dpToPx(85)),
                        (getMeasuredHeight() / 2f) - dpToPx(85),
                        ((getMeasuredWidth() / 2f) - dpToPx(95)),
                        (getMeasuredHeight() / 2f) - dpToPx(95), paint);
                canvas.rotate(2, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
            }
        }
        canvas.restore();
        /* triangle paint */
        canvas.save();
        paint.setColor(triangleOutColor);
        paint.setStyle(Paint.Style.FILL);
        // Triangle with its tip 145 dp above the center and two corners 8 dp to either side at 135
        // dp.
        path.moveTo((getMeasuredWidth() / 2f), (getMeasuredHeight() / 2f) - dpToPx(145));
        path.lineTo((getMeasuredWidth() / 2f) - dpToPx(8),
                (getMeasuredHeight() / 2f) - dpToPx(135));
        path.lineTo((getMeasuredWidth() / 2f) + dpToPx(8),
                (getMeasuredHeight() / 2f) - dpToPx(135));
        canvas.drawPath(path, paint);
        canvas.restore();

        /* outer border text */
        canvas.save();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(tickTextColor);
        paint.setTextSize(outerBorderTextSize);
        // Labels 0 to 330 are drawn 150 dp above the center; each 30-degree rotation adds to the
        // previous one within this save.
        canvas.drawText("0", getMeasuredWidth() / 2f,
                (getMeasuredHeight() / 2f) - dpToPx(150), paint);
        canvas.rotate(30, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawText("30", getMeasuredWidth() / 2f,
                (getMeasuredHeight() / 2f) - dpToPx(150), paint);
        canvas.rotate(30, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawText("60", getMeasuredWidth() / 2f,
                (getMeasuredHeight() / 2f) - dpToPx(150), paint);
        canvas.rotate(30, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawText("90", getMeasuredWidth() / 2f,
                (getMeasuredHeight() / 2f) - dpToPx(150), paint);
        canvas.rotate(30, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawText("120", getMeasuredWidth() / 2f,
                (getMeasuredHeight() / 2f) - dpToPx(150), paint);
        canvas.rotate(30, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawText("150", getMeasuredWidth() / 2f,
                (getMeasuredHeight() / 2f) - dpToPx(150), paint);
        canvas.rotate(30, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawText("180", getMeasuredWidth() / 2f,
                (getMeasuredHeight() / 2f) - dpToPx(150), paint);
        canvas.rotate(30, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawText("210", getMeasuredWidth() / 2f,
                (getMeasuredHeight() / 2f) - dpToPx(150), paint);
        canvas.rotate(30, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawText("240", getMeasuredWidth() / 2f,
                (getMeasuredHeight() / 2f) - dpToPx(150), paint);
        canvas.rotate(30, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawText("270", getMeasuredWidth() / 2f,
                (getMeasuredHeight() / 2f) - dpToPx(150), paint);
        canvas.rotate(30, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawText("300", getMeasuredWidth() / 2f,
                (getMeasuredHeight() / 2f) - dpToPx(150), paint);
        canvas.rotate(30, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        canvas.drawText("330", getMeasuredWidth() / 2f,
                (getMeasuredHeight() / 2f) - dpToPx(150), paint);
        canvas.restore();
        /* the inner text of the ring */
        canvas.save();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(innerTextColor);
        paint.setTextSize(innerBorderTextSize);
        paint.getFontMetrics(fontMetrics);
        // Ascent is negative, so (descent + ascent) / 2 is the offset from the baseline to the
        // text's vertical middle; for example, ascent -20 and descent 5 give -7.5, so subtracting
        // it puts the baseline 7.5 px below the anchor and centers the glyph.
        float baseline = (fontMetrics.descent + fontMetrics.ascent) / 2f;
        canvas.save();
        // The rotation pivots on the letter's own anchor, 100 dp from the center, so each letter
        // turns by azimuth in place rather than moving around the ring.
        canvas.rotate(azimuth, getMeasuredWidth() / 2f,
                (getMeasuredHeight() / 2f) - dpToPx(100));
        /* north */
        canvas.drawText("北", getMeasuredWidth() / 2f,
                ((getMeasuredHeight() / 2f) - dpToPx(100)) - baseline, paint);
        canvas.restore();
        canvas.save();
        canvas.rotate(azimuth, (getMeasuredWidth() / 2f) - dpToPx(100),
                getMeasuredHeight() / 2f);
        /* west */
        canvas.drawText("西", (getMeasuredWidth() / 2f) - dpToPx(100),
                (getMeasuredHeight() / 2f) - baseline, paint);
        canvas.restore();
        canvas.save();
        canvas.rotate(azimuth, getMeasuredWidth() / 2f,
                (getMeasuredHeight() / 2f) + dpToPx(100));
        /* south */
        canvas.drawText("南", getMeasuredWidth() / 2f,
                ((getMeasuredHeight() / 2f) + dpToPx(100)) - baseline, paint);
        canvas.restore();
        canvas.save();
        canvas.rotate(azimuth, (getMeasuredWidth() / 2f) + dpToPx(100),
                getMeasuredHeight() / 2f);
        /* east */
        canvas.drawText("东", (getMeasuredWidth() / 2f) + dpToPx(100),
                (getMeasuredHeight() / 2f) - baseline, paint);
        canvas.restore();
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming specs are ignored; width and height are forced to the full display size in
        // pixels with EXACTLY.
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightMeasure =
                MeasureSpec.makeMeasureSpec(heightPixels, MeasureSpec.EXACTLY);
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthPixels,
                MeasureSpec.EXACTLY), heightMeasure);
    }

    /**
     * Accuracy changes are not acted on.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Exponential low-pass filter: each value keeps 97% of the old value and adds 3% of the
        // new reading, so from 0 a steady reading of 9.8 gives 0.294 after one event. Events from
        // other sensor types go on to the recomputation with unchanged arrays.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues[0] = accelerometerValues[0] * 0.97f +
                    event.values[0] * (1f - 0.97f);
            accelerometerValues[1] = accelerometerValues[1] * 0.97f +
                    event.values[1] * (1f - 0.97f);
            accelerometerValues[2] = accelerometerValues[2] * 0.97f +
                    event.values[2] * (1f - 0.97f);
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues[0] = magneticValues[0] * 0.97f +
                    event.values[0] * (1f - 0.97f);
            magneticValues[1] = magneticValues[1] * 0.97f +
                    event.values[1] * (1f - 0.97f);
            magneticValues[2] = magneticValues[2] * 0.97f +
                    event.values[2] * (1f - 0.97f);
        }
        // getRotationMatrix returns false when the filtered gravity vector is too weak, as just
        // after start while the filter climbs from zero; in that case no field changes and nothing
        // is redrawn.
        if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix,
                accelerometerValues, magneticValues)) {
            // getOrientation fills azimuth first, in radians from -π to π, followed by pitch and
            // roll.
            SensorManager.getOrientation(rotationMatrix, orientationValues);
            /* azimuth */
            float azimuthValue =
                    (float) Math.toDegrees(orientationValues[0]);
            /* pitch value */
            float pitchValue =
                    (float) Math.toDegrees(orientationValues[1]);
            /* roll values */
            float rollValue = (float) Math.toDegrees(orientationValues[2]);
            /* coordinates of the point */
            float x = accelerometerValues[0];
            float y = accelerometerValues[1];
            /* needle x */
            needleX = getMeasuredWidth() / 2f - x * 5;
            /* needle y */
            needleY = getMeasuredHeight() / 2f + y * 5;
            // Maps -180..180 to 0..360: -90 becomes 270, while values from 0 to 180 pass through
            // unchanged.
            if (azimuthValue <= 180 && azimuthValue >= 0) {
                azimuth = azimuthValue;
            } else if (azimuthValue >= -180 && azimuthValue < 0) {
                azimuth = 360 + azimuthValue;
            }
            if (null != compassChangeListener) {
                compassChangeListener.onCompassChanged(azimuth);
            }
            // Vibrates for 2 ms only when the float azimuth is an exact multiple of 15, such as
            // 45.0; 45.1 does not trigger it.
            if (azimuth % 15 == 0) {
                vibrator.vibrate(2);
            }
            // Repaint, listener call and vibration all follow the same successful update, so the
            // view and listener see the same azimuth.
            invalidate();
        }
    }

    /**
     * *
     *
     * @param compassChangeListener set the compass listener
     */
    public void setOnCompassChangeListener(OnCompassChangeListener compassChangeListener) {
        // Holds a single listener; setting a new one replaces the old, and null stops
        // notifications.
        this.compassChangeListener = compassChangeListener;
    }

    /* compass listener */
    public interface OnCompassChangeListener {
        /**
         * *
         *
         * @param azimuth azimuth
         */
        void onCompassChanged(float azimuth);
    }
}
