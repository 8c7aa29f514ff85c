// Stand-in for the CalendarView library's month view (com.haibin.calendarview.CalendarView), which no registry
// serves. It keeps the selected day (today until scrollToCalendar moves it), reports it through
// getSelectedCalendar, and draws that day's month as a grid of day numbers with the selected day marked.
// A tap on a day number selects that day and reports it to the OnCalendarSelectListener (isClick true).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CalendarView extends View {
    private final Calendar mSelected = new Calendar();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCalendarSelectListener mSelectListener;

    /** Hears a day that a tap selected. */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * density);
        mTextPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
        mSelectedPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        java.util.Calendar today = java.util.Calendar.getInstance();
        mSelected.setYear(today.get(java.util.Calendar.YEAR));
        mSelected.setMonth(today.get(java.util.Calendar.MONTH) + 1);
        mSelected.setDay(today.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** Selects the given day (month 1 to 12) and shows its month. */
    public void scrollToCalendar(int year, int month, int day) {
        mSelected.setYear(year);
        mSelected.setMonth(month);
        mSelected.setDay(day);
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    /** The selected day. */
    public Calendar getSelectedCalendar() {
        Calendar copy = new Calendar();
        copy.setYear(mSelected.getYear());
        copy.setMonth(mSelected.getMonth());
        copy.setDay(mSelected.getDay());
        return copy;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int rowHeight = (int) (44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(rowHeight * 6 + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec));
    }

    /** The first day of the selected day's month. */
    private java.util.Calendar firstOfMonth() {
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.clear();
        month.set(mSelected.getYear(), mSelected.getMonth() - 1, 1);
        return month;
    }

    /** A tap selects the day drawn in the cell under it (cells as onDraw lays them out). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        int column = (int) ((event.getX() - getPaddingLeft()) * 7 / (getWidth() - getPaddingLeft() - getPaddingRight()));
        int row = (int) ((event.getY() - getPaddingTop()) * 6 / (getHeight() - getPaddingTop() - getPaddingBottom()));
        java.util.Calendar month = firstOfMonth();
        int day = row * 7 + column - (month.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY) + 1;
        if (column < 0 || column > 6 || row < 0 || day < 1 || day > month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            return true;
        }
        scrollToCalendar(mSelected.getYear(), mSelected.getMonth(), day);
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(getSelectedCalendar(), true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        java.util.Calendar month = firstOfMonth();
        int firstColumn = month.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / 6f;
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        for (int day = 1; day <= days; day++) {
            int index = firstColumn + day - 1;
            float cx = getPaddingLeft() + cellWidth * (index % 7) + cellWidth / 2f;
            float cy = getPaddingTop() + cellHeight * (index / 7) + cellHeight / 2f;
            boolean selected = day == mSelected.getDay();
            if (selected) {
                canvas.drawCircle(cx, cy, radius, mSelectedPaint);
            }
            mTextPaint.setColor(selected ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33));
            canvas.drawText(String.valueOf(day), cx, cy + baseline, mTextPaint);
        }
    }
}
