/*
 * Checks where the value bar puts its text by drawing a real slider and recording each drawText
 * call as "text@x,y". slider builds a slider with optional custom labels. draw measures it at an
 * exact size, lays it out at the origin and draws it onto the recording canvas, so positions are
 * in the slider's own pixels. Tests pick entries by index, so the expected lists also fix the
 * drawing order.
 */
package com.evdevex.sfrangeslider;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the slider's value bar draws, read from a canvas that records drawText. */
@RunWith(RobolectricTestRunner.class)
public class ValueBarTest
{
    static SfRangeSlider slider(double... customValues) {
        ArrayList<Items> labels = new ArrayList<>();
        // Labels are "L" plus the value cast to int, so 0.2 and 0.3 both become "L0".
        for (double value : customValues) {
            Items item = new Items();
            item.Value = value;
            item.Label = "L" + (int) value;
            labels.add(item);
        }
        // No values gives null, which is the path with no custom labels.
        return new SfRangeSlider(RuntimeEnvironment.getApplication(), customValues.length == 0 ? null : labels);
    }

    /** Each drawn text as "text@x,y", in drawing order. */
    static List<String> draw(SfRangeSlider slider, int width, int height) {
        List<String> drawn = new ArrayList<>();
        slider.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, width, height);
        // Only this drawText overload is recorded. Text drawn through another overload would be
        // missing from the list.
        slider.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text + "@" + (int) x + "," + (int) y);
            }
        });
        return drawn;
    }

    // Width 520 and thumb 20 give a 50 px step from x 10; the labels sit at y 50 + 10 + 10 + 30.
    @Test
    public void drawsANumberAtEachTick() {
        List<String> expected = new ArrayList<>();
        for (int i = 0; i <= 10; i++)
            expected.add(i * 10 + "@" + (10 + i * 50) + ",100");
        assertEquals(expected, draw(slider(), 520, 100));
    }

    @Test
    public void customLabelsReplaceOnATickOrSitBetweenTicks() {
        List<String> drawn = draw(slider(25, 50), 520, 100);
        // 25 lies between ticks 20 and 30, so "L25" is added midway at x 135 and both numbers
        // stay. 50 is on a tick, so "L50" replaces its number. That leaves 12 texts: ten numbers
        // and two labels.
        assertEquals(List.of("20@110,100", "L25@135,100", "30@160,100"), drawn.subList(2, 5));
        assertEquals("L50@260,100", drawn.get(6));
        assertEquals(12, drawn.size());

        SfRangeSlider apart = slider(50);
        apart.setLabelPlacement(LabelPlacement.TopLeft);
        // With custom labels at the top, a label on a tick no longer replaces its number: "L50" at
        // y 30 is drawn just before "50" at y 100.
        assertEquals(List.of("L50@260,30", "50@260,100"), draw(apart, 520, 100).subList(5, 7));

        // Tenths step 50 px; labels on the 0.2 and 0.3 ticks replace the numbers there.
        SfRangeSlider tenths = slider(0.2, 0.3);
        tenths.setMaximum(1);
        tenths.setTickFrequency(0.1);
        drawn = draw(tenths, 520, 100);
        // The 0.4 tick sits at x 10 + 4 × 50 = 210. Eleven ticks, two of them replaced by labels,
        // give eleven texts.
        assertEquals(List.of("L0@110,100", "L0@160,100", "0@210,100"), drawn.subList(2, 5));
        assertEquals("1@510,100", drawn.get(10));
        assertEquals(11, drawn.size());
    }

    @Test
    public void verticalAndReversedOrderAndPositions() {
        SfRangeSlider reversed = slider(25);
        reversed.setDirectionReversed(true);
        List<String> drawn = draw(reversed, 520, 100);
        // Reversed, the minimum is drawn first at x 510, and 25 sits at 510 − 2.5 × 50 = 385.
        assertEquals(List.of("0@510,100", "L25@385,100", "30@360,100", "100@10,100"),
                List.of(drawn.get(0), drawn.get(3), drawn.get(4), drawn.get(11)));

        SfRangeSlider vertical = slider(25);
        vertical.setOrientation(Orientation.Vertical);
        drawn = draw(vertical, 100, 520);
        // Vertical, x is the slider's width, 100, and values climb from y 511 by 50 px per tick,
        // so 25 is at 511 − 125 = 386.
        assertEquals(List.of("0@100,511", "L25@100,386", "30@100,361", "100@100,11"),
                List.of(drawn.get(0), drawn.get(3), drawn.get(4), drawn.get(11)));

        vertical.setDirectionReversed(true);
        drawn = draw(vertical, 100, 520);
        // Reversing a vertical slider puts the minimum at the top, y 13, and 25 at 13 + 125 = 138.
        assertEquals(List.of("0@100,13", "L25@100,138", "30@100,163", "100@100,513"),
                List.of(drawn.get(0), drawn.get(3), drawn.get(4), drawn.get(11)));
    }

    @Test
    public void ticksOnTheLabelsSideMoveItFurtherOut() {
        SfRangeSlider s = slider();
        s.setTickPlacement(TickPlacement.TopLeft);
        // Ticks on the top pull the bottom numbers in from y 100 to 75; Outside keeps them at 100.
        assertEquals("0@10,75", draw(s, 520, 100).get(0));
        s.setTickPlacement(TickPlacement.Outside);
        assertEquals("0@10,100", draw(s, 520, 100).get(0));
        s.setValuePlacement(ValuePlacement.TopLeft);
        // Top numbers sit at y 10 with Outside ticks and move in to y 30 once the ticks go to the
        // bottom.
        assertEquals("0@10,10", draw(s, 520, 100).get(0));
        s.setTickPlacement(TickPlacement.BottomRight);
        assertEquals("0@10,30", draw(s, 520, 100).get(0));
    }

    @Test
    public void hiddenValueLabelsLeaveCustomLabels() {
        SfRangeSlider s = slider(50);
        s.setShowValueLabel(false);
        List<String> texts = new ArrayList<>();
        for (String drawn : draw(s, 520, 100))
            texts.add(drawn.substring(0, drawn.indexOf('@')));
        // Hidden value labels may still arrive as empty strings, so only non-empty text is
        // compared.
        texts.removeIf(String::isEmpty);
        assertEquals(List.of("L50"), texts);
    }

    @Test
    public void longNumbersAndFractionalTickTotals() {
        SfRangeSlider s = slider();
        s.setMinimum(123456);
        s.setMaximum(123556);
        s.setTickFrequency(100);
        // One step spans the whole range, so the two numbers sit at the track ends, x 10 and 510.
        assertEquals(List.of("1.235E5@10,100", "1.236E5@510,100"), draw(s, 520, 100));

        s.setMinimum(0);
        s.setMaximum(35);
        s.setTickFrequency(10);
        List<String> drawn = draw(s, 520, 100);
        // 35 is not a whole number of 10s, so five numbers are drawn and the last reads 40.
        assertEquals(5, drawn.size());
        assertEquals("40", drawn.get(4).substring(0, 2));
    }
}
