/*
 * Track direction; Vertical puts the minimum at the bottom unless reversed.
 */
package com.evdevex.sfrangeslider;

public enum Orientation
{
    Horizontal, Vertical
}
