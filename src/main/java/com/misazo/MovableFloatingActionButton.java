/*
 * Floating action button that the user can drag within its parent, which still clicks on a short
 * tap. On touch-down it records the raw screen point and the offset to the view's position. Each
 * move places the view at the finger plus that offset, clamped to the parent's size less the
 * margins. On release it counts as a click only if the finger travelled under 10 pixels on both
 * axes. The layout params must be MarginLayoutParams and the parent a View.
 */
package com.misazo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {
    /**
     * Difference between the view's x or y and the raw touch point at touch-down; added to later
     * raw points so the grabbed spot stays under the finger.
     */
    private float offsetX;
    private float offsetY;
    /**
     * Raw screen coordinates at touch-down, kept to measure total travel when the finger lifts.
     */
    private float touchDownRawX;
    private float touchDownRawY;
    public MovableFloatingActionButton(Context context) {
        super(context);
        setupTouchListener();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouchListener();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupTouchListener();
    }
    private void setupTouchListener() {
        setOnTouchListener(this);
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The cast throws ClassCastException if the parent gives the view params without margins.
        ViewGroup.MarginLayoutParams layoutParams =(ViewGroup.MarginLayoutParams) view.getLayoutParams();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownRawX = motionEvent.getRawX();
                touchDownRawY = motionEvent.getRawY();
                // Example: a view at x=100 touched at raw x=300 gives offsetX=-200; a move to raw
                // x=350 then places it at x=150.
                offsetX = view.getX() - touchDownRawX;
                offsetY = view.getY() - touchDownRawY;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                View viewParent = (View) view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();
                // keep the button inside the parent, respecting its margins
                float newX = motionEvent.getRawX() + offsetX;
                newX = Math.max(layoutParams.leftMargin, newX);
                // Example: with parent width 1000, view width 150 and right margin 16, x is capped
                // at 1000-150-16=834.
                newX = Math.min(parentWidth - viewWidth - layoutParams.rightMargin, newX);
                float newY = motionEvent.getRawY() + offsetY;
                newY = Math.max(layoutParams.topMargin, newY);
                newY = Math.min(parentHeight - viewHeight - layoutParams.bottomMargin, newY);
                // A zero-duration animation applies the position at once through translation,
                // without a layout pass.
                view.animate().x(newX) .y(newY) .setDuration(0) .start();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float upRawX = motionEvent.getRawX();
                float upRawY = motionEvent.getRawY();
                float upDX = upRawX - touchDownRawX;
                float upDY = upRawY - touchDownRawY;
                // a release close to the touch-down point counts as a click
                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) {
                    // performClick runs the click listener and accessibility event, and its result
                    // becomes the touch result.
                    return performClick();
                } else {
                    return true;
                }
            }
            default: {
                // Any other action, such as CANCEL, goes to the button's own touch handling.
                return super.onTouchEvent(motionEvent);
            }
        }
    }
}
