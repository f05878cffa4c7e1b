/*
 * Callback that receives two int values together in one call.
 */
package app.garlatia;

public interface OnPairChangedListener {
   void onValuesChanged(int firstValue, int secondValue);
}
