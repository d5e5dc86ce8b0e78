// Stands in for top.defaults:colorpicker's ColorPickerView, which is not served.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A hue/saturation colour wheel (full brightness). The marker follows the finger; the colour under it when the finger
 * lifts is the picked one and goes to the subscribed observers. setInitialColor only moves the marker: its callers tell the
 * device and their view model themselves (ColorPickerFragment's recent colours).
 */
public class ColorPickerView extends View {
    private final List<ColorObserver> observers = new ArrayList<>();
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 0f, 1f};
    private float cx, cy, radius;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(4f);
        markerPaint.setColor(Color.DKGRAY);
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
    }

    public void setInitialColor(int color) {
        Color.colorToHSV(color, hsv);
        // Brightness is forced to full here, so a dim colour shows only by its hue and saturation;
        // the library view keeps brightness on its own slider, which this stub lacks.
        hsv[2] = 1f;
        invalidate();
    }

    private void emit(int color) {
        for (ColorObserver observer : new ArrayList<>(observers)) {
            observer.onColor(color, true, true);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        cx = w / 2f;
        cy = h / 2f;
        radius = Math.max(1f, Math.min(w, h) / 2f - 8f);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{(360f - i * 60f) % 360f, 1f, 1f});
        }
        Shader sweep = new SweepGradient(cx, cy, hues, null);
        Shader white = new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(sweep, white, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(cx, cy, radius, wheelPaint);
        double angle = Math.toRadians(-hsv[0]);
        float r = hsv[1] * radius;
        canvas.drawCircle(cx + (float) (Math.cos(angle) * r), cy + (float) (Math.sin(angle) * r), 12f, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - cx;
        float dy = event.getY() - cy;
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(-dy, dx)) + 360.0) % 360.0);
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        invalidate();
        // Observers hear only the lift, as the library does only after
        // setOnlyUpdateOnTouchEventUp(true); by default it also reports colours while dragging.
        if (action == MotionEvent.ACTION_UP) {
            performClick();
            emit(Color.HSVToColor(hsv));
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
