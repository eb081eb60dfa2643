/*
 * Draws the value labels for a range slider, one per tick from the slider's minimum upward, plus
 * optional custom text labels. onDraw reads every setting from the linked slider and walks the
 * ticks. It moves a pixel position (labelPos) by a fixed spacing (calcPos) and a value (valLabel)
 * by the tick frequency in step, and draws each value beside the track by orientation, direction
 * and placement. Custom labels on or between ticks go to DrawCustomText, which reads the midpoint
 * and isCenterText fields that onDraw sets during the same pass.
 */
package com.evdevex.sfrangeslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ValueBar extends View
{
    TextView LabelText;
    /**
     * State for one draw pass: labelPos is the pixel position of the current tick along the track,
     * calcPos the pixel spacing between ticks, valLabel the value at that tick.
     */
    double calcPos, labelPos, valLabel = 0, minimum, maximum, totalticks, numberofticks;
    float midpoint;
    int addSpace, labelSize;
    /**
     * Custom labels; when null none are drawn. An entry is drawn where its Value lies on a tick or
     * between one tick and the next.
     */
    ArrayList<Items> customValue;
    /**
     * Source of every setting onDraw reads. It is not assigned here, so it must be set before the
     * view first draws.
     */
    SfRangeSlider slider;
    TrackRectangle trackRectangle;
    String valText;
    Items item;
    double tickFrequency;
    /**
     * Acts as an extra argument to DrawCustomText: true shifts the label back half a tick spacing.
     * onDraw sets it right before the call.
     */
    boolean isCenterText=false;

    public ValueBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValueBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only this constructor sets customValue; the other two leave it null, so they draw no custom
     * labels.
     */
    public ValueBar(Context context, ArrayList<Items> Customvalues) {
        super(context);
        customValue = Customvalues;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint pnt = new Paint();
        pnt.setColor(slider.getLabelcolor());
        pnt.setTextSize(dimensionPixelSize(R.dimen.label_font_size));
        pnt.setTextAlign(Paint.Align.CENTER);
        pnt.setAntiAlias(true);
        // Labels start at the minimum; valLabel then rises by tickFrequency on each loop pass.
        valLabel = slider.getMinimum();
        LabelText = new TextView(getContext());
        LabelText.setGravity(Gravity.LEFT);
        // Half the thumb width: the first label is inset by this much, and labels sit this far,
        // plus the tick length, out from the track's middle.
        float symbolThickness = slider.thumbWidth / 2;


        tickFrequency = slider.getTickFrequency();
        minimum = slider.getMinimum();
        maximum = slider.getMaximum();

        // Example: minimum 0, maximum 100 and frequency 25 give 4 intervals and so 5 labels: 0,
        // 25, 50, 75 and 100.
        numberofticks = (maximum - minimum) / (tickFrequency);
        totalticks = numberofticks + 1;

        if (slider.getOrientation() == Orientation.Horizontal) {
            if (slider.isDirectionReversed() == false) {
                labelPos = symbolThickness;
            }
            else{
                labelPos = (slider.getWidth() - symbolThickness);
            }
            // Usable length is the width less one thumb, scaled per unit of value, times the
            // frequency. Example: width 500, thumb 40, range 0 to 100, frequency 25 gives 460 /
            // 100 * 25 = 115, so labels sit at 20, 135, 250, 365 and 480.
            calcPos = (((slider.getWidth() - slider.thumbWidth) / (maximum - minimum)) * tickFrequency);
            midpoint = slider.getHeight() / 2;

        }
        else{
            if (slider.isDirectionReversed()==false) {
                // Vertical values grow upward: unless reversed, the first label sits near the
                // bottom and labelPos falls by calcPos per tick.
                labelPos = (slider.getHeight() - (symbolThickness / 2) - 4);
            }
            else{
                labelPos =  ((symbolThickness / 2) + symbolThickness) - 2;
            }
            calcPos = (((slider.getHeight() - slider.thumbWidth) / (maximum - minimum)) * tickFrequency);
            midpoint = slider.getWidth() / 2;

        }
        float ticklength = slider.getTickLength();

        // totalticks is a double, so the loop runs once for each whole number below it; 5.0 gives
        // passes 0 to 4.
        for (int i = 0; i < (totalticks); i++) {

            // The label shows the value's integer part; once that text passes five characters, as
            // 123456 does, the value is written in scientific form instead, 1.235E5.
            String s = String.valueOf((int) valLabel);
            if (s.length() > 5) {
                DecimalFormat decimalFormat = new DecimalFormat("0.###E0");
                valText = decimalFormat.format(valLabel);
            }
            else {
                valText = String.valueOf((int) valLabel);
            }
                labelSize = (int) pnt.measureText(valText);

                if (labelSize > 13) {
                    addSpace = (labelSize - 13);
                }
                else {
                    addSpace = 0;
                }
            // A hidden value label still goes through the loop, since the position must still
            // advance and custom labels may still be drawn.
            if(slider.isShowValueLabel()==false)
                valText="";

            if (customValue != null) {
                if (slider.isShowCustomLabel() == true) {
                    // The value one tick back, computed in decimal like valLabel, bounds the gap
                    // in which between-tick items are caught.
                    double previousTick = BigDecimal.valueOf(valLabel).subtract(BigDecimal.valueOf(tickFrequency)).doubleValue();
                    for (int j = 0; j < customValue.size(); j++) {
                        item = customValue.get(j);
                        if (item.Value == valLabel) {


                            if ((slider.getValuePlacement()).toString() == ((slider.getLabelPlacement()).toString())) {
                                valText = String.valueOf(item.Label);
                            }
                            else{
                                isCenterText=false;
                                DrawCustomText(labelPos, item.Label, calcPos, canvas, pnt, ticklength, symbolThickness);
                            }
                        }
                        else {
                            // An item between ticks is drawn once, at the later tick, half a
                            // spacing back. Example: ticks 25 and 50 with an item at 30 draw it
                            // when valLabel is 50, midway between them. On the first tick
                            // previousTick is one step below the minimum, so an item in that gap
                            // is drawn half a step before the first label.
                            if (valLabel > item.Value && previousTick < item.Value) {
                                isCenterText=true;
                                DrawCustomText(labelPos, item.Label, calcPos, canvas, pnt, ticklength, symbolThickness);
                                isCenterText=false;
                            }
                        }
                    }
                }
            }

            if (slider.getOrientation() == Orientation.Horizontal) {
                if (ValuePlacement.BottomRight == slider.getValuePlacement()) {
                    if (slider.getTickPlacement() == TickPlacement.BottomRight||slider.getTickPlacement() == TickPlacement.Outside) {
                        // Below the track, the text clears the thumb half-width and the tick
                        // length; with ticks on that side, 30 more pixels keep it off them.
                        canvas.drawText(valText, (float) labelPos, (midpoint + symbolThickness + ticklength + 30), pnt);
                    }
                    else{
                        canvas.drawText(valText, (float) labelPos, (midpoint + symbolThickness + ticklength + 5), pnt);
                    }
                }
                else if (ValuePlacement.TopLeft == slider.getValuePlacement()) {
                    if (slider.getTickPlacement() == TickPlacement.TopLeft||slider.getTickPlacement() == TickPlacement.Outside) {
                        // Above the track, the same parts are subtracted, with 20 extra pixels
                        // when ticks are also above.
                        canvas.drawText(valText, (float) labelPos, (midpoint - symbolThickness - ticklength - 20), pnt);
                    }
                    else{
                        canvas.drawText(valText, (float) labelPos, (midpoint - symbolThickness - ticklength), pnt);
                    }
                }

                if (slider.isDirectionReversed() == false) {
                    // Step to the next tick: rightward normally, leftward when reversed.
                    labelPos = (labelPos + (calcPos));
                } else {
                    labelPos=((labelPos - (calcPos)));
                }


            }
            else{

                if (ValuePlacement.BottomRight == slider.getValuePlacement()) {
                    if (slider.getTickPlacement() == TickPlacement.BottomRight||slider.getTickPlacement() == TickPlacement.Outside) {
                        canvas.drawText(valText, midpoint + symbolThickness + ticklength + 30, (float) labelPos, pnt);
                    }
                    else{
                        canvas.drawText(valText, midpoint + symbolThickness + ticklength, (float) labelPos, pnt);
                    }
                }
                else if (ValuePlacement.TopLeft == slider.getValuePlacement()) {
                    if (slider.getTickPlacement() == TickPlacement.TopLeft||slider.getTickPlacement() == TickPlacement.Outside) {
                        // Left-side vertical text is centered on x, so text wider than 13 pixels
                        // moves further left by addSpace besides the 20-pixel gap.
                        canvas.drawText(valText, midpoint - symbolThickness - ticklength - (addSpace + 20), (float) labelPos, pnt);
                    }
                    else{
                        canvas.drawText(valText, midpoint - symbolThickness - ticklength, (float) labelPos, pnt);
                    }
                }

                if (slider.isDirectionReversed() == false) {
                    // Vertical stepping runs opposite to horizontal: upward, to smaller y,
                    // normally, downward when reversed.
                    labelPos = (labelPos - (calcPos));
                } else {
                    labelPos = (labelPos + (calcPos));
                }
            }
            // Keeps the label value in step with labelPos for the next tick. The sum is decimal, so
            // a step such as 0.1 lands exactly on 0.3 and 1.0 and custom values on ticks match.
            valLabel = BigDecimal.valueOf(valLabel).add(BigDecimal.valueOf(tickFrequency)).doubleValue();

        }
    }
    private int dimensionPixelSize(int sizeVal) {
        return getContext().getResources().getDimensionPixelSize(sizeVal);

    }
    /**
     * Draws one custom label in line with the value labels, choosing the side by LabelPlacement,
     * not ValuePlacement. customLabelPos is a copy of the caller's labelPos, so shifting it here
     * leaves onDraw's position unchanged.
     */
    private void DrawCustomText(double customLabelPos, String label, double calcPos, Canvas canvas, Paint pnt, float ticklength, float symbolThickness)
    {

        // Half the tick spacing; with isCenterText set it moves the label midway between this tick
        // and the previous one.
        double newCalc=calcPos/2;
        if (slider.getOrientation() == Orientation.Horizontal) {

            if(isCenterText==true){
                if (slider.isDirectionReversed() == false){
                    customLabelPos = (customLabelPos - (newCalc));
                }
                else{
                    customLabelPos = (customLabelPos + (newCalc));
                }
            }


            if (LabelPlacement.BottomRight == slider.getLabelPlacement()) {
                if (slider.getTickPlacement() == TickPlacement.BottomRight||slider.getTickPlacement() == TickPlacement.Outside) {
                    canvas.drawText(String.valueOf(label), (float) customLabelPos, (midpoint + symbolThickness + ticklength + 30), pnt);
                }
                else{
                    canvas.drawText(String.valueOf(label), (float) customLabelPos, (midpoint + symbolThickness + ticklength + 5), pnt);
                }
            }
            else if (LabelPlacement.TopLeft == slider.getLabelPlacement()) {
                if (slider.getTickPlacement() == TickPlacement.TopLeft||slider.getTickPlacement() == TickPlacement.Outside) {
                    canvas.drawText(String.valueOf(label), (float) customLabelPos, (midpoint - symbolThickness - ticklength - 20), pnt);
                }
                else{
                    canvas.drawText(String.valueOf(label), (float) customLabelPos, (midpoint - symbolThickness - ticklength), pnt);
                }
            }
        }
        else{

            if(isCenterText==true){
                if (slider.isDirectionReversed() == false){
                    // Vertically the previous tick sits lower, at a larger y, unless reversed, so
                    // the signs are the reverse of the horizontal case.
                    customLabelPos = (customLabelPos + (newCalc));
                }
                else{
                    customLabelPos=((customLabelPos - (newCalc)));
                }
            }
            if (LabelPlacement.BottomRight == slider.getLabelPlacement()) {
                if (slider.getTickPlacement() == TickPlacement.BottomRight||slider.getTickPlacement() == TickPlacement.Outside) {
                    canvas.drawText(String.valueOf(label), midpoint + symbolThickness + ticklength + 30, (float) customLabelPos, pnt);
                }
                else{
                    canvas.drawText(String.valueOf(label), midpoint + symbolThickness + ticklength, (float) customLabelPos, pnt);
                }
            }
            else if (LabelPlacement.TopLeft == slider.getLabelPlacement()) {
                if (slider.getTickPlacement() == TickPlacement.TopLeft||slider.getTickPlacement() == TickPlacement.Outside) {
                    canvas.drawText(String.valueOf(label), midpoint - symbolThickness - ticklength - 20, (float) customLabelPos, pnt);
                }
                else{
                    canvas.drawText(String.valueOf(label), midpoint - symbolThickness - ticklength, (float) customLabelPos, pnt);
                }
            }
        }
    }
}
