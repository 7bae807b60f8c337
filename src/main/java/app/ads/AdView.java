/*
 * Sizes and positions a view group around its first child and keeps that child centered. onMeasure
 * uses the child's measured size. If the child is missing or has visibility 8, it uses the pixel
 * size of the ad size from getAdSize instead. onLayout then centers the child inside the bounds
 * that measurement produced.
 */
package app.ads;

import app.core2.AdLog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adsconfig.AdDimensions;
import adsconfig.AdEventListener;

public final class AdView extends ViewGroup {

    public String getAdUnitId() {
        throw null;
    }

    public AdDimensions getAdSize() {
        throw null;
    }

    public void setAdListener(AdEventListener adListener) {
        throw null;
    }

    public AdEventListener getAdListener() {
        throw null;
    }

    public void setAdUnitId(String adUnitId) {
        throw null;
    }

    public void setAdSize(AdDimensions adSize) {
        throw null;
    }

    protected AdView() {
        super(null);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // Nothing is laid out when there is no first child or its visibility is 8, the platform's
        // GONE value.
        if (childAt == null || childAt.getVisibility() == 8) {
            return;
        }
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Center the single child inside this view
        int childLeft = ((right - left) - measuredWidth) / 2;
        // Integer division sends an odd spare pixel right or down. A 320x50 parent with a 300x41
        // child gives left 10, top 4 and layout(10, 4, 310, 45). A child larger than the parent
        // gets negative offsets.
        int childTop = ((bottom - top) - measuredHeight) / 2;
        childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height = 0;
        View childAt = getChildAt(0);
        if (childAt == null || childAt.getVisibility() == 8) {
            AdDimensions adSize = null;
            // If getAdSize throws NullPointerException, the error is logged and the size falls
            // back to 0 by 0.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                AdLog.error("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            } else {
                width = 0;
            }
        } else {
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        // The wanted size never drops below the suggested minimum, and resolveSize then fits it to
        // the parent's measure spec.
        setMeasuredDimension(View.resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), View.resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }
}
