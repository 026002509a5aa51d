/*
 * Shows a centred popup that fills a poster layout from a user model and a poster model, and saves
 * the rendered poster to the gallery when the share button is tapped. onCreate loads the
 * background, QR code and circle-cropped avatar with Glide, then sets the nickname, the current
 * date, the sign-in count and the motto. On share, clParent is turned into a bitmap and saved. A
 * null save result shows a retry toast. Any other result closes the popup first and then posts an
 * event carrying that result.
 */
package com.prinevo.tablet.question.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.model.GetPosterModel
import com.prinevo.tablet.common.model.GetUserModel
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.question.R
import com.zjy.xbase.utils.TimeUtils

import org.greenrobot.eventbus.EventBus

class PosterPopup(
    context: Context, private val userModel: GetUserModel,
    private val posterModel: GetPosterModel,
) : CenterPopupView(context) {

    /**
     * Views are looked up lazily by id, so they must first be read after the layout is inflated,
     * which is onCreate or later.
     */
    private val ivBg: ImageView by lazy { findViewById(R.id.ivBg) }
    private val ivHeadImg: ImageView by lazy { findViewById(R.id.ivHeadImg) }
    private val tvNickName: TextView by lazy { findViewById(R.id.tvNickName) }
    private val tvTime: TextView by lazy { findViewById(R.id.tvTime) }
    private val tvDayCount: TextView by lazy { findViewById(R.id.tvDayCount) }
    private val tvContent: TextView by lazy { findViewById(R.id.tvContent) }
    private val ivQrCode: ImageView by lazy { findViewById(R.id.ivQrCode) }
    private val mbShare: MaterialButton by lazy { findViewById(R.id.mbShare) }
    /**
     * Root of the poster area; the saved image is taken from this view alone.
     */
    private val clParent: ConstraintLayout by lazy { findViewById(R.id.clParent) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_poster
    }

    override fun onCreate() {
        super.onCreate()

        Glide.with(context).load(posterModel.data.imgUrl).into(ivBg)
        Glide.with(context).load(posterModel.data.qrCode).into(ivQrCode)
        Glide.with(context).load(userModel.data.headimg).circleCrop().into(ivHeadImg)
        tvNickName.text = userModel.data.nickname
        // The date is taken when the popup is created, not when sharing, and is formatted as
        // year-month-day.
        tvTime.text = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        tvDayCount.text = posterModel.data.signInCount.toString()
        tvContent.text = posterModel.data.motto


        mbShare.setOnClickListener {
            // Arguments 1080 and 0 are passed through to CommonUtil.viewToBitmap as they stand.
            val bitmap = CommonUtil.viewToBitmap(clParent, 1080, 0)

            val saveBitmapToGallery = CommonUtil.saveBitmapToGallery(bitmap)

            // A null return from saveBitmapToGallery is the only failure case handled here; the
            // popup stays open so the user can tap again.
            if (saveBitmapToGallery == null) {
                ToastUtils.show("保存失败，请重试")
            } else {
                // The event is posted from the dismiss callback, so subscribers get
                // SAVE_FILE_SUCCESS_EVENT only after the popup has closed.
                dismissWith {
                    EventBus.getDefault()
                        .post(BaseEventBean("SAVE_FILE_SUCCESS_EVENT", saveBitmapToGallery))
                }
            }
        }

    }

}
