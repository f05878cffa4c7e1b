/*
 * Subclasses implement the seven hooks and leave onCreate alone, so each hook can rely on what
 * earlier ones set up.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the list screens: runs the hooks once, in this order, after setting context.
 */
public abstract class BaseListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to the activity itself in onCreate before any hook runs; null until then.
     */
    public Context context;

    public abstract void onPreInit();

    /** Inflates the layout and reads the intent. */
    public abstract void initData();

    public abstract void onPostInit();

    public abstract void setupToolbar();

    public abstract void setupListeners();

    public abstract void setupRecycler();

    public abstract void loadData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The AppCompat setup runs first, before any hook.
        super.onCreate(savedInstanceState);
        context = this;
        onPreInit();
        initData();
        onPostInit();
        // Toolbar, listeners and list are set up after initData, so the views it inflated exist.
        setupToolbar();
        setupListeners();
        setupRecycler();
        loadData();
    }
}
