// Stand-in for XPopup (not served by Maven Central): only what this project calls.
package com.lxj.xpopup.core;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPopupUtils;
import java.io.OutputStream;

public class ImageViewerPopupView extends BasePopupView {
    private final ImageView srcView;
    private final Object url;
    private final XPopupImageLoader loader;
    private int bgColor = Color.rgb(32, 36, 46);
    private boolean showSaveButton = true;
    private FrameLayout frame;
    private ImageView imageView;
    private TextView saveView;

    public ImageViewerPopupView(@NonNull Context context, ImageView srcView, Object url, XPopupImageLoader loader) {
        super(context);
        this.srcView = srcView;
        this.url = url;
        this.loader = loader;
    }

    public ImageViewerPopupView setBgColor(int color) {
        bgColor = color;
        if (frame != null) frame.setBackgroundColor(color);
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        showSaveButton = show;
        return this;
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        frame = new FrameLayout(context);
        frame.setBackgroundColor(bgColor);
        imageView = new ImageView(context);
        // Shows a single plain ImageView, with no pinch zoom and no paging between images as
        // XPopup's viewer offers; the loader is always asked for position 0.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (srcView != null) imageView.setImageDrawable(srcView.getDrawable());
        imageView.setOnClickListener(v -> dismiss());
        frame.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        if (loader != null && url != null) loader.loadImage(0, url, imageView);
        int pad = XPopupUtils.dp2px(context, 12);
        saveView = new TextView(context);
        saveView.setText("保存");
        saveView.setTextColor(Color.WHITE);
        saveView.setPadding(pad, pad, pad, pad);
        saveView.setOnClickListener(v -> save());
        frame.addView(saveView, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        getPopupContentView().addView(frame, new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    protected void beforeShow() {
        saveView.setVisibility(showSaveButton ? VISIBLE : GONE);
    }

    private void save() {
        Drawable drawable = imageView.getDrawable();
        boolean ok = false;
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream os = getContext().getContentResolver().openOutputStream(uri)) {
                    ok = os != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                } catch (Exception ignored) {
                    ok = false;
                }
            }
        }
        Toast.makeText(getContext(), ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
