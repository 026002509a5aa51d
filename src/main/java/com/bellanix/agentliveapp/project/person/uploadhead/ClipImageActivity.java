/*
 * Shows a picture given by Uri at half resolution and, on confirm, crops it, writes the crop as a
 * JPEG in the cache directory and finishes with that file's Uri as the result. initData loads the
 * bitmap into mBitmap and finishes early if the Uri is missing or decoding fails, so the confirm
 * handler can rely on mBitmap being set. Cancel finishes with RESULT_CANCELED and no data.
 */
package com.bellanix.agentliveapp.project.person.uploadhead;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 头像裁剪：取图片中间的正方形区域，存成文件后把它的 Uri 返回给调用页
 * type 1:头像
 */
public class ClipImageActivity extends BaseActivity {

    ImageView ivClip;
    Bitmap mBitmap;
    int type;

    @Override
    protected int getContentResId() {
        return R.layout.activity_clip_image;
    }

    @Override
    protected void initView() {
        ivClip = (ImageView) findViewById(R.id.iv_clip);
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    protected void initData() {
        Uri uri = getIntent().getData();
        if (uri == null) {
            ToastUtils.ToastShort(mContext, "图片不存在");
            finish();
            return;
        }
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // An inSampleSize of 2 decodes every second pixel in each direction, so a 4000x3000
            // image becomes 2000x1500, a quarter of the memory.
            options.inSampleSize = 2;
            mBitmap = BitmapFactory.decodeStream(in, null, options);
            if (in != null) {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Covers both a thrown exception and a stream that decodes to null; either way the screen
        // closes before the image view is touched.
        if (mBitmap == null) {
            ToastUtils.ToastShort(mContext, "图片读取失败");
            finish();
            return;
        }
        ivClip.setImageBitmap(mBitmap);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_ok:
                clipAndReturn();
                break;
        }
    }

    private void clipAndReturn() {
        // Worked case: a 2000x1500 bitmap gives size 1500, x = 250 and y = 0, so the crop spans
        // columns 250 to 1749 and every row.
        int size = Math.min(mBitmap.getWidth(), mBitmap.getHeight());
        int x = (mBitmap.getWidth() - size) / 2;
        int y = (mBitmap.getHeight() - size) / 2;
        Bitmap clip = Bitmap.createBitmap(mBitmap, x, y, size, size);
        // The timestamp gives each crop its own file name, so an earlier result Uri still in use
        // is not overwritten.
        File file = new File(getCacheDir(), "clip_head_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            clip.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            // On a write failure the activity stays open with no result set.
            ToastUtils.ToastShort(mContext, "图片保存失败");
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.fromFile(file));
        setResult(RESULT_OK, intent);
        finish();
    }
}
