package app.settings.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;

import java.util.Iterator;

public class DateFormatSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SettingActivity activity;

    public DateFormatSelectionListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // notifyChange() runs on every option before the index is stored, then once more on the
        // chosen one.
        Iterator<optionmodel.FormatOption>
                iterator = this.activity.dateFormatOptions.iterator();
        while (iterator.hasNext()) {
            iterator.next().notifyChange();
        }
        // The first layout reports the saved format, which changes nothing.
        boolean changed = position != this.activity.dateFormatIndex;
        this.activity.dateFormatIndex = position;
        Context ctx = this.activity.context;
        // position indexes dateFormatOptions directly, so the spinner items must keep this list's order.
        String defaultDateFormat = this.activity.dateFormatOptions.get(position).selectValue;
        SharedPreferences.Editor editor = ctx.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).edit();
        editor.putString("DATE_FORMAT", defaultDateFormat);
        // commit() writes synchronously, so DATE_FORMAT is stored before formatChanged is set.
        editor.commit();
        this.activity.dateFormatOptions.get(this.activity.dateFormatIndex).notifyChange();
        this.activity.formatChanged |= changed;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
