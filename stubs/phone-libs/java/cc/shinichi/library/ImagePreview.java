// Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library, not served by Maven Central), written from the phone app's callers.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;

/**
 * Full-screen preview of one or more pictures, swiped through left and right. Set up with the chained setters, shown by
 * start(); each start() begins a fresh set of settings.
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context mContext;
    private List<ImageInfo> mImageInfoList = new ArrayList<>();
    private boolean mEnableDragClose;
    private boolean mShowCloseButton;
    private int mIndex;

    private ImagePreview() {
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        mContext = context;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        mImageInfoList = new ArrayList<>(imageInfoList);
        return this;
    }

    /** The picture shown first. */
    public ImagePreview setIndex(int index) {
        mIndex = index;
        return this;
    }

    /** A single picture given by its address. */
    public ImagePreview setImage(String image) {
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setOriginUrl(image);
        imageInfo.setThumbnailUrl(image);
        mImageInfoList = new ArrayList<>();
        mImageInfoList.add(imageInfo);
        return this;
    }

    /** A quick vertical swipe on the picture closes the preview. */
    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        mEnableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        mShowCloseButton = showCloseButton;
        return this;
    }

    public void start() {
        Context context = mContext;
        List<ImageInfo> images = mImageInfoList;
        boolean enableDragClose = mEnableDragClose;
        boolean showCloseButton = mShowCloseButton;
        int index = mIndex;
        reset();
        // A missing context or an empty list returns here without showing anything, and an index
        // past the end shows the last picture because ViewPager clamps it; BigImageViewPager's
        // start() throws IllegalArgumentException in these cases.
        if (context == null || images.isEmpty()) {
            return;
        }
        showPreview(context, images, index, enableDragClose, showCloseButton);
    }

    private void reset() {
        mContext = null;
        mImageInfoList = new ArrayList<>();
        mEnableDragClose = false;
        mShowCloseButton = false;
        mIndex = 0;
    }

    private static void showPreview(Context context, final List<ImageInfo> images, int index, final boolean enableDragClose,
                                    boolean showCloseButton) {
        // The pictures show in a dialog over the caller rather than in the library's own preview
        // activity.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        final GestureDetector closeDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityY) > Math.abs(velocityX) * 2) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });

        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                // A plain ImageView, so pictures cannot be zoomed, unlike BigImageViewPager's.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageInfo info = images.get(position);
                Glide.with(container.getContext())
                        .load(info.getOriginUrl())
                        .thumbnail(Glide.with(container.getContext()).load(info.getThumbnailUrl()))
                        .into(imageView);
                if (enableDragClose) {
                    imageView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return closeDetector.onTouchEvent(event);
                        }
                    });
                }
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(index);
        root.addView(pager, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        if (showCloseButton) {
            TextView close = new TextView(context);
            close.setText("\u00D7");
            close.setTextColor(Color.WHITE);
            close.setTextSize(28);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            close.setPadding(padding, padding, padding, padding);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            root.addView(close, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
        }

        dialog.setContentView(root);
        dialog.show();
    }
}
