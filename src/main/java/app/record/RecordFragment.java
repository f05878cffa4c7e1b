/*
 * Shows logged days in a list and applies filters chosen in another screen. loadRecords(true) on
 * pause rebuilds the sections and reads every logged day. A result with request code 1001 replaces
 * the model's categories and runs FilterLoadCallback, which fills the filter fields and calls
 * reloadFilteredData to rerun loadRecords(false). filterState is the shared state: its items feed
 * the adapter, its categories carry the selections, and its filtered flag picks the query and the
 * icon. inflateLayout must run before setupListeners, which reads filterState.getItems() to build
 * the adapter.
 */
package app.record;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

import app.adapter.RecordAdapter;
import app.base.BaseFragment;
import app.callbacks.DialogUtil;
import app.databinding.BaseDaysRecyclerBinding;
import app.dialog.ResetFilterListener;
import health.entry.CycleCategory;
import app.model.DateItem;
import app.model.DayModel;
import app.period.db.PeriodState;
import app.garlatia.BackgroundTaskWithProgress;
import app.garlatia.PeriodUtils;
import app.garlatia.TaskCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists days that have any logged data, newest first, and lets the user filter them. sections
 * holds the filter's category sections. unfilteredItems holds the last unfiltered result, which is
 * restored when the fragment is hidden.
 */
public class RecordFragment extends BaseFragment {
    /**
     * Null until FilterLoadCallback.start creates it. loadRecords reads this list, and the other
     * id lists, only on the filtered path.
     */
    public ArrayList<Integer> intercourseIds;
    public ArrayList < Integer > symptomIds;
    public ArrayList < Integer > moodIds;
    public ArrayList < Integer > vaginalDischargeIds;
    /**
     * Written by FilterLoadCallback. After finish, a value above EMPTY_VALUE is in Celsius.
     */
    public double temperature;
    public ArrayList<CycleCategory> sections = new  ArrayList();
    public ArrayList<DateItem> unfilteredItems = new  ArrayList();
    public ArrayList<Integer> contraceptivePillIds;
    /**
     * -1 means no choice. loadRecords writes these values straight into the filtered query's
     * conditions.
     */
    public int flowFilter = -1,lochiaFilter = -1, ovulationFilter = -1,pregnancyFilter = -1, fertileFilter = -1;
    public BaseDaysRecyclerBinding binding;
    /**
     * Created in inflateLayout. It holds the list items, the category selections, the filtered
     * flag and the empty-state texts the layout binds to.
     */
    public DayModel filterState;
    public RecordAdapter adapter;
    public AppDataBase database;
    /**
     * Written by FilterLoadCallback. After finish, a value above EMPTY_VALUE is in kilograms.
     */
    public double weight;
    /**
     * Reset to empty by FilterLoadCallback. A non-empty value makes finish mark the filter active.
     */
    public String noteFilter;

    /**
     * Reruns loadRecords(false) through a background task. start empties the model's items,
     * because loadRecords only appends. work appends the query result, and finish copies it into
     * the adapter's own list and refreshes the empty state.
     */
    public void reloadFilteredData() {
        new BackgroundTaskWithProgress(context, new TaskCallbacks() {
            @Override
            public void work() {
                loadRecords(false);
            }

            @Override
            public void start() {
                filterState.getItems().clear();
            }

            @Override
            public void finish() {
                ArrayList<DateItem> items = filterState.getItems();
                adapter.items.clear();
                adapter.items.addAll(items);
                adapter.notifyDataSetChanged();
                refreshList();
            }
        }).execute();
    }

