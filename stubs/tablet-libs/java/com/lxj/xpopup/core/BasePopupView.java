// Stand-in for XPopup (not served by Maven Central): only what this project calls.
package com.lxj.xpopup.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long DURATION = 220;
    private static final int SHADOW = 0x80000000;
    private static final int DISMISSED = 0, SHOWING = 1, DISMISSING = 2;
    private static final int CENTER = 0, BOTTOM = 1, DRAWER = 2, POSITION = 3, ATTACH = 4, PART = 5, FULL = 6;

    public PopupInfo popupInfo;
    private final Box box;
    private final Paint shadowPaint = new Paint();
    private final Rect anchor = new Rect();
    private final Runnable shownTask = this::shown;
    private final Runnable dismissedTask = this::finishDismiss;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ValueAnimator shadowAnimator;
    private float shadowLevel;
    private boolean inflated;
    private boolean created;
    private boolean above;
    private int state = DISMISSED;
    private int kind = CENTER;
    private Runnable afterDismiss;
    private View previousFocus;
    private OnBackPressedCallback backCallback;
    private Lifecycle hostLifecycle;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) destroy();
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        box = new Box(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setClickable(true);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setFocusable(true);
        setFocusableInTouchMode(true);
        setTranslationZ(1000f);
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    protected boolean onBackPressed() {
        return false;
    }

    protected int getMaxHeight() {
        return info().maxHeight;
    }

    protected int getPopupWidth() {
        return 0;
    }

    public ViewGroup getPopupContentView() {
        return box;
    }

    public boolean isShow() {
        return state == SHOWING;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || state == SHOWING) return this;
        if (state == DISMISSING) {
            MAIN.removeCallbacks(dismissedTask);
            finishDismiss();
        }
        ViewGroup parent = activity.findViewById(android.R.id.content);
        if (parent == null) return this;
        PopupInfo info = info();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) lifecycle = new LifecycleRegistry(this);
        if (!inflated) {
            inflated = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
        }
        if (!created) {
            created = true;
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
        }
        kind = resolveKind();
        place();
        beforeShow();
        if (info.xPopupCallback != null) info.xPopupCallback.beforeShow(this);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        state = SHOWING;
        box.animate().cancel();
        box.setAlpha(0f);
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewCompat.requestApplyInsets(this);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        if (activity instanceof LifecycleOwner && hostLifecycle == null) {
            hostLifecycle = ((LifecycleOwner) activity).getLifecycle();
            hostLifecycle.addObserver(hostObserver);
        }
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBack();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        previousFocus = activity.getCurrentFocus();
        requestFocus();
        box.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                box.getViewTreeObserver().removeOnPreDrawListener(this);
                if (state == SHOWING) animateBox(true);
                return true;
            }
        });
        animateShadow(1f);
        MAIN.postDelayed(shownTask, DURATION);
        return this;
    }

    public void dismiss() {
        if (state != SHOWING) return;
        state = DISMISSING;
        MAIN.removeCallbacks(shownTask);
        if (info().xPopupCallback != null) info().xPopupCallback.beforeDismiss(this);
        removeBackCallback();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        animateBox(false);
        animateShadow(0f);
        MAIN.postDelayed(dismissedTask, DURATION);
    }

    public void dismissWith(Runnable runnable) {
        if (state == DISMISSED) {
            if (runnable != null) runnable.run();
            return;
        }
        afterDismiss = runnable;
        dismiss();
    }

    private void shown() {
        if (state != SHOWING) return;
        onShow();
        if (info().xPopupCallback != null) info().xPopupCallback.onShow(this);
    }

    private void finishDismiss() {
        if (state != DISMISSING) return;
        detach();
        onDismiss();
        if (info().xPopupCallback != null) info().xPopupCallback.onDismiss(this);
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) runnable.run();
        if (info().isDestroyOnDismiss && state == DISMISSED) destroy();
    }

    private void detach() {
        MAIN.removeCallbacks(shownTask);
        MAIN.removeCallbacks(dismissedTask);
        removeBackCallback();
        box.animate().cancel();
        if (shadowAnimator != null) shadowAnimator.cancel();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        state = DISMISSED;
        if (previousFocus != null && previousFocus.isAttachedToWindow()) previousFocus.requestFocus();
        previousFocus = null;
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    private void destroy() {
        if (state != DISMISSED) {
            state = DISMISSING;
            finishDismiss();
        }
        if (hostLifecycle != null) hostLifecycle.removeObserver(hostObserver);
        hostLifecycle = null;
        if (created) {
            created = false;
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
            onDestroy();
        }
    }

    private void removeBackCallback() {
        if (backCallback != null) backCallback.remove();
        backCallback = null;
    }

    private void handleBack() {
        if (state == SHOWING && !onBackPressed() && info().isDismissOnBackPressed) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && state == SHOWING) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) handleBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && state == SHOWING && info().isDismissOnTouchOutside) dismiss();
        return true;
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    private int resolveKind() {
        boolean anchored = info().atView != null;
        if (this instanceof ImageViewerPopupView) return FULL;
        if (this instanceof PartShadowPopupView) return anchored ? PART : CENTER;
        if (this instanceof AttachPopupView) return anchored ? ATTACH : CENTER;
        if (this instanceof BottomPopupView) return BOTTOM;
        if (this instanceof DrawerPopupView) return DRAWER;
        if (this instanceof PositionPopupView) return POSITION;
        return CENTER;
    }

    private void place() {
        int match = LayoutParams.MATCH_PARENT, wrap = LayoutParams.WRAP_CONTENT;
        LayoutParams lp = new LayoutParams(wrap, wrap, Gravity.CENTER);
        if (kind == FULL) {
            lp.width = match;
            lp.height = match;
        } else if (kind == BOTTOM) {
            lp.width = info().maxWidth > 0 ? wrap : match;
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        } else if (kind == DRAWER) {
            lp.height = match;
            lp.gravity = Gravity.TOP | (info().popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START);
        } else if (kind == POSITION) {
            lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else if (kind == ATTACH || kind == PART) {
            lp.width = kind == PART ? match : wrap;
            lp.gravity = Gravity.TOP | Gravity.START;
        }
        box.setLayoutParams(lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        PopupInfo info = info();
        box.fixW = getPopupWidth();
        box.fixH = kind == FULL ? 0 : info.popupHeight;
        box.maxW = kind == CENTER && info.maxWidth <= 0 ? (int) (w * 0.8f) : info.maxWidth;
        box.maxH = kind == FULL ? 0 : getMaxHeight();
        if (kind == ATTACH || kind == PART) {
            locateAnchor();
            int below = Math.max(0, h - getPaddingBottom() - anchor.bottom), upper = Math.max(0, anchor.top - getPaddingTop());
            PopupPosition position = info.popupPosition;
            int space = position == PopupPosition.Top ? upper : position == PopupPosition.Bottom || kind == PART ? below : Math.max(below, upper);
            box.maxH = box.maxH > 0 ? Math.min(box.maxH, space) : space;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (kind != ATTACH && kind != PART) return;
        int bw = box.getMeasuredWidth(), bh = box.getMeasuredHeight(), h = bottom - top;
        PopupPosition position = info().popupPosition;
        int below = h - getPaddingBottom() - anchor.bottom;
        above = position == PopupPosition.Top || (position != PopupPosition.Bottom && kind != PART && bh > below && anchor.top > below);
        int x = kind == PART ? getPaddingLeft() : Math.max(getPaddingLeft(), Math.min(anchor.left, (right - left) - getPaddingRight() - bw));
        int y = above ? anchor.top - bh : anchor.bottom;
        box.layout(x, y, x + bw, y + bh);
    }

    private void locateAnchor() {
        View atView = info().atView;
        int[] a = new int[2], r = new int[2];
        atView.getLocationInWindow(a);
        getLocationInWindow(r);
        int x = a[0] - r[0], y = a[1] - r[1];
        anchor.set(x, y, x + atView.getWidth(), y + atView.getHeight());
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        if (info().hasShadowBg && shadowLevel > 0f) {
            shadowPaint.setColor(SHADOW);
            shadowPaint.setAlpha((int) (Color.alpha(SHADOW) * shadowLevel));
            if (kind == PART) {
                if (above) canvas.drawRect(0, 0, getWidth(), anchor.top, shadowPaint);
                else canvas.drawRect(0, anchor.bottom, getWidth(), getHeight(), shadowPaint);
            } else {
                canvas.drawRect(0, 0, getWidth(), getHeight(), shadowPaint);
            }
        }
        super.dispatchDraw(canvas);
    }

    private void animateShadow(float to) {
        if (shadowAnimator != null) shadowAnimator.cancel();
        shadowAnimator = ValueAnimator.ofFloat(shadowLevel, to).setDuration(DURATION);
        shadowAnimator.addUpdateListener(animation -> {
            shadowLevel = (float) animation.getAnimatedValue();
            invalidate();
        });
        shadowAnimator.start();
    }

    private void animateBox(boolean in) {
        float dx = 0f, dy = 0f, scale = 1f;
        if (kind == BOTTOM) dy = box.getHeight();
        else if (kind == DRAWER) dx = info().popupPosition == PopupPosition.Right ? box.getWidth() : -box.getWidth();
        else if (kind == ATTACH || kind == PART || kind == POSITION) dy = (above ? 1 : -1) * Math.min(box.getHeight(), 48);
        else scale = 0.9f;
        if (in) {
            box.setTranslationX(dx);
            box.setTranslationY(dy);
            box.setScaleX(scale);
            box.setScaleY(scale);
            box.animate().alpha(1f).translationX(0f).translationY(0f).scaleX(1f).scaleY(1f).setDuration(DURATION).start();
        } else {
            box.animate().alpha(0f).translationX(dx).translationY(dy).scaleX(scale).scaleY(scale).setDuration(DURATION).start();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static final class Box extends LinearLayout {
        int maxW, maxH, fixW, fixH;

        Box(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            boolean matchChild = getChildCount() > 0 && getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT;
            widthMeasureSpec = limit(widthMeasureSpec, fixW, maxW, matchChild);
            heightMeasureSpec = limit(heightMeasureSpec, fixH, maxH, false);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        private static int limit(int spec, int fixed, int max, boolean fill) {
            int size = MeasureSpec.getSize(spec), mode = MeasureSpec.getMode(spec);
            int room = mode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : size;
            if (fixed > 0) return MeasureSpec.makeMeasureSpec(Math.min(fixed, room), MeasureSpec.EXACTLY);
            if (max <= 0 || (mode == MeasureSpec.EXACTLY && !fill && size <= max)) return spec;
            return MeasureSpec.makeMeasureSpec(Math.min(max, room), fill || mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
    }
}
