/*
 * Which side of the track the tick numbers go; BottomRight by default.
 */
package com.evdevex.sfrangeslider;

public enum ValuePlacement
{
    TopLeft, BottomRight
}
