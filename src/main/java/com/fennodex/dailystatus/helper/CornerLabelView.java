/*
 * Draws a colored diagonal ribbon across a corner of a square view, with a primary text line and,
 * in stacked mode, a second line beside it. readAttributes loads sizes, colors, texts and
 * orientation bits from XML; onMeasure derives labelSize from those sizes and makes the view a
 * square of side labelSize times √2; onDraw moves the origin to the center, rotates by 45 degrees
 * either way and draws the shape and text around that axis. onDraw relies on labelSize set by a
 * prior measure pass.
 */
package com.fennodex.dailystatus.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.fennodex.dailystatus.R;

/**
 * View that draws a label on a corner of a view.
 */
@SuppressWarnings("unused")
public class CornerLabelView extends View {
  public static final float SQRT_TWO = (float) Math.sqrt(2.0);

  public final LabelText primaryText;
  public final LabelText secondaryText;

  public float inset;
  public float offset;
  public float margin;

  public boolean rotatedLeft;
  public boolean flipped;
  public boolean stacked;

  /**
   * Half the length of the ribbon's long edge in pixels, written by onMeasure and read by onDraw.
   */
  public int labelSize;

  public Paint paint;

  public CornerLabelView(Context context) {
    this(context, null);
  }

  public CornerLabelView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public CornerLabelView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    primaryText = new LabelText();
    secondaryText = new LabelText();

    inset = 0f;
    offset = 0f;
    margin = 0f;

    rotatedLeft = true;
    flipped = true;
    stacked = true;
    readAttributes(context, attrs);
  }

  @TargetApi(21)
  public CornerLabelView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    primaryText = new LabelText();
    secondaryText = new LabelText();

    inset = 0f;
    offset = 0f;
    margin = 0f;

    rotatedLeft = true;
    flipped = true;
    stacked = true;
    readAttributes(context, attrs);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // labelSize / √2 is half the measured side, so the origin moves to the view's center; with
    // default sizes at density 1, labelSize 33 gives a 46 px side and a center near 23.3.
    float x = labelSize / SQRT_TWO;
    float y = labelSize / SQRT_TWO;

    canvas.save();
    canvas.translate(x, y);
    // The angle is -45 when both flags are equal and 45 when they differ, which picks the corner
    // the ribbon crosses.
    canvas.rotate((flipped ? 1 : -1) * (rotatedLeft ? -45 : 45));

    Path path = new Path();
    path.moveTo(-labelSize, 0);
    path.lineTo(labelSize, 0);

    // Stacked draws a triangle with its apex labelSize from the axis; otherwise a four-sided band
    // whose far edge is shifted by tx along both axes, tx being negative when flipped.
    if (stacked) {
      path.lineTo(0, (flipped ? -1 : 1) * labelSize);
    } else {
      int tx = (int) ((flipped ? -1 : 1) * (offset + margin + primaryText.textSize));
      path.lineTo(labelSize+tx, tx);
      path.lineTo(-labelSize+tx, tx);
    }

    path.close();

    canvas.drawPath(path, paint);

    primaryText.drawLabel(canvas, margin, flipped);

    if (stacked) {
      secondaryText.drawLabel(canvas, margin + offset + primaryText.textSize, flipped);
    }

    canvas.restore();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Text length does not enter the size, only spacing and font sizes: with defaults at density
    // 1, 10 + 0 + 3 + 12 + 8 = 33.
    labelSize = (int) (inset + offset + margin + primaryText.textSize
        + secondaryText.textSize);
    int h = (int) (labelSize * SQRT_TWO);
    setMeasuredDimension(h, h);
  }

  public final int dpToPx(float dp) {
    // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3 dp at density 2.625 gives
    // 7.875 + 0.5, truncated to 8.
    return (int) ((dp * getContext().getResources().getDisplayMetrics().density) + 0.5f);
  }

  public void readAttributes(Context context, AttributeSet attrs) {
    // Attributes are read by fixed styleable index, so these indices must follow the
    // CornerLabelView declaration order; recycle comes only after every read.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerLabelView);
    inset = a.getDimension(4, dpToPx(10f));
    offset = a.getDimension(3, dpToPx(0));
    margin = a.getDimension(2, dpToPx(3.0f));
    primaryText.text = a.getString(5);
    primaryText.textSize = a.getDimension(7, dpToPx(12f));
    primaryText.color = a.getColor(6, 0xFFFFFFFF);
    primaryText.updatePaint();
    primaryText.updateBaseline();
    secondaryText.text = a.getString(8);
    secondaryText.textSize = a.getDimension(10, dpToPx(8f));
    secondaryText.color = a.getColor(9, 0x66FFFFFF);
    secondaryText.updatePaint();
    secondaryText.updateBaseline();

    int color = a.getColor(0, 0x66000000);
    int orientation = a.getInteger(1, 0);
    a.recycle();

    // Bit 0 clear means rotated left, bit 1 clear means flipped, bit 2 set means stacked, so the
    // default 0 gives a left-rotated, flipped, unstacked label.
    rotatedLeft = (orientation & 1) == 0;
    flipped = (orientation & 2) == 0;
    stacked = (orientation & 4) > 0;

    paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    paint.setAntiAlias(true);
    paint.setColor(color);
  }

  public CornerLabelView setText(String text) {
    primaryText.text = text;
    primaryText.updatePaint();
    // requestLayout re-runs onMeasure, whose result ignores the new text's length.
    requestLayout();
    return this;
  }

  static class LabelText {
    public final TextPaint textPaint;
    public String text;
    public int color;
    public float textSize;
    public float baseline;

    public LabelText() {
      textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      text = "";
      color = 0xFFFFFFFF;
      textSize = 0;
      baseline = 0;
    }

    public void updatePaint() {
      textPaint.setTextAlign(Paint.Align.CENTER);
      textPaint.setTextSize(textSize);
      textPaint.setColor(color);
      updateBaseline();
    }

    public void drawLabel(Canvas canvas, float margin, boolean flipped) {
      // With centered alignment, x 0 is the text's middle; y moves it margin plus half its size
      // from the axis, upward when flipped.
      canvas.drawText(text, 0, baseline + (flipped ? -1 : 1) * (margin + textSize / 2), textPaint);
    }

    public void updateBaseline() {
      // A null text, as from a missing attribute, becomes an empty string so measuring and drawing
      // never receive null.
      if (text == null) {
        text = "";
      }
      Rect line1bounds = new Rect();
      textPaint.getTextBounds(text, 0, text.length(), line1bounds);
      // Integer division halves the bound height before widening, so text 9 px tall gets baseline
      // 4.
      baseline = line1bounds.height() / 2;
    }
  }
}
