/*
 * Fragment base whose onCreateView stores the host activity as context and then drives eight
 * subclass hooks in one fixed sequence. onResumeData and onPauseData are each called once here,
 * during view creation, and not from onResume or onPause.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

abstract public class BaseFragment extends Fragment implements View.OnClickListener {

    public Context context;

    abstract public void inflateLayout(LayoutInflater inflater, ViewGroup container);

    abstract public void initViews();

    abstract public void setupToolbar();

    abstract public void setupListeners();

    abstract public void onResumeData();

    abstract public void onPauseData();

    abstract public void loadData();

    abstract public View createRootView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        inflateLayout(inflater,container);

        initViews();

        setupToolbar();

        onResumeData();
        onPauseData();

        setupListeners();

        loadData();

        // The fragment's view is whatever createRootView returns; inflateLayout returns nothing,
        // so it must keep its inflated view where createRootView can reach it.
        return createRootView();
    }


}
