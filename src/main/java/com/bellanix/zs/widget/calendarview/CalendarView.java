/*
 * Draws a single month grid for the month the device clock showed when the view was built. It
 * shows a title, a Sunday-first weekday row and one cell per day. Measurement derives the height
 * from how many week rows the month needs. Drawing walks the days, builds each day's yyyyMMdd key
 * and looks it up in the stored marks. Marked days get a filled circle, white number and small
 * mark text. Unmarked days are plain, with today highlighted.
 */
package com.bellanix.zs.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 当月月视图：标题（yyyy年M月）、星期行和日期格子。{@link #setSchemeDate(Map)} 传入的日期画成带颜色的圆点并写上标记文字，
 * 今天的日期用标记色的文字显示
 */
public class CalendarView extends View {

    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Used for today's number and for marks whose colour is 0.
     */
    private static final int DEFAULT_SCHEME_COLOR = Color.parseColor("#3F8CFF");

    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint schemeBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint schemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Holds a copy of the caller's map. Later changes to that map are not seen until setSchemeDate
     * runs again.
     */
    private final Map<String, Calendar> schemeDates = new HashMap<>();

    /**
     * year, month and today are fixed at construction, so the view never moves to another month,
     * even across midnight.
     */
    private final int year;
    //1 ~ 12
    private final int month;
    private final int today;
    private final int titleHeight;
    private final int weekHeight;
    private final int rowHeight;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        today = now.get(java.util.Calendar.DAY_OF_MONTH);

        titleHeight = dp(40);
        weekHeight = dp(30);
        rowHeight = dp(44);

        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setColor(Color.parseColor("#333333"));
        titlePaint.setTextSize(sp(16));
        titlePaint.setFakeBoldText(true);
        weekPaint.setTextAlign(Paint.Align.CENTER);
        weekPaint.setColor(Color.parseColor("#999999"));
        weekPaint.setTextSize(sp(13));
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setColor(Color.parseColor("#333333"));
        dayPaint.setTextSize(sp(15));
        schemeBgPaint.setStyle(Paint.Style.FILL);
        schemeTextPaint.setTextAlign(Paint.Align.CENTER);
        schemeTextPaint.setColor(Color.WHITE);
        schemeTextPaint.setTextSize(sp(10));
    }

    /**
     * 设置标记的日期，键为 {@link Calendar#toString()}；替换之前的标记
     */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        // Replaces all marks. A null map clears them. invalidate() schedules a redraw.
        schemeDates.clear();
        if (mSchemeDates != null) {
            schemeDates.putAll(mSchemeDates);
        }
        invalidate();
    }

    private int getRowCount() {
        int cells = getFirstDayOffset() + getDaysInMonth();
        // Rounds up to whole weeks. With offset 3 and 31 days there are 34 cells, giving 5 rows.
        // With offset 6 and 31 days there are 37 cells, giving 6 rows.
        return (cells + 6) / 7;
    }

    /** 当月 1 号前面空出的格子数（周日为一周第一天） */
    private int getFirstDayOffset() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so this yields 0 to 6. A month
        // starting on Wednesday gives 3.
        return first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int getDaysInMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        return first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED parent falls back to the screen width. Otherwise the given size is used
        // whatever the mode.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels
                : MeasureSpec.getSize(widthMeasureSpec);
        // For example, 5 rows need 40 + 30 + 5 × 44 = 290dp plus padding. resolveSize then honours
        // the parent's limit.
        int height = getPaddingTop() + titleHeight + weekHeight + rowHeight * getRowCount() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        // Content width is split into seven equal float columns, so rounding error does not pile
        // up across columns.
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float top = getPaddingTop();

        canvas.drawText(year + "年" + month + "月", getWidth() / 2f, baseline(titlePaint, top, titleHeight), titlePaint);
        top += titleHeight;

        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEKS[i], left + cellWidth * i + cellWidth / 2, baseline(weekPaint, top, weekHeight), weekPaint);
        }
        top += weekHeight;

        int offset = getFirstDayOffset();
        int days = getDaysInMonth();
        // Half the smaller of cell width and row height, minus 4dp. A 50dp cell with 44dp rows
        // gives an 18dp radius.
        float radius = Math.min(cellWidth, rowHeight) / 2f - dp(4);
        for (int day = 1; day <= days; day++) {
            // Cell index becomes column and row. With offset 3, day 1 is cell 3 (column 3, row 0)
            // and day 5 is cell 7 (column 0, row 1).
            int cell = offset + day - 1;
            float cx = left + cellWidth * (cell % 7) + cellWidth / 2;
            float cellTop = top + rowHeight * (cell / 7);
            float cy = cellTop + rowHeight / 2f;
            Calendar scheme = schemeDates.get(key(day));
            if (scheme != null) {
                // A scheme colour of 0 means the default blue.
                int color = scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : DEFAULT_SCHEME_COLOR;
                schemeBgPaint.setColor(color);
                canvas.drawCircle(cx, cy, radius, schemeBgPaint);
                // dayPaint is shared, so its colour is set on every iteration in both branches.
                dayPaint.setColor(Color.WHITE);
                canvas.drawText(String.valueOf(day), cx, baseline(dayPaint, cellTop, rowHeight), dayPaint);
                if (scheme.getScheme() != null) {
                    // The mark text's baseline sits up and to the right of the circle centre.
                    canvas.drawText(scheme.getScheme(), cx + radius * 0.7f, cy - radius * 0.5f, schemeTextPaint);
                }
            } else {
                // Today is highlighted only when it carries no mark.
                dayPaint.setColor(day == today ? DEFAULT_SCHEME_COLOR : Color.parseColor("#333333"));
                canvas.drawText(String.valueOf(day), cx, baseline(dayPaint, cellTop, rowHeight), dayPaint);
            }
        }
    }

    private String key(int day) {
        // The key comes from the same toString() as the callers' keys, so lookups match entries
        // built with Calendar.toString().
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar.toString();
    }

    private static float baseline(Paint paint, float top, float height) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative and descent positive. Subtracting their average centres the glyphs
        // vertically within the band starting at top.
        return top + height / 2f - (fm.ascent + fm.descent) / 2f;
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
