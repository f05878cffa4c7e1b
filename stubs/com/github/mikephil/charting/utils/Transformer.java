// Stand-in for MPAndroidChart's Transformer (not served here); the placeholder maps no values.
package com.github.mikephil.charting.utils;

public class Transformer {
}
