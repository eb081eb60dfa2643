package com.evdevex.sfrangeslider;

/**
 * The slider's track area. The value bar only declares a field of this type.
 */
public class TrackRectangle
{
}
