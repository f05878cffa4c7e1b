/*
 * Fragment base that stores the host activity as context, then runs inflateLayout, initViews,
 * setupListeners and loadData, and returns createRootView's view. On every resume it asks the host
 * to hide its empty hint when that host is a MainActivity.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

abstract public class BaseMainFragment extends Fragment implements View.OnClickListener {

    public Context context;

    abstract public void inflateLayout(LayoutInflater inflater, ViewGroup container);

    abstract public void initViews();

    abstract public void setupListeners();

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

        setupListeners();

        loadData();

        return createRootView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // instanceof is false for any other host and for a null activity, so in those cases the
        // hint call is skipped without a cast error.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideEmptyHint();
        }
    }

}
