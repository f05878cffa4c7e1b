package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ui.CompatActivity;

abstract public class BaseActivity extends CompatActivity implements View.OnClickListener {

    public Context context;

    public abstract void initToolbar();

    public abstract void initViews();

    public abstract void initData();

    public abstract void setupListeners();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is set before any hook runs so hooks can use it. The hooks then run in order:
        // views, listeners, data, and the toolbar last.
        context = this;

        initViews();
        setupListeners();
        initData();
        initToolbar();

    }



}
