// Stand-in for the hsalf SmileRating widget (not served here): five faces in a row, one selectable by tap.
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SmileRating extends View {
    private static final int NONE = -1;
    private static final int TERRIBLE = 0;
    private static final int GREAT = 4;

    private static final int FACES = 5;

    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint featurePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSmileySelectionListener listener;
    private int selectedSmile = NONE;

    public interface OnSmileySelectionListener {
        void onSmileySelected(int smiley, boolean reselected);
    }

    public SmileRating(Context context) {
        super(context);
        init();
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        featurePaint.setColor(0xFF353431);
        featurePaint.setStyle(Paint.Style.STROKE);
        featurePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        this.listener = listener;
    }

    /** Selects a face (TERRIBLE..GREAT) and tells the listener. */
    public void setSelectedSmile(int smile) {
        boolean reselected = smile == selectedSmile;
        selectedSmile = smile;
        invalidate();
        if (listener != null) {
            listener.onSmileySelected(smile, reselected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Selects only when the finger lifts, by which fifth of the width it was in (x=130 of
        // width 500 gives 130*5/500 = 1, face 1); the library's widget also lets the face be
        // dragged along the row.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int smile = (int) (event.getX() * FACES / getWidth());
            setSelectedSmile(Math.max(TERRIBLE, Math.min(GREAT, smile)));
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(Math.round(FACES * 48 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width / FACES, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) FACES;
        float radius = Math.min(cell, getHeight()) * 0.4f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < FACES; i++) {
            float cx = cell * i + cell / 2f;
            facePaint.setColor(i == selectedSmile ? 0xFFFFD54F : 0xFFBDBDBD);
            canvas.drawCircle(cx, cy, radius, facePaint);
            canvas.drawPoint(cx - radius / 3, cy - radius / 4, featurePaint);
            canvas.drawPoint(cx + radius / 3, cy - radius / 4, featurePaint);
            // The mouth curves from a frown (TERRIBLE) to a smile (GREAT).
            float curve = (i - 2) / 2f * radius / 3;
            RectF mouth = new RectF(cx - radius / 2, cy + radius / 4 - Math.abs(curve), cx + radius / 2,
                    cy + radius / 4 + Math.abs(curve));
            if (curve == 0) {
                canvas.drawLine(mouth.left, mouth.centerY(), mouth.right, mouth.centerY(), featurePaint);
            } else {
                canvas.drawArc(mouth, curve > 0 ? 0 : 180, 180, false, featurePaint);
            }
        }
    }
}
