/*
 * Lets the user review a list of filter entries and pass them back to the calling screen. initData
 * copies the entries from the EXTRA_LIST extra into a fresh DayRecord, setupRecycler gives that
 * same list to a FilterAdapter, and applyFilter returns it under the same EXTRA_LIST key with
 * RESULT_OK. The reset button asks for confirmation in a two-button dialog with
 * FilterResetCallback as its callback, and going back leaves without setting a result.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view.record;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import adapter.FilterAdapter;
import app.base.BaseListActivity;
import app.databinding.RecyclerListBinding;
import model.DayRecord;
import app.record.FilterResetCallback;
import app.record.NoOpChangeListener;
import dialog.ToolbarOptions;
import app.garlatia.PeriodUtils;

public class AddEditRecordFilterActivity extends BaseListActivity {

    public RecyclerListBinding binding;
    public DayRecord dayRecord;
    public ToolbarOptions toolbarOptions;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onPreInit() {

    }

    @Override
    public void initData() {
        // Reuses the note screen's layout, so the toolbar and the recycler view come from the same
        // binding class.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_add_edit);
        dayRecord = new DayRecord();
        if (getIntent() != null && getIntent().hasExtra("EXTRA_LIST")) {
            // Elements are added into the record's own list, which is the list the adapter and
            // applyFilter use; with no EXTRA_LIST that list stays empty.
            dayRecord.getEntries().addAll(getIntent().getParcelableArrayListExtra("EXTRA_LIST"));
        }
        binding.setItem(dayRecord);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void setupToolbar() {
        toolbarOptions = new ToolbarOptions();
        toolbarOptions.title = "Filter";
        toolbarOptions.notifyChange();

        toolbarOptions.showAction = true;
        toolbarOptions.notifyChange();

        // Turns on filter mode on the toolbar along with the action and back buttons, and each
        // group of changes is followed by notifyChange.
        toolbarOptions.filterMode = true;
        toolbarOptions.showBack = true;
        toolbarOptions.notifyChange();

        binding.toolbar.setItem(toolbarOptions);
        // The clear button serves as reset on this screen.
        binding.toolbar.imgClear.setImageResource(R.drawable.reset);
        binding.toolbar.imgAdd.setImageResource(R.drawable.save);
    }

    @Override
    public void setupListeners() {
        binding.toolbar.getRoot().findViewById(R.id.linBack).setOnClickListener(this);
        binding.toolbar.imgClear.setOnClickListener(this);
        binding.toolbar.imgAdd.setOnClickListener(this);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new FilterAdapter(context, dayRecord.getEntries(), NoOpChangeListener.instance));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgAdd) {
            applyFilter();
        } else if (id == R.id.imgClear) {
            // The confirmation text adds an HTML line break and a bold "Filter" to the reset
            // message; what happens on confirm is left to FilterResetCallback.
            PeriodUtils.showTwoButtonDialog(context, getString(R.string.app_name),
                    getString(R.string.reset_msg) + "<br /> <b>" + "Filter" + "</b>",
                    true, true,
                    getString(R.string.yes), getString(R.string.cancel), new FilterResetCallback(AddEditRecordFilterActivity.this));
        } else if (id == R.id.linBack) {
            onBackPressed();
        }
    }

    public final void applyFilter() {
        Intent intent = new Intent();
        // The list sent back is the record's entries, the same list that FilterAdapter was given
        // in setupRecycler.
        intent.putParcelableArrayListExtra("EXTRA_LIST", dayRecord.getEntries());
        setResult(RESULT_OK, intent);
        // Finishing right after setResult delivers the list to the caller; leaving with back
        // instead returns RESULT_CANCELED and no data.
        finish();
    }
}
