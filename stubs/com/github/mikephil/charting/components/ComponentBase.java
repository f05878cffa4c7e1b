// Stand-in for a part of an MPAndroidChart chart (description, legend, axis; not served here).
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean enabled = true;
}
