/*
 * Shared helpers for the tablet app, kept in one stateless object that uses AppUtil.application
 * wherever it needs a context. The helpers cover theming by the system night mode, time and score
 * formatting, and splitting ordered question lists into runs by type. They also check and restore
 * exercise answers, request permissions, and capture, save and share bitmaps. Rich text is
 * rendered in steps: processSpannableText turns the HTML into a Spannable with text placeholders
 * for images. It then calls processSpannableImg, which attaches one image span per call and calls
 * itself for the next key, then sets the text and fires the callback.
 */
package com.prinevo.tablet.common.utils

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Service
import android.app.UiModeManager
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.QuestionBankModel
import com.prinevo.tablet.common.bean.QuestionTypeInfoBean
import com.prinevo.tablet.common.interceptor.PermissionInterceptor
import com.prinevo.tablet.common.model.QAExerciseModel
import com.prinevo.tablet.common.model.QuestionBankUserFinishListModel
import com.prinevo.tablet.common.widget.MySpannableTextView
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ColorUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.NumberUtils
import com.zjy.xbase.utils.RegexUtils
import com.zjy.xbase.utils.ResourceUtils
import com.zjy.xbase.utils.ScreenUtils
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.jsoup.Jsoup
import org.jsoup.safety.Safelist
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

object CommonUtil {

    /**
     * The status and navigation bars get light styling, meaning dark icons, only when night mode
     * is off, so they stay readable on the popup background.
     */
    fun processXPopupBuilder(builder: XPopup.Builder): XPopup.Builder =
        builder.navigationBarColor(ColorUtils.getColor(R.color.status_bar_color))
            .isLightNavigationBar(!isDarkMode())
            .isLightStatusBar(!isDarkMode())

    /**
     * Only MODE_NIGHT_YES counts as dark; MODE_NIGHT_NO, MODE_NIGHT_AUTO and custom modes all
     * return false.
     */
    fun isDarkMode(): Boolean {
        val uiManager = AppUtil.application.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiManager.nightMode == UiModeManager.MODE_NIGHT_YES
    }

