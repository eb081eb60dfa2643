/*
 * Which side of the track custom labels go; TopLeft keeps tick numbers drawn too.
 */
package com.evdevex.sfrangeslider;

public enum LabelPlacement
{
    TopLeft, BottomRight
}
