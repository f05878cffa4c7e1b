/*
 * Callbacks that dialog button listeners call just before dismissing.
 */
package app.garlatia;

public interface DialogCallbacks {
  void onConfirm();
  void onCancel();
}