    /**
     * Traced outputs: -5 or 0 gives "00:00", 45 gives "00:45", 125 gives "02:05" and 3725 gives
     * "01:02:05". Hours are not capped at two digits, so 360000 gives "100:00:00".
     */
    fun formatSeconds(seconds: Long): String {
        return when {
            seconds <= 0 -> "00:00"
            // Here seconds is already below 60, so % 60 leaves it unchanged and the output matches
            // the next branch's format.
            seconds < 60 -> "00:${String.format(Locale.getDefault(), "%02d", seconds % 60)}"
            seconds < 3600 -> String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
            else -> String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60)
        }
    }

    /**
     * Splits the list into runs of the same types value and maps each type to its start index and
     * exclusive end index. Each item also gets its absolute pos and a 1-based number within its
     * run. For types A,A,B,B,B this gives A(0,2) and B(2,5), with numbers 1,2,1,2,3. The list must
     * not be empty because datas[0] is read. A type that appears again after another type
     * overwrites its earlier entry but keeps its first place in the map order.
     */
    fun processExercise(datas: List<QuestionBankModel.DoExerciseBeanModel>): Map<String, QuestionTypeInfoBean> {
        val typeMap = LinkedHashMap<String, QuestionTypeInfoBean>()
        var index = 0
        var lastType = datas[0].types
        // The end is set to datas.size for now; it is replaced when the run closes, so the last
        // run keeps datas.size.
        typeMap[lastType] = QuestionTypeInfoBean(lastType, 0, datas.size)
        var startPos = 0
        var number = 1
        for (item in datas) {
            if (lastType != item.types) {
                // The old run is closed at the first index of the new type, which makes the end
                // exclusive.
                typeMap[lastType] = QuestionTypeInfoBean(lastType, startPos, index)
                startPos = index
                typeMap[item.types] = QuestionTypeInfoBean(item.types, startPos, datas.size)
                number = 1
            }
            datas[index].pos = index
            datas[index].number = number
            lastType = item.types
            index++
            number++
        }
        return typeMap
    }

    /**
     * Uses the same run-splitting and numbering as processExercise, applied to Q&A items; it also
     * needs a non-empty list.
     */
    fun processQaExercise(datas: List<QAExerciseModel.Data>): Map<String, QuestionTypeInfoBean> {
        val typeMap = LinkedHashMap<String, QuestionTypeInfoBean>()
        var index = 0
        var lastType = datas[0].types
        typeMap[lastType] = QuestionTypeInfoBean(lastType, 0, datas.size)
        var startPos = 0
        var number = 1
        for (item in datas) {
            if (lastType != item.types) {
                typeMap[lastType] = QuestionTypeInfoBean(lastType, startPos, index)
                startPos = index
                typeMap[item.types] = QuestionTypeInfoBean(item.types, startPos, datas.size)
                number = 1
            }
            datas[index].pos = index
            datas[index].number = number
            lastType = item.types
            index++
            number++
        }
        return typeMap
    }

    /**
     * Joins the option labels of selected entries in list order, so selecting B and D gives "BD".
     * With no selection it gives "".
     */
    fun getMyAnswer(answer: List<QuestionBankModel.Answer>): String {
        var myAnswer = ""
        for (item in answer) {
            if (item.isSelected) myAnswer += item.options
        }
        return myAnswer
    }

    /**
     * Both strings are trimmed and their characters sorted before comparing, so "DB" matches "BD",
     * while duplicates still count ("BB" does not match "B"). In non-strict mode a single selected
     * option that is one of the correct options also passes: "B" against "BD" is true. That length
     * check uses the untrimmed string, so " B" does not qualify there.
     */
    fun checkMyAnswerStatus(myAnswer: String, correct: String, isStrict: Boolean = false): Boolean {
        myAnswer.trim().toCharArray().sorted().also { myList ->
            correct.trim().toCharArray().sorted().also { correctList ->
                if (isStrict) {
                    // Strict mode: the selected options must match the correct ones exactly
                    return myList == correctList
                }
                if (myList == correctList) {
                    return true
                }
                if (myAnswer.length == 1 && correctList.contains(myAnswer[0])) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * In light mode the tint is black.
     */
    fun setDrawableTint(@DrawableRes resId: Int): Drawable {
        return setDrawableTint(resId, Color.BLACK)
    }

    /**
     * In dark mode the tint is always white, whatever lightColor is passed.
     */
    fun setDrawableTint(@DrawableRes resId: Int, lightColor: Int): Drawable {
        return ResourceUtils.getDrawable(resId).apply {
            setTint(if (isDarkMode()) Color.WHITE else lightColor)
        }
    }

    /**
     * Renders a view that need not be attached to the screen. A width or height of 0 or less falls
     * back to the screen size. The width is forced exactly, while the height is UNSPECIFIED, so
     * the view takes its own content height.
     */
    fun viewToBitmap(view: View, bitmapWidth: Int, bitmapHeight: Int): Bitmap {
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        val tmpWidth = if (bitmapWidth <= 0) screenWidth else bitmapWidth
        val tmpHeight = if (bitmapHeight <= 0) screenHeight else bitmapHeight
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                tmpWidth,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                tmpHeight,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        // width and height stay 0 until layout runs, and createBitmap below reads them; a view
        // whose laid-out size is zero makes createBitmap throw.
        view.layout(
            0, 0,
            view.measuredWidth, view.measuredHeight
        )
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Goes through the shared requestPermission flow, which shows an explanation popup through the
     * interceptor before the system prompt.
     */
    fun requestExternalStoragePermission(context: Context, successCallBack: () -> Unit) {
        requestPermission(
            context,
            mutableListOf(Manifest.permission.READ_MEDIA_IMAGES),
            "存储权限：",
            "从相册选择图片或保存图片到您的相册时我们需要使用存储权限",
            "存储权限",
            successCallBack
        )
    }

    /**
     * Uses the same popup, grant and denial handling as the storage request.
     */
    fun requestInstallPackagesPermission(context: Context, successCallBack: () -> Unit) {
        requestPermission(
            context,
            mutableListOf(Manifest.permission.REQUEST_INSTALL_PACKAGES),
            "安装应用：",
            "安装应用时我们需要使用请求安装应用权限",
            "安装应用",
            successCallBack
        )
    }

    /**
     * XXPermissions shows the rationale through PermissionInterceptor, built from popupTitle and
     * popupMsg. successCallBack runs only when every requested permission is granted. A partial
     * grant or a plain denial does nothing, and a permanent denial shows the last string as the
     * whole toast text.
     */
    private fun requestPermission(
        context: Context,
        permissionList: MutableList<String>,
        popupTitle: String,
        popupMsg: String,
        doNotAskAgainToastFormatTitle: String,
        successCallBack: () -> Unit
    ) {
        XXPermissions.with(context)
            .permission(permissionList)
            .interceptor(PermissionInterceptor(popupTitle, popupMsg))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant does nothing.
                    if (allGranted) successCallBack()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        // Uses the application context, so the toast does not depend on the
                        // requesting screen still being alive.
                        Toast.makeText(AppUtil.application, doNotAskAgainToastFormatTitle, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Adds a MediaStore image row named by the current time in milliseconds and writes the bitmap
     * into it as JPEG at quality 100. It returns null when the insert fails. It still returns the
     * URI when no output stream could be opened, even though nothing was written.
     */
    fun saveBitmapToGallery(bitmap: Bitmap): Uri? {
        val fileName = "${System.currentTimeMillis()}.jpg"
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        val insertedUri = AppUtil.application.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        insertedUri?.let {
            AppUtil.application.contentResolver.openOutputStream(it)?.let { os ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                os.close()
            }
        }
        return insertedUri
    }

    /**
     * Wraps the send intent in a chooser titled title, so the user picks the target app each time.
     */
    fun share(type: String, uri: Uri, title: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            this.type = type
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        ActivityUtils.startActivity(Intent.createChooser(shareIntent, title))
    }

    /**
     * prepare() is synchronous and fetches the source, so a remote URL blocks the calling thread.
     * The result is in milliseconds, and any exception yields 0.
     */
    fun getMP3FileDuration(url: String): Long {
        return try {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepare()
            val duration = mediaPlayer.duration.toLong()
            mediaPlayer.release()
            duration
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Normalises the HTML in order: newlines become <br>, one leading <p> is dropped, then one
     * trailing <br>, then one trailing </p>. So "<p>x</p>\n" ends up as "x". additionStr is
     * prepended after this stripping but before the image scan.
     */
    fun processSpannableText(
        tv: MySpannableTextView,
        additionStr: String,
        content: String,
        isTopAlign: Boolean = false,
        doneCallBack: (Spannable) -> Unit = {}
    ) {
        val urlMap = LinkedHashMap<String, String>()
        var formatContentStr = content.replace("\n", "<br>")
        formatContentStr = formatContentStr.removePrefix("<p>")
        formatContentStr = formatContentStr.removeSuffix("<br>")
        formatContentStr = formatContentStr.removeSuffix("</p>")
        formatContentStr = additionStr + formatContentStr
        // Replace each img tag with a placeholder key and remember its image url
        val list = RegexUtils.getMatches("<img.*?src=\".*?\".*?>", formatContentStr)
        // Every match also matches the capture pattern, so the keys run 0,1,2... with no gaps.
        // processSpannableImg relies on this because it stops at the first missing key.
        // replaceFirst with two strings is literal, so two identical tags get separate keys one
        // after the other.
        list.forEachIndexed { index, s ->
            Pattern.compile("<img.*?src=\"(.*?)\".*?>").matcher(s).also { matcher ->
                if (matcher.find()) {
                    matcher.group(1)?.also { imgUrl ->
                        val tmpKey = "%KEY${index}KEY%"
                        formatContentStr = formatContentStr.replaceFirst(s, tmpKey)
                        urlMap[tmpKey] = imgUrl
                    }
                }
            }
        }

        // Posting waits until the view has been laid out, so tv.width is known; an unmeasured view
        // falls back to 200dp.
        tv.post {
            val width = if (tv.width <= 0) ConvertUtils.dp2px(200f) else tv.width
            val jsoupHtml = Jsoup.parse(formatContentStr).html()
            // Safelist.basic removes img tags, and the placeholders survive cleaning and fromHtml
            // only because they are plain text.
            val cleaned = Jsoup.clean(jsoupHtml, Safelist.basic())
            val spanText = HtmlCompat.fromHtml(cleaned, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            val spannableStr = SpannableStringBuilder(spanText)
            // The chain starts at key 0, and doneCallBack is skipped if the screen died while
            // images were loading.
            processSpannableImg(tv, width, spannableStr, urlMap, 0, isTopAlign) {
                if (contextIsAlive(tv.context)) doneCallBack(it)
            }
        }
    }

    /**
     * Handles one placeholder per call. Once GlideUtils.getInfo reports the image size, the image
     * is scaled by getScale, set as an ImageSpan over the key, and the next key is processed. When
     * the key is absent, which is immediate when there are no images, the final text is applied.
     * If the context dies mid-chain the method returns quietly and doneCallBack never runs.
     */
    fun processSpannableImg(
        tv: MySpannableTextView,
        maxWidth: Int,
        spannableStr: Spannable,
        recordMap: Map<String, String>,
        keyPos: Int,
        isTopAlign: Boolean,
        doneCallBack: (Spannable) -> Unit
    ) {
        if (contextIsAlive(tv.context).not()) return
        val key = "%KEY${keyPos}KEY%"
        // This becomes the text "null" for a missing key, but the URL is only used when
        // containsKey is true.
        val url = recordMap[key].toString()

        if (recordMap.containsKey(key)) {
            GlideUtils.getInfo(tv.context, url) { imageWidth, imageHeight, _ ->
                val mScale = getScale(imageWidth, imageHeight, maxWidth)
                val imgWidth = imageWidth * mScale
                val imgHeight = imageHeight * mScale

                ImageSpan(
                    tv,
                    url,
                    imgWidth.toInt(),
                    imgHeight.toInt(),
                    isTopAlign
                ).also { span ->
                    var tmpPos = spannableStr.indexOf(key)
                    // processSpannableText inserts each key once, so this normally finds a single
                    // range.
                    while (tmpPos >= 0) {
                        spannableStr.setSpan(
                            span,
                            tmpPos,
                            tmpPos + key.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        tmpPos = spannableStr.indexOf(key, tmpPos + 1)
                    }
                }

                processSpannableImg(
                    tv,
                    maxWidth,
                    spannableStr,
                    recordMap,
                    keyPos + 1,
                    isTopAlign,
                    doneCallBack
                )
            }
        } else {
            // Reached after the last image key; the text is set only here, so images never show
            // partly.
            tv.text = spannableStr
            LinkTouchMovementMethod().also { method ->
                tv.movementMethod = method
                tv.setLinkTouchMovementMethod(method)
            }
            // A transparent highlight hides the selection flash when a link is tapped.
            tv.highlightColor = ColorUtils.getColor(android.R.color.transparent)
            doneCallBack(spannableStr)
        }
    }

    /**
     * Images are first scaled up to at least 25dp, checking height before width, and then capped
     * so the scaled width fits maxWidthPx. With 25dp = 50px and a 600px limit, a 100x20 image
     * scales by 2.5 to 250x50. A 1000x400 image scales by 0.6 to 600x240. The cap replaces any
     * upscaling entirely.
     */
    fun getScale(imageWidthPx: Int, imageHeightPx: Int, maxWidthPx: Int): Float {
        val minHeight = ConvertUtils.dp2px(25f)
        val headScale = if (imageHeightPx < minHeight) {
            minHeight.toFloat() / imageHeightPx
        } else if (imageWidthPx < minHeight) {
            minHeight.toFloat() / imageWidthPx
        } else {
            1f
        }

        return if (imageWidthPx * headScale > maxWidthPx) {
            maxWidthPx.toFloat() / imageWidthPx
        } else {
            headScale
        }
    }

    /**
     * Application and Service are ContextWrappers too, and so is Activity, so those cases must
     * come before the unwrapping branch. Application and Service count as not alive, and an
     * Activity counts as alive until destroyed. Wrappers are unwrapped recursively, and a null
     * base gives false.
     */
    fun contextIsAlive(context: Context): Boolean {
        return when (context) {
            is Application, is Service -> false
            is Activity -> context.isDestroyed.not()
            is ContextWrapper -> context.baseContext?.let { contextIsAlive(it) } ?: false
            else -> (context as Any).let { it is Fragment && it.isDetached.not() }
        }
    }

    /**
     * The part is named "file" and takes the file's own name. The body streams the file when the
     * request is written, so a missing file fails only at send time.
     */
    fun createMultiPart(filePath: String): MultipartBody.Part {
        val tmpFile = File(filePath)
        return MultipartBody.Part.createFormData(
            "file",
            tmpFile.name,
            RequestBody.create(MediaType.parse("multipart/form-data"), tmpFile)
        )
    }

    fun goToMarket(packageName: String) {
        ActivityUtils.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        )
    }

    fun formatScoresNumber(number: Float): String {
        // Strips trailing zeros and then a trailing dot from the formatted text, so "85.50"
        // becomes "85.5" and "90.00" becomes "90".
        return NumberUtils.format(number, 2).toString().replace(Regex("0+$"), "").replace(Regex("\\.$"),"")
    }

    /**
     * Restores earlier answers into the question models. With fromSelf the answers come from each
     * item's or unit's own fields. Otherwise they come from records matched on bankId to id,
     * categoryId and categorySubId, plus bankUnitId for units. Types containing "问答" restore free
     * text into newMyQaAnswer. Other types mark each answer character's matching option as
     * selected, and only ever set true. Then newMyAnswer is rebuilt by getMyAnswer, so it follows
     * option order and drops unmatched characters.
     */
    fun setExerciseAnswer(dataList: MutableList<QuestionBankModel.DoExerciseBeanModel>, recordDataList: MutableList<QuestionBankUserFinishListModel.Data>, fromSelf: Boolean): Int {
        var scrollPosition = 0
        dataList.forEachIndexed { index, item ->
            if (fromSelf) {
                if (item.unitList.isNotEmpty()) {
                    item.unitList.forEach { unit ->
                        if (item.types.contains("问答")) {
                            unit.newMyQaAnswer.set(unit.myQaAnswer)
                            ExerciseCommonUtil.processQaDoState(item)
                        } else {
                            unit.myAnswer.forEach { unitMyAnswer ->
                                unit.unitAnswer.forEach { unitAnswer ->
                                    if (unitAnswer.options == unitMyAnswer.toString()) {
                                        unitAnswer.isSelected = true
                                    }
                                }
                            }
                            unit.newMyAnswer.set(getMyAnswer(unit.unitAnswer))
                            ExerciseCommonUtil.processOptionUI(item, unit.unitAnswer)
                        }
                    }
                } else {
                    if (item.types.contains("问答")) {
                        item.newMyQaAnswer.set(item.myQaAnswer)
                        ExerciseCommonUtil.processQaDoState(item)
                    } else {
                        item.myAnswer.forEach { myAnswer ->
                            item.answer.forEach { answeritem ->
                                if (answeritem.options == myAnswer.toString()) {
                                    answeritem.isSelected = true
                                }
                            }
                        }
                        item.newMyAnswer.set(getMyAnswer(item.answer))
                        ExerciseCommonUtil.processOptionUI(item, item.answer)
                    }
                }

                // Every item reaches this line, so with fromSelf the result is the last index, or
                // 0 for an empty list.
                scrollPosition = index
            } else {
                for (rItem in recordDataList) {
                    if (rItem.bankId == item.id &&
                        rItem.categoryId == item.categoryId &&
                        rItem.categorySubId == item.subId) {

                        if (item.unitList.isNotEmpty()) {
                            for (unit in item.unitList) {
                                if (unit.id == rItem.bankUnitId) {
                                    if (item.types.contains("问答")) {
                                        unit.newMyQaAnswer.set(rItem.myQaAnswer)
                                        ExerciseCommonUtil.processQaDoState(item)
                                    } else {
                                        rItem.myAnswer.forEach { myAnswer ->
                                            unit.unitAnswer.forEach { unitAnswer ->
                                                if (unitAnswer.options == myAnswer.toString()) {
                                                    unitAnswer.isSelected = true
                                                }
                                            }
                                        }
                                        unit.newMyAnswer.set(getMyAnswer(unit.unitAnswer))
                                        ExerciseCommonUtil.processOptionUI(item, unit.unitAnswer)
                                    }
                                    // Each record fills at most one unit; the loop over records
                                    // continues, so other records can fill other units of the same
                                    // item.
                                    break
                                }
                            }
                        } else {
                            if (item.types.contains("问答")) {
                                item.newMyQaAnswer.set(rItem.myQaAnswer)
                                ExerciseCommonUtil.processQaDoState(item)
                            } else {
                                rItem.myAnswer.forEach { myAnswer ->
                                    item.answer.forEach { answeritem ->
                                        if (answeritem.options == myAnswer.toString()) {
                                            answeritem.isSelected = true
                                        }
                                    }
                                }
                                item.newMyAnswer.set(getMyAnswer(item.answer))
                                ExerciseCommonUtil.processOptionUI(item, item.answer)
                            }
                        }
                        // The returned position is the last item that had a matching record, and
                        // stays 0 when no record matched.
                        scrollPosition = index
                    }
                }
            }
        }
        // The returned position is the item to scroll to after the answers are restored.
        return scrollPosition
    }
}
