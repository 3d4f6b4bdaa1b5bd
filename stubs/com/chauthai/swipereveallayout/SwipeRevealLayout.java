// Stand-in for SwipeRevealLayout: two children, the first (secondary) laid out behind at the right
// edge, the last (main) in front; dragging the main view left reveals the secondary one. open / close
// move the main view, animated through ViewDragHelper or at once.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends ViewGroup {
    private final ViewDragHelper mDragHelper;
    private View mMainView;
    private View mSecondaryView;
    private boolean mOpen;
    private final Runnable mSettle = new Runnable() {
        @Override
        public void run() {
            if (mDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(SwipeRevealLayout.this, this);
            }
        }
    };

    /**
     * The secondary view always sits at the right edge and the main view slides left. The library
     * reads the side and the mode from its dragEdge and mode attributes, which this stub ignores.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mMainView;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(closedLeft() - mSecondaryView.getWidth(), Math.min(left, closedLeft()));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return child.getTop();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return mSecondaryView.getWidth();
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Any leftward release velocity opens the layout and any rightward one closes it,
                // however slow. The library counts a fling only above its minimum fling velocity,
                // and otherwise decides by the half-way point.
                boolean open = xvel < 0 || (xvel == 0
                        && closedLeft() - mMainView.getLeft() > mSecondaryView.getWidth() / 2);
                if (open) {
                    open(true);
                } else {
                    close(true);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mSecondaryView = getChildAt(0);
        mMainView = getChildAt(getChildCount() - 1);
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    public void open(boolean animation) {
        mOpen = true;
        moveMainTo(closedLeft() - mSecondaryView.getWidth(), animation);
    }

    public void close(boolean animation) {
        mOpen = false;
        moveMainTo(closedLeft(), animation);
    }

    private void moveMainTo(int left, boolean animation) {
        if (animation) {
            if (mDragHelper.smoothSlideViewTo(mMainView, left, mMainView.getTop())) {
                ViewCompat.postOnAnimation(this, mSettle);
            }
        } else {
            mDragHelper.abort();
            mMainView.offsetLeftAndRight(left - mMainView.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The secondary view takes the row's height.
        mSecondaryView.measure(MeasureSpec.makeMeasureSpec(mSecondaryView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        mSecondaryView.layout(right - mSecondaryView.getMeasuredWidth(), top, right, bottom);
        int mainLeft = mOpen ? closedLeft() - mSecondaryView.getMeasuredWidth() : closedLeft();
        mMainView.layout(mainLeft, top, mainLeft + (right - closedLeft()), bottom);
    }
}
