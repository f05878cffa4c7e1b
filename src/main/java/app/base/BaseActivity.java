/*
 * Base screen whose onCreate stores the activity as context and then runs four subclass hooks in a
 * fixed order: views, listeners, data, toolbar. No content view is set before initViews runs.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

abstract public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public Context context;

    public abstract void initToolbar();

    public abstract void initViews();

    public abstract void initData();

    public abstract void setupListeners();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        initViews();
        setupListeners();
        initData();
        initToolbar();

    }



}
