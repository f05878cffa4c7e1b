package app.settings.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;

import java.util.Iterator;

import optionmodel.FormatOption;

public class TimeFormatSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SettingActivity activity;

    public TimeFormatSelectionListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // notifyChange() runs on every option before the index is stored, then once more on the
        // chosen one.
        Iterator<FormatOption> iterator = this.activity.timeFormatOptions.iterator();
        while (iterator.hasNext()) {
            iterator.next().notifyChange();
        }
        // The first layout reports the saved format, which changes nothing.
        boolean changed = position != this.activity.timeFormatIndex;
        this.activity.timeFormatIndex = position;
        Context context = this.activity.context;
        // position indexes timeFormatOptions directly, so the spinner items must keep this list's order.
        String defaultTimeFormat = this.activity.timeFormatOptions.get(position).selectValue;
        SharedPreferences.Editor edit = context.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).edit();
        edit.putString("TIME_FORMAT", defaultTimeFormat);
        // commit() writes synchronously, so TIME_FORMAT is stored before formatChanged is set.
        edit.commit();
        this.activity.timeFormatOptions.get(this.activity.timeFormatIndex).notifyChange();
        this.activity.formatChanged |= changed;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
