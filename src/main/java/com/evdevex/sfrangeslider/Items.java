/*
 * Pairs a track value with the text the value bar draws there.
 */
package com.evdevex.sfrangeslider;

/**
 * A custom label that the value bar draws at Value along the track.
 */
public class Items
{
    public double Value;
    public String Label;
}
