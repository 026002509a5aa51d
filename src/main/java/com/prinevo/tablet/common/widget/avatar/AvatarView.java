/*
 * Shows a row of circular avatar images that overlap horizontally, keeping at most a set number
 * and dropping the oldest when a new one arrives. Radius, overlap ratio, limit, stacking direction
 * and a pop-in animation come from XML attributes read as text, so values such as "26px", "13dp"
 * or "50%" are accepted. Measuring and layout share one step width derived from radius and
 * overlap, and the drawing order decides whether the newest or the oldest avatar sits on top.
 */
package com.prinevo.tablet.common.widget.avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinevo.tablet.common.R;

/**
 * 头像堆叠显示控件
 */
public class AvatarView extends ViewGroup {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    /**
     * 默认头像半径（dp）
     */
    private static final int DEFAULT_RADIUS = 13;
    /**
     * 默认相邻头像的重叠比例
     */
    private static final float DEFAULT_SPACE = 0.5f;
    private static final int DEFAULT_MAX_COUNT = 6;
    private static final long ANIMATION_DURATION = 300;

    private int mRadius;
    private float mSpace;
    private int mMaxCount;
    private boolean mIsLastComplete;
    private boolean mIsShowAnimation;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AvatarView);
        String radius = readAttr(ta, attrs, R.styleable.AvatarView_avRadius, "avRadius");
        String space = readAttr(ta, attrs, R.styleable.AvatarView_avSpace, "avSpace");
        String maxCount = readAttr(ta, attrs, R.styleable.AvatarView_avMaxCount, "avMaxCount");
        String isLastComplete = readAttr(ta, attrs, R.styleable.AvatarView_avIsLastComplete, "avIsLastComplete");
        String isShowAnimation = readAttr(ta, attrs, R.styleable.AvatarView_avIsShowAnimation, "avIsShowAnimation");
        ta.recycle();

        // A value ending in px is taken as pixels; anything else is taken as dp, e.g. 13 at
        // density 2 gives 26 px. An unparseable px value yields radius 0.
        mRadius = radius != null && radius.endsWith("px") ? (int) parseNumber(radius, 0) : dp2px(parseNumber(radius, DEFAULT_RADIUS));
        mSpace = parseNumber(space, DEFAULT_SPACE);
        // Overlap must stay in [0, 1); a value of 1 or more would give a zero or negative step and
        // pile every avatar onto one spot.
        if (mSpace < 0 || mSpace >= 1) mSpace = DEFAULT_SPACE;
        mMaxCount = Math.max(1, (int) parseNumber(maxCount, DEFAULT_MAX_COUNT));
        // Both flags default to true when the attribute is absent; any text other than "true"
        // turns them off.
        mIsLastComplete = isLastComplete == null || Boolean.parseBoolean(isLastComplete);
        mIsShowAnimation = isShowAnimation == null || Boolean.parseBoolean(isShowAnimation);
        // Without this, getChildDrawingOrder is not consulted when drawing.
        setChildrenDrawingOrderEnabled(true);
    }

    /**
     * 添加一个头像，超过最大数量时移除最早添加的头像
     */
    public void addData(String url) {
        // Index 0 is always the oldest because new views are appended at the end.
        if (getChildCount() >= mMaxCount) {
            removeViewAt(0);
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.loadCircleImageView(getContext(), url, R.mipmap.ic_default_headimg, R.mipmap.ic_default_headimg, imageView);
        addView(imageView, new LayoutParams(mRadius * 2, mRadius * 2));
        if (mIsShowAnimation) {
            imageView.setScaleX(0f);
            imageView.setScaleY(0f);
            imageView.animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION).start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = mRadius * 2;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        }
        // With radius 26 px and overlap 0.5 the step is 26, so three avatars need 52 + 2 × 26 =
        // 104 px plus padding.
        int width = count == 0 ? 0 : size + (count - 1) * getStep();
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = mRadius * 2;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + i * getStep();
            child.layout(left, top, left + size, top + size);
        }
    }

    /**
     * 最后一个头像是否完整显示：是则后加的在上层，否则先加的在上层
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        return mIsLastComplete ? drawingPosition : childCount - 1 - drawingPosition;
    }

    /**
     * Truncated to int, so the offset between neighbours can lose a fraction of a pixel.
     */
    private int getStep() {
        return (int) (mRadius * 2 * (1 - mSpace));
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Takes the typed value coerced to text when present, such as "26.0px" for a dimension;
     * otherwise it falls back to the raw attribute string in the app namespace, or null without an
     * attribute set.
     */
    private static String readAttr(TypedArray ta, AttributeSet attrs, int index, String name) {
        TypedValue value = ta.peekValue(index);
        if (value != null && value.type != TypedValue.TYPE_NULL) {
            CharSequence str = value.coerceToString();
            if (str != null) return str.toString();
        }
        return attrs == null ? null : attrs.getAttributeValue(RES_AUTO, name);
    }

    private static float parseNumber(String value, float def) {
        if (value == null) return def;
        // Keeps only digits, dots and minus signs, so "13.0dip" becomes 13.0 and "50%" becomes 50,
        // which the percent check turns into 0.5; an empty or malformed result falls back to the
        // default.
        String number = value.replaceAll("[^0-9.\\-]", "");
        try {
            float result = Float.parseFloat(number);
            return value.endsWith("%") ? result / 100f : result;
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
