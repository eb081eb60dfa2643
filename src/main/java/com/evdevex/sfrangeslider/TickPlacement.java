/*
 * Which side of the track gets ticks; Outside places numbers as if ticks were there.
 */
package com.evdevex.sfrangeslider;

public enum TickPlacement
{
    TopLeft, BottomRight, Outside
}
