/*
 * Shows text with embedded <img .../> tags in a TextView. parseStringIntoText replaces each tag
 * with a single "@" and records its position and src in a StringConfig. into then sets the text
 * and loads each image with Glide, swapping in an ImageSpan when it arrives. Tapping the view
 * opens a bottom dialog that pages through the images. All state lives in one shared instance, so
 * calls must run as instanceOf().from(activity).parseStringIntoText(text).into(view, w, h).
 */
package com.bellanix.agentliveapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bellanix.agentliveapp.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

public class TextViewContainImgWrapper {
    Activity mActivity;
    /**
     * The single shared instance. Its fields carry over between uses until from() resets the
     * config.
     */
    static TextViewContainImgWrapper wrapper;
    StringConfig stringConfig;
    /**
     * Decoded once and kept across from() calls. It replaces any null bitmap Glide delivers.
     */
    Bitmap errorBitmap;

    private TextViewContainImgWrapper() {
    }

    public static TextViewContainImgWrapper instanceOf() {
        if (wrapper == null) {
            wrapper = new TextViewContainImgWrapper();
        }
        return wrapper;
    }

    /**
     * Creates a new StringConfig, so it must run before each parse. Otherwise image entries from
     * the previous text would pile up.
     */
    public TextViewContainImgWrapper from(Activity activity) {
        stringConfig = new StringConfig();
        mActivity = activity;
        if (errorBitmap == null) {
            errorBitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_do_exam_img_error);
        }
        return this;

    }


    /**
     * Recursive: each pass replaces the first remaining image tag with "@". For example, "ab<img
     * src=x/>cd" records start 2 and imgUrl "x", then recurses on "ab@cd", which becomes
     * resultString.
     */
    public TextViewContainImgWrapper parseStringIntoText(String contentString) {
        // Line breaks are removed before any index is taken, so recorded positions match the final
        // string.
        contentString = contentString.replaceAll("<br/>", "");
        //通过判断 是否含有 <img 标签组成的图片 来解析
        if (contentString.indexOf("<img") != -1 && contentString.indexOf("/>") != -1 && contentString.indexOf("/>") - contentString.indexOf("<img") > 3) {
            //初始化配置类
            StringConfig.StringInnerConfig innerConfig = new StringConfig.StringInnerConfig();
            stringConfig.configs.add(innerConfig);
            //图片的 开始位置
            int index_start = contentString.indexOf("<img");
            // Earlier tags are already one character long, and later replacements only change text
            // after this point. So start is the "@" position in the final resultString.
            innerConfig.start = index_start;
            //第一个结束标签
            int index_end = contentString.indexOf("/>");
            //提取图片标签
            String subString = contentString.substring(index_start, index_end + 2);

            //解析
            org.jsoup.nodes.Document doc = Jsoup.parse(subString);
            // Only the first img with a src attribute is used. If there is none, imgUrl stays
            // null.
            Elements elements = doc.select("img[src]");
            if (elements.size() > 0) {
                innerConfig.imgUrl = elements.get(0).attr("src");
            }

            //这里替换目标位置图片标签
            String result = contentString.replaceFirst(Pattern.quote(subString), "@");
            // The return value is not needed because every pass writes into the same stringConfig.
            // Recursion depth equals the number of tags.
            parseStringIntoText(result);
        } else {
            // The base case: no tag left, so the fully replaced text becomes resultString.
            stringConfig.resultString = contentString;
        }
        return this;
    }

    /**
     * Sets the text with "@" placeholders first, then replaces each one as its image loads. The
     * plain-text branch is used when parsing found no tags.
     */
    public TextViewContainImgWrapper into(final TextView targetView, final int width, final int height) {
        if (stringConfig.configs.size() != 0) {
            ArrayList<String> imgUrls = new ArrayList<>();
            // split drops trailing empty strings, so the length is 0 only when resultString
            // consists entirely of "@" characters, for example a lone image.
            final String[] split = stringConfig.resultString.split("@");
            // All Glide callbacks add spans to this same SpannableString, so the spans build up as
            // images arrive.
            SpannableString spannableString = new SpannableString(stringConfig.resultString);
            if (split.length == 0 && stringConfig.configs.size() == 1) {
                //说明开头结尾都有 图片 或只有一个字符
                imgUrls.add(stringConfig.configs.get(0).imgUrl);
                Glide.with(mActivity).load(stringConfig.configs.get(0).imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource == null) {
                            resource = errorBitmap;
                        }
                        final Bitmap finalResource = resource;
                        ImageSpan imgspan = new ImageSpan(mActivity, finalResource);
                        // The span covers the single "@" at index 0.
                        spannableString.setSpan(imgspan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The text is set again so the view shows the span that was just added.
                        targetView.setText(spannableString);
                    }
                });
            } else {
                //异步加载每张图片，加载完成后替换对应的占位字符
                for (final StringConfig.StringInnerConfig innerConfig : stringConfig.configs) {
                    imgUrls.add(innerConfig.imgUrl);
                    Glide.with(mActivity).load(innerConfig.imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (resource == null) {
                                resource = errorBitmap;
                            }
                            final Bitmap finalResource = resource;
                            ImageSpan imgspan = new ImageSpan(mActivity, finalResource);
                            // The span covers exactly the one "@" at this image's recorded
                            // position.
                            spannableString.setSpan(imgspan, innerConfig.start, innerConfig.start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            targetView.setText(spannableString);
                        }
                    });
                }
            }
            //设置图片占位
            targetView.setTag(imgUrls);
            // Until each image loads, the view shows the literal "@" placeholders.
            targetView.setText(spannableString);
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImgDialog((ArrayList<String>) v.getTag());
                }
            });
        } else {
            //如果不包含图片直接设置文本
            targetView.setText(stringConfig.resultString);
        }
        return this;
    }

    public void setListener() {
    }

    /**
     * Shows a bottom-anchored dialog with a ViewPager that has one page per URL, in the order
     * given.
     */
    private void showImgDialog(final ArrayList<String> configs) {
        View mDialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_img, null);
        ViewPager vp_img = mDialogView.findViewById(R.id.vp_img);
        vp_img.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return configs.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView itself, so identity comparison is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(mActivity);
                // Each page's ImageView is created when the page is instantiated and loads its URL
                // then.
                Glide.with(mActivity).load(configs.get(position)).into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object position_) {
                // Removes the same ImageView that instantiateItem added.
                container.removeView((View) position_);
            }
        });
        Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(mDialogView);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        // -1 means full width. The height is 300 dp converted to pixels.
        mBottomSheetDialog.getWindow().setLayout(-1, DensityUtil.dip2px(mActivity, 300));
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
    }


    /**
     * Holds the result of parsing: the text with placeholders and one entry per replaced tag, in
     * order.
     */
    public static class StringConfig {
        public String resultString;
        public ArrayList<StringInnerConfig> configs = new ArrayList<>();

        public static class StringInnerConfig {
            /**
             * This is the index of the "@" in resultString. imgUrl may be null when the tag had no
             * src.
             */
            public int start;
            public String imgUrl;
        }

    }

}
