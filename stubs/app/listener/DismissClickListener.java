// Stand-in for an internal of the Google Mobile Ads SDK (the renamer gave it this name).
package app.listener;

public class DismissClickListener {
}
