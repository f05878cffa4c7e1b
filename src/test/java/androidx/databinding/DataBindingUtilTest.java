/*
 * Robolectric tests that inflate two data-bound layouts through DataBindingUtil. They check that
 * the resulting bindings expose their views, attach themselves to the root view, and push item
 * values into text views. Each test sets an observable item and drains the main looper so the
 * pending rebind runs. It then edits a field and calls notifyChange to confirm the views follow
 * the new value.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ArrowItemBindingImpl;
import app.databinding.SearchToolbarBinding;
import app.databinding.ToolbarEmptyListBinding;
import dialog.ToolbarOptions;
import optionmodel.FormatOption;

@RunWith(RobolectricTestRunner.class)
public class DataBindingUtilTest {

    /**
     * The inflater wraps the application in AppTheme so that theme attributes used by the inflated
     * layouts resolve against that theme.
     */
    final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void inflatedRowIsMappedAndFollowsItsItem() {
        ArrowItemBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.row_custom_spinner_item, null, false);
        // The root view must be the rootLayout field. It must also carry its binding under the
        // dataBinding tag id, where DataBindingUtil stores it.
        assertSame(binding.getRoot(), binding.rootLayout);
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));

        FormatOption option = new FormatOption();
        option.selectLabel = "10.28.15";
        option.selectValue = "MM.dd.yy";
        binding.setItem(option);
        // The binding applies changes as posted work, so the main looper has to be idled before
        // the text views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10.28.15", binding.textTitle.getText().toString());
        assertEquals("MM.dd.yy", binding.textSubtitle.getText().toString());

        option.selectLabel = "28.10.15";
        // notifyChange reports the edited field to the binding, and the title is rebound on the
        // next idle.
        option.notifyChange();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("28.10.15", binding.textTitle.getText().toString());
    }

    @Test
    public void includedToolbarIsBoundThroughItsParent() {
        ToolbarEmptyListBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_reports_list, null, false);
        assertNotNull(binding.recyclerView);
        // The included toolbar layout appears as a field of the parent binding, and its root view
        // is a direct child of the parent's rootLayout.
        assertTrue(binding.toolbar instanceof SearchToolbarBinding);
        SearchToolbarBinding toolbar = (SearchToolbarBinding) binding.toolbar;
        assertSame(binding.rootLayout, toolbar.getRoot().getParent());

        ToolbarOptions options = new ToolbarOptions();
        options.title = "Exported reports";
        toolbar.setItem(options);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Exported reports", toolbar.textTitle.getText().toString());

        options.title = "Reports";
        options.notifyChange();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Reports", toolbar.textTitle.getText().toString());
    }
}
