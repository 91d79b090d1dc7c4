/*
 * Draws the value as an arc of 3.6 degrees per unit, so the maximum is fixed at 100, and reads
 * none of the library's own XML attributes, unlike the library, where both can be set.
 */
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the CircleProgressView library (at.grabner:circleprogress), which no package
 * registry serves: a ring whose arc and centre text show the value, 0 to 100.
 */
public class CircleProgressView extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(12 * context.getResources().getDisplayMetrics().density);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(24 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ring.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ring.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 0, 360, false, ring);
        ring.setColor(Color.rgb(0x43, 0xA0, 0x47));
        canvas.drawArc(bounds, -90, 3.6f * value, false, ring);
        canvas.drawText(Math.round(value) + "%", getWidth() / 2f, getHeight() / 2f - (text.descent() + text.ascent()) / 2, text);
    }
}
