/*
 * Holds the range slider's display settings and hosts the ValueBar that draws them. The
 * constructor creates the bar, gives it a back reference to this slider and adds it with
 * MATCH_PARENT on both axes, so the bar's drawing area is the slider's own size. The bar reads the
 * package-private fields directly when it draws. The setters only store a value and nothing here
 * requests a redraw, which is why ValueBarTest draws again after each change.
 */
package com.evdevex.sfrangeslider;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A range slider that hosts its value bar. The bar fills the slider, so the slider's width and
 * height are the bar's geometry. It holds the settings that the bar reads when it draws.
 */
public class SfRangeSlider extends FrameLayout
{
    /**
     * Has no setter. With it, a 520 px wide horizontal slider runs its ticks from x 10 to 510, 50
     * px apart for the default ten steps.
     */
    float thumbWidth = 20;
    int labelcolor = Color.BLACK;
    /**
     * The defaults give eleven numbers: 0, 10, … 100. When the range is not a whole number of
     * steps, the last tick passes maximum, so 0 to 35 by 10 ends at 40.
     */
    double minimum = 0, maximum = 100, tickFrequency = 10;
    Orientation orientation = Orientation.Horizontal;
    boolean directionReversed = false, showValueLabel = true, showCustomLabel = true;
    float tickLength = 10;
    ValuePlacement valuePlacement = ValuePlacement.BottomRight;
    LabelPlacement labelPlacement = LabelPlacement.BottomRight;
    TickPlacement tickPlacement = TickPlacement.BottomRight;

    /**
     * customLabels may be null. Then the bar draws only the numbers at the ticks.
     */
    public SfRangeSlider(Context context, ArrayList<Items> customLabels) {
        super(context);
        ValueBar bar = new ValueBar(context, customLabels);
        // Set before addView, so the bar already has its slider when it is laid out and drawn.
        bar.slider = this;
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getLabelcolor() { return labelcolor; }
    public void setLabelcolor(int labelcolor) { this.labelcolor = labelcolor; }

    public double getMinimum() { return minimum; }
    public void setMinimum(double minimum) { this.minimum = minimum; }

    public double getMaximum() { return maximum; }
    public void setMaximum(double maximum) { this.maximum = maximum; }

    public double getTickFrequency() { return tickFrequency; }
    public void setTickFrequency(double tickFrequency) { this.tickFrequency = tickFrequency; }

    public Orientation getOrientation() { return orientation; }
    public void setOrientation(Orientation orientation) { this.orientation = orientation; }

    public boolean isDirectionReversed() { return directionReversed; }
    public void setDirectionReversed(boolean directionReversed) { this.directionReversed = directionReversed; }

    public float getTickLength() { return tickLength; }
    public void setTickLength(float tickLength) { this.tickLength = tickLength; }

    public boolean isShowValueLabel() { return showValueLabel; }
    public void setShowValueLabel(boolean showValueLabel) { this.showValueLabel = showValueLabel; }

    public boolean isShowCustomLabel() { return showCustomLabel; }
    public void setShowCustomLabel(boolean showCustomLabel) { this.showCustomLabel = showCustomLabel; }

    public ValuePlacement getValuePlacement() { return valuePlacement; }
    public void setValuePlacement(ValuePlacement valuePlacement) { this.valuePlacement = valuePlacement; }

    public LabelPlacement getLabelPlacement() { return labelPlacement; }
    public void setLabelPlacement(LabelPlacement labelPlacement) { this.labelPlacement = labelPlacement; }

    public TickPlacement getTickPlacement() { return tickPlacement; }
    public void setTickPlacement(TickPlacement tickPlacement) { this.tickPlacement = tickPlacement; }
}