    @SuppressLint("WrongConstant")
    public final void updateEmptyState() {
        // Does nothing until setupListeners has created the adapter. When
        // adapter.getSelectedItems() has any entries, the data layout shows; otherwise the empty
        // layout shows.
        if (adapter != null) {
            binding.dataLayout.setVisibility(adapter.getSelectedItems().size() > 0 ? View.VISIBLE : View.GONE);
            binding.emptyLayout.setVisibility(adapter.getSelectedItems().size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void refreshList() {
        updateEmptyState();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public View createRootView() {
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // A click on the header filter image with no active filter and no selected items only
        // shows the empty-state title as a toast. Otherwise the reset dialog opens with a
        // ResetFilterListener for this fragment.
        if (v.getId() == R.id.imgFilter) {
            if (!filterState.filtered && adapter.getSelectedItems().size() <= 0) {
                PeriodUtils.showToast(context, filterState.emptyTitle);
            } else {
                DialogUtil.show(getActivity(), new ResetFilterListener(this));
            }
        }
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record, container, false);

        // Setup initial model with filter/empty state
        filterState = new DayModel();
        // The empty-state icon and texts set next are what the bound layout shows when no days are
        // listed.
        filterState.pending = new  ArrayList();
        filterState.notifyChange();
        filterState.emptyIcon = R.drawable.nodata;
        filterState.emptyTitle = getString(R.string.noDataTitleRecord);
        filterState.emptyDescription = getString(R.string.noDataDescRecord);
        binding.setModel(filterState);

        // loadRecords uses this database handle for both of its queries.
        database = AppDataBase.getDatabase(context);
    }

    @Override
    public void initViews() {
        updateFilterIcon();
    }

    @Override
    public void setupToolbar() {
        // Only a MainActivity host has the header image, and its clicks come back to this fragment
        // through onClick.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).headerImage.setOnClickListener(this);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setupListeners() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts on the model's item list. Later updates write to adapter.items
        // directly, in reloadFilteredData and onHiddenChanged.
        adapter = new RecordAdapter(context, filterState.getItems(), NoOpItemListener.instance);
        binding.recyclerView.setAdapter(adapter);
        updateEmptyState();
    }

    @Override
    public void onResumeData() {

    }

    @Override
    public void onPauseData() {
        // Rebuilds the sections and appends every logged day synchronously on the calling thread,
        // then refreshes the list.
        loadRecords(true);
        refreshList();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding the fragment while filtered puts unfilteredItems back in the adapter and sections
        // back in the model's categories, and clears the flag. Showing it again therefore starts
        // unfiltered. If the fragment is not filtered, or no adapter exists yet, nothing changes.
        if (hidden) {
            if(adapter!=null){
                if (filterState.filtered) {
                    adapter.items.clear();
                    adapter.items.addAll(unfilteredItems);
                    adapter.notifyDataSetChanged();
                    filterState.filtered = false;
                    filterState.notifyChange();
                    updateFilterIcon();
                    filterState.selections = sections;
                    filterState.getCategories().clear();
                    filterState.getCategories().addAll(filterState.selections);
                    filterState.notifyChange();
                    updateEmptyState();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 that carries EXTRA_LIST is used. The returned
        // list replaces both selections and categories before FilterLoadCallback reads the
        // selected entries from those categories.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001 && data != null && data.hasExtra("EXTRA_LIST")) {
                filterState.selections = data.getParcelableArrayListExtra("EXTRA_LIST");
                filterState.getCategories().clear();
                filterState.getCategories().addAll(filterState.selections);
                filterState.notifyChange();
                new BackgroundTaskWithProgress(context, new FilterLoadCallback(this)).execute();
            }
        }
    }

    /**
     * Appends one DateItem per matching day to the model's items and does not clear them first.
     * When isInitLoading is true, it also appends fresh category sections to sections and replaces
     * the model's categories.
     */
    public final void loadRecords(boolean isInitLoading) {
        // The sections are built from an empty PeriodState, and the model's categories receive the
        // same section objects.
        if (isInitLoading) {
            sections.clear();
            sections.addAll(PeriodUtils.buildDailyLogSections(new PeriodState(), false, true, true));
            filterState.getCategories().clear();
            filterState.getCategories().addAll(sections);
        }
        String query;
        if (!filterState.filtered) {
            Log.i("onHiddenChanged", "getDataFromDB:if " + unfilteredItems.size());

            // Unfiltered query: each day row is joined with comma-joined indexValue lists from the
            // five multi-value tables, and ifnull turns a missing list into ''. A day is kept if
            // any single-value column is non-empty or non-zero, or if any of those tables has a
            // row for it. Rows come newest first, ordered by dateInMillis cast to int.
            query = "select p.*,ifnull(contraceptivePill,'')contraceptivePill,\n"
                    + "ifnull(intercourse,'')intercourse, ifnull(moods,'')moods,ifnull(symptoms,'')symptoms,ifnull(vaginalDischarge,'')vaginalDischarge \n"
                    + "from periodDateList as p \n"
                    + "left join (\n"
                    + "select dateInMillis,group_concat(moods.indexValue) moods from moods \n"
                    + "group by dateInMillis \n"
                    + ") as mood on mood.dateInMillis = p.dateInMillis \n"
                    + "left join (\n"
                    + "select dateInMillis,group_concat(contraceptivePill.indexValue) contraceptivePill from contraceptivePill \n"
                    + "group by dateInMillis \n"
                    + ") as contraceptivePill on contraceptivePill.dateInMillis = p.dateInMillis \n"
                    + "left join (\n"
                    + "select dateInMillis,group_concat(intercourse.indexValue) intercourse from intercourse \n"
                    + "group by dateInMillis \n"
                    + ") as intercourse on intercourse.dateInMillis = p.dateInMillis \n"
                    + "left join (\n"
                    + "select dateInMillis,group_concat(symptoms.indexValue) symptoms from symptoms \n"
                    + "group by dateInMillis \n"
                    + ") as symptoms on symptoms.dateInMillis = p.dateInMillis \n"
                    + "left join (\n"
                    + "select dateInMillis,group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge \n"
                    + "group by dateInMillis \n"
                    + ") as vaginalDischarge on vaginalDischarge.dateInMillis = p.dateInMillis \n"
                    + "where (note <> '' or flow <> 0 or weight <> 0 or temprature <> 0 or lochia <> 0 or ovulation <> 0 or pregnancy<>0 or fertile <> 0) \n"
                    + "or p.dateInMillis in  ( select dateInMillis from contraceptivePill)\n"
                    + "or p.dateInMillis in  ( select dateInMillis from intercourse)\n"
                    + "or p.dateInMillis in  ( select dateInMillis from moods)\n"
                    + "or p.dateInMillis in  ( select dateInMillis from symptoms)\n"
                    + "or p.dateInMillis in  ( select dateInMillis from vaginalDischarge)\n" + "order by cast(p.dateInMillis as int) DESC";
        } else {
            Log.i("onHiddenChanged", "getDataFromDB: " + unfilteredItems.size());

            // Filtered: the conditions are ORed, so a day matches if any single-choice column
            // equals its filter. An unset filter is -1.
            query = "select p.*,ifnull(contraceptivePill,'')contraceptivePill,ifnull(intercourse,'')intercourse, ifnull(moods,'')moods,ifnull(symptoms,'')symptoms,ifnull(vaginalDischarge,'')vaginalDischarge from periodDateList as p " + "left join (select dateInMillis,group_concat(moods.indexValue) moods from moods group by dateInMillis ) as mood on mood.dateInMillis = p.dateInMillis " + "left join (select dateInMillis,group_concat(contraceptivePill.indexValue) contraceptivePill from contraceptivePill group by dateInMillis ) as contraceptivePill on contraceptivePill.dateInMillis = p.dateInMillis " + "left join (select dateInMillis,group_concat(intercourse.indexValue) intercourse from intercourse group by dateInMillis ) as intercourse on intercourse.dateInMillis = p.dateInMillis " + "left join (select dateInMillis,group_concat(symptoms.indexValue) symptoms from symptoms group by dateInMillis ) as symptoms on symptoms.dateInMillis = p.dateInMillis " + "left join (select dateInMillis,group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge group by dateInMillis ) as vaginalDischarge on vaginalDischarge.dateInMillis = p.dateInMillis where (" + "flow=" + this.flowFilter + " or lochia=" + this.lochiaFilter + " or ovulation =" + this.ovulationFilter + " or pregnancy =" + this.pregnancyFilter + " or fertile = " + this.fertileFilter + ")";

            // Each non-empty id list adds one more OR clause that matches days having any of those
            // ids in its table. For example, moodIds [2, 5] adds indexValue in (2,5). An empty
            // list adds no clause, so it never narrows the result.
            if (intercourseIds.size() > 0) query += " or p.dateInMillis in  ( select dateInMillis from intercourse where indexValue in (" + TextUtils.join(",", intercourseIds.toArray()) + "))";
            if (moodIds.size() > 0) query += " or p.dateInMillis in  ( select dateInMillis from moods where indexValue in (" + TextUtils.join(",", moodIds.toArray()) + "))";
            if (symptomIds.size() > 0) query += " or p.dateInMillis in  ( select dateInMillis from symptoms where indexValue in (" + TextUtils.join(",", symptomIds.toArray()) + "))";
            if (contraceptivePillIds.size() > 0) query += " or p.dateInMillis in  ( select dateInMillis from contraceptivePill where indexValue in (" + TextUtils.join(",", contraceptivePillIds.toArray()) + "))";
            if (vaginalDischargeIds.size() > 0) query += " or p.dateInMillis in  ( select dateInMillis from vaginalDischarge where indexValue in (" + TextUtils.join(",", vaginalDischargeIds.toArray()) + "))";

            // The ordering is appended last so that it follows every optional OR clause.
            query += " order by cast(p.dateInMillis as int) DESC";
        }

        // Each returned PeriodState becomes one DateItem, built from its daily log items and its
        // dateInMillis. The items keep the query's newest-first order.
        List<PeriodState> periodStates = database.periodDao().listEntries(new SimpleSQLiteQuery(query));
        for (int i = 0; i < periodStates.size(); i++) {
            filterState.getItems().add(new DateItem(PeriodUtils.buildDailyLogItems(periodStates.get(i), true), periodStates.get(i).getPeriodDate().dateInMillis));
        }
        // Only an unfiltered load replaces unfilteredItems, so a filtered load leaves the last
        // full list available for onHiddenChanged.
        if (!filterState.filtered) {
            unfilteredItems.clear();
            unfilteredItems.addAll(filterState.getItems());
        }
    }

    /**
     * Shows the filled icon when filterState.filtered is true and the empty icon otherwise. Hosts
     * other than MainActivity see no change.
     */
    public final void updateFilterIcon() {
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).headerImage.setImageResource(filterState.filtered ? R.drawable.filter_filled : R.drawable.filter_empty);
    }

}
