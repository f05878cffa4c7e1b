/*
 * Maps the app's layout resources to binding objects in two steps. A resource id from R.layout is
 * first turned into a small private code through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder then
 * switches on that code, checks the root view's tag against one fixed string per layout and builds
 * the matching binding class around the view. getLayoutId works the other way, turning such a tag
 * string back into a resource id through LayoutTagMap. Both static tables are filled in static
 * initializers when their classes load and cover the same 41 layouts. Layouts outside them yield
 * null or 0 rather than an error.
 */
package com.dalnolor.ovulationtracker.periodcalendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.StringConcat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ArrowItemBinding2;
import app.databinding.ArrowItemBindingImpl;
import app.databinding.CalendarBindingImpl;
import app.databinding.CalendarScreenImplBinding;
import app.databinding.ChartBindingImpl;
import app.databinding.ChoiceDialogBinding;
import app.databinding.DaysRecyclerBinding;
import app.databinding.DaysWithIconBinding;
import app.databinding.DeleteDialogBinding;
import app.databinding.DialogBindingImpl;
import app.databinding.EditDialogBinding;
import app.databinding.ExpandableItemBindingImpl;
import app.databinding.ExportListBinding;
import app.databinding.FrameBindingImpl;
import app.databinding.IconCardBinding;
import app.databinding.IconTitleItemBinding;
import app.databinding.ImageTextItemBindingImpl;
import app.databinding.InfoIconsBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemTitleBindingImpl;
import app.databinding.LayoutOnlyBinding;
import app.databinding.ListBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainDrawerBinding;
import app.databinding.NoteEditBinding;
import app.databinding.PeriodItemBinding;
import app.databinding.PeriodSettingsBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.SearchToolbarBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.SimpleBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.StatsBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TitleIconsBinding;
import app.databinding.TitleRowsBinding;
import app.databinding.ToolbarEmptyListBinding;
import app.databinding.WebViewBindingImpl;

/**
 * Resolves this module's layout resource ids to their binding classes, and the tag strings on
 * inflated root views back to layout ids. A layout added here needs four matching entries: a code
 * constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tagToLayoutId entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 on purpose: SparseIntArray.get returns 0 for a missing key, so 0 has to stay
   * free to mean "not one of ours". getDataBinder relies on this with its localizedLayoutId > 0
   * test.
   */
  private static final int LAYOUT_ACTIVITYBACKUPTRANSFERGUID = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMAINDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYMAINDRAWER = 4;

  private static final int LAYOUT_ACTIVITYMAINPAGER = 5;

  private static final int LAYOUT_ACTIVITYNOTEADDEDIT = 6;

  private static final int LAYOUT_ACTIVITYREPORTSLIST = 7;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYUSERADDEDIT = 11;

  private static final int LAYOUT_ALERTDIALOGBACKUP = 12;

  private static final int LAYOUT_ALERTDIALOGRESTORE = 13;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 14;

  private static final int LAYOUT_APPBARMAIN = 15;

  private static final int LAYOUT_BOTTOMSHEETDIALOGEDITTEXT = 16;

  private static final int LAYOUT_BOTTOMSHEETDIALOGEDITTEXTLONG = 17;

  private static final int LAYOUT_BOTTOMSHEETDIALOGINFO = 18;

  private static final int LAYOUT_BOTTOMSHEETDIALOGINFODESCRIPTION = 19;

  /**
   * Each code is only a switch label inside this class and has no link to the resource id value.
   * Codes must stay unique and above zero, but their order does not matter.
   */
  private static final int LAYOUT_FRAGMENTCALENDAR = 20;

  private static final int LAYOUT_FRAGMENTCHARTDATA = 21;

  private static final int LAYOUT_FRAGMENTCHARTPAGER = 22;

  private static final int LAYOUT_FRAGMENTCHARTREPORT = 23;

  private static final int LAYOUT_FRAGMENTRECORD = 24;

  private static final int LAYOUT_FRAGMENTTODAY = 25;

  private static final int LAYOUT_ROWCHARTREPORT = 26;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEM = 27;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMACTIONBAR = 28;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPEN = 29;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE = 30;

  private static final int LAYOUT_ROWCUSTOMTAB = 31;

  private static final int LAYOUT_ROWDASHBOARDITEM = 32;

  private static final int LAYOUT_ROWDRAWERITEM = 33;

  private static final int LAYOUT_ROWEMPTY = 34;

  private static final int LAYOUT_ROWNOTECHILDNORMAL = 35;

  private static final int LAYOUT_ROWNOTECHILDSELECTION = 36;

  private static final int LAYOUT_ROWNOTENOTESPARENTNORMAL = 37;

  private static final int LAYOUT_ROWNOTENOTESPARENTSELECTION = 38;

  private static final int LAYOUT_ROWNOTEPARENT = 39;

  private static final int LAYOUT_ROWRECORDPARENT = 40;

  /**
   * The highest code, 41, is also the number of layouts. The capacities of 41 passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and to tagToLayoutId match it, so raise all three together when a
   * layout is added.
   */
  private static final int LAYOUT_TOOLBARBINDING = 41;

  /**
   * Keys are R.layout resource ids and values are the private codes above. It is public and
   * mutable, so any caller that writes to it changes what getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put pairs a resource with its code. Putting the same resource id twice would keep only
    // the last code, and two resources given the same code would share one switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_transfer_guid, LAYOUT_ACTIVITYBACKUPTRANSFERGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_dashboard, LAYOUT_ACTIVITYMAINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_drawer, LAYOUT_ACTIVITYMAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_pager, LAYOUT_ACTIVITYMAINPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_add_edit, LAYOUT_ACTIVITYNOTEADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports_list, LAYOUT_ACTIVITYREPORTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_add_edit, LAYOUT_ACTIVITYUSERADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_dialog_edittext, LAYOUT_BOTTOMSHEETDIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_dialog_edittext_long, LAYOUT_BOTTOMSHEETDIALOGEDITTEXTLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_dialog_info, LAYOUT_BOTTOMSHEETDIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_dialog_info_description, LAYOUT_BOTTOMSHEETDIALOGINFODESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_data, LAYOUT_FRAGMENTCHARTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_pager, LAYOUT_FRAGMENTCHARTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_report, LAYOUT_FRAGMENTCHARTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chart_report, LAYOUT_ROWCHARTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item, LAYOUT_ROWCUSTOMSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_actionbar, LAYOUT_ROWCUSTOMSPINNERITEMACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_open, LAYOUT_ROWCUSTOMSPINNERITEMOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_open_value, LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_tab, LAYOUT_ROWCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashboard_item, LAYOUT_ROWDASHBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_empty, LAYOUT_ROWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_note_child_normal, LAYOUT_ROWNOTECHILDNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_note_child_selection, LAYOUT_ROWNOTECHILDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_note_notes_parent_normal, LAYOUT_ROWNOTENOTESPARENTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_note_notes_parent_selection, LAYOUT_ROWNOTENOTESPARENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_note_parent, LAYOUT_ROWNOTEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_record_parent, LAYOUT_ROWRECORDPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_binding, LAYOUT_TOOLBARBINDING);
  }

  /**
   * Returns the other mappers this one depends on. Here that is one new instance of the base
   * adapters mapper, so a fresh list is built on every call, and its capacity of 1 fits the single
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. For example, with layoutId
   * R.layout.fragment_calendar the lookup gives 20. The tag is checked to be non-null, case 20
   * matches "layout/fragment_calendar_0", and a CalendarBindingImpl wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id that is not in the table comes back as 0 from SparseIntArray.get, not as an exception.
    // That is what lets a foreign layout fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is only touched inside this branch, so for an unknown layout even a view with no
    // tag just yields null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check comes before the switch, so a known layout whose root has no tag fails with
      // this RuntimeException and never reaches the per-case IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. A code that is in the lookup table but has
      // no case here would drop out of the switch and reach return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBACKUPTRANSFERGUID: {
          // Calling equals on the literal keeps a non-String tag from failing here. It simply does
          // not match and goes on to the IllegalArgumentException. Only this exact string is
          // accepted, so a tag differing even in its suffix throws. The same literal must appear
          // as a key in LayoutTagMap.tagToLayoutId.
          if ("layout/activity_backup_transfer_guid_0".equals(tag)) {
            // Which binding class serves a layout is fixed by this switch alone, and the class
            // names do not follow the layout names. When changing a layout, look its case up here
            // rather than inferring the class from its name.
            return new app.databinding.WebViewBindingImpl(bindingComponent, view);
          }
          // The tag is known to be non-null here, and StringConcat.concat appends its string form.
          // For example, a root tagged "layout/activity_backup_transfer_guid_1" for this layout
          // throws with "The tag for activity_backup_transfer_guid is invalid. Received:
          // layout/activity_backup_transfer_guid_1".
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_backup_transfer_guid is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // HomeScreenBinding and MainContentBinding2 below are named by their full package,
            // while most other classes come from the imports. Either form resolves to the
            // app.databinding package.
            return new app.databinding.HomeScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAINDASHBOARD: {
          if ("layout/activity_main_dashboard_0".equals(tag)) {
            return new app.databinding.MainContentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main_dashboard is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAINDRAWER: {
          if ("layout/activity_main_drawer_0".equals(tag)) {
            // From here on the binding classes are referred to by the imported simple names.
            // Changing a class named in a case means updating the import list as well.
            return new MainDrawerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main_drawer is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAINPAGER: {
          if ("layout/activity_main_pager_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNOTEADDEDIT: {
          if ("layout/activity_note_add_edit_0".equals(tag)) {
            return new RecyclerToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_note_add_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREPORTSLIST: {
          if ("layout/activity_reports_list_0".equals(tag)) {
            return new ToolbarEmptyListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_reports_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ExportListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_restore_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            // Each case tests exactly one string, always ending in "_0", so a root tagged with any
            // other suffix for the same layout is rejected.
            return new SettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYUSERADDEDIT: {
          if ("layout/activity_user_add_edit_0".equals(tag)) {
            return new PeriodSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_user_add_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_ALERTDIALOGBACKUP: {
          if ("layout/alert_dialog_backup_0".equals(tag)) {
            return new ChoiceDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for alert_dialog_backup is invalid. Received: ", tag));
        }
        case  LAYOUT_ALERTDIALOGRESTORE: {
          if ("layout/alert_dialog_restore_0".equals(tag)) {
            return new DeleteDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for alert_dialog_restore is invalid. Received: ", tag));
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new DialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for alert_dialog_two_button is invalid. Received: ", tag));
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new FrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for app_bar_main is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGEDITTEXT: {
          if ("layout/bottomsheet_dialog_edittext_0".equals(tag)) {
            // The two edit-text bottom sheet layouts map to different classes, NoteEditBinding and
            // EditDialogBinding, so they are not interchangeable even though the layouts share a
            // name prefix.
            return new NoteEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for bottomsheet_dialog_edittext is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGEDITTEXTLONG: {
          if ("layout/bottomsheet_dialog_edittext_long_0".equals(tag)) {
            return new EditDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for bottomsheet_dialog_edittext_long is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGINFO: {
          if ("layout/bottomsheet_dialog_info_0".equals(tag)) {
            return new InfoIconsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for bottomsheet_dialog_info is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETDIALOGINFODESCRIPTION: {
          if ("layout/bottomsheet_dialog_info_description_0".equals(tag)) {
            return new TitleRowsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for bottomsheet_dialog_info_description is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new CalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_calendar is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHARTDATA: {
          if ("layout/fragment_chart_data_0".equals(tag)) {
            return new ChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_chart_data is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHARTPAGER: {
          if ("layout/fragment_chart_pager_0".equals(tag)) {
            return new TabPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_chart_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHARTREPORT: {
          if ("layout/fragment_chart_report_0".equals(tag)) {
            return new DaysRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_chart_report is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new DaysWithIconBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_record is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTODAY: {
          if ("layout/fragment_today_0".equals(tag)) {
            return new CalendarScreenImplBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_today is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWCHARTREPORT: {
          if ("layout/row_chart_report_0".equals(tag)) {
            return new StatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_chart_report is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEM: {
          if ("layout/row_custom_spinner_item_0".equals(tag)) {
            // The spinner item layouts split across three classes: the plain item and the open
            // item use ArrowItemBindingImpl and ArrowItemBinding2, while the actionbar item uses
            // ExpandableItemBindingImpl. Keep these pairs distinct when editing any one of them.
            return new ArrowItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_custom_spinner_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMACTIONBAR: {
          if ("layout/row_custom_spinner_item_actionbar_0".equals(tag)) {
            return new ExpandableItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_custom_spinner_item_actionbar is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPEN: {
          if ("layout/row_custom_spinner_item_open_0".equals(tag)) {
            return new ArrowItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_custom_spinner_item_open is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE: {
          if ("layout/row_custom_spinner_item_open_value_0".equals(tag)) {
            return new ItemDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_custom_spinner_item_open_value is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWCUSTOMTAB: {
          if ("layout/row_custom_tab_0".equals(tag)) {
            return new IconTitleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_custom_tab is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWDASHBOARDITEM: {
          if ("layout/row_dashboard_item_0".equals(tag)) {
            return new IconCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_dashboard_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWDRAWERITEM: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new ImageTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_drawer_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWEMPTY: {
          if ("layout/row_empty_0".equals(tag)) {
            return new SimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWNOTECHILDNORMAL: {
          if ("layout/row_note_child_normal_0".equals(tag)) {
            return new ItemTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_note_child_normal is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWNOTECHILDSELECTION: {
          if ("layout/row_note_child_selection_0".equals(tag)) {
            return new TitleIconsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_note_child_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWNOTENOTESPARENTNORMAL: {
          if ("layout/row_note_notes_parent_normal_0".equals(tag)) {
            // As in every case, the binding constructor gets the caller's bindingComponent
            // unchanged, and this mapper keeps no reference to the view or the binding after
            // returning.
            return new LayoutOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_note_notes_parent_normal is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWNOTENOTESPARENTSELECTION: {
          if ("layout/row_note_notes_parent_selection_0".equals(tag)) {
            return new PeriodItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_note_notes_parent_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWNOTEPARENT: {
          if ("layout/row_note_parent_0".equals(tag)) {
            return new ListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_note_parent is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWRECORDPARENT: {
          if ("layout/row_record_parent_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for row_record_parent is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBARBINDING: {
          if ("layout/toolbar_binding_0".equals(tag)) {
            // This is the last code, 41. A new layout given code 42 needs its own case after this
            // one, or it will reach return null despite being in the lookup table.
            return new SearchToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for toolbar_binding is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known code
    // either returns or throws inside its case.
    return null;
  }

  /**
   * Overload for a layout whose inflated roots are several views. It validates the first view's
   * tag but builds no binding, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which keeps the index below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so a known layout id gives a code above 0
    // and an unknown one gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on views[1] onward are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not the layout is known, once the tag check has passed.
    return null;
  }

  /**
   * Resolves a root view's tag string back into its R.layout resource id, with 0 meaning "not
   * found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, so callers can pass View.getTag output straight
    // through after a cast.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The check for null has to come before the result is unboxed. Unboxing a missing entry
    // directly would throw NullPointerException, so an unknown tag such as "layout/unknown_0"
    // returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse table from root tag strings to layout resource ids. Its keys must be exactly
   * the literals compared in getDataBinder, or a tag accepted there would not resolve here.
   */
  public static class LayoutTagMap {

    /**
     * Public and mutable like INTERNAL_LAYOUT_ID_LOOKUP. Entries put here by other code change
     * what getLayoutId returns.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      // The capacity of 41 matches the layout count. The table is filled once, when LayoutTagMap
      // is first used, which can be later than the outer class's own initializer.
      tagToLayoutId = new HashMap<String, Integer>(41);
      tagToLayoutId.put("layout/activity_backup_transfer_guid_0", R.layout.activity_backup_transfer_guid);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_main_dashboard_0", R.layout.activity_main_dashboard);
      tagToLayoutId.put("layout/activity_main_drawer_0", R.layout.activity_main_drawer);
      tagToLayoutId.put("layout/activity_main_pager_0", R.layout.activity_main_pager);
      tagToLayoutId.put("layout/activity_note_add_edit_0", R.layout.activity_note_add_edit);
      tagToLayoutId.put("layout/activity_reports_list_0", R.layout.activity_reports_list);
      tagToLayoutId.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_user_add_edit_0", R.layout.activity_user_add_edit);
      tagToLayoutId.put("layout/alert_dialog_backup_0", R.layout.alert_dialog_backup);
      tagToLayoutId.put("layout/alert_dialog_restore_0", R.layout.alert_dialog_restore);
      tagToLayoutId.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
      tagToLayoutId.put("layout/app_bar_main_0", R.layout.app_bar_main);
      tagToLayoutId.put("layout/bottomsheet_dialog_edittext_0", R.layout.bottomsheet_dialog_edittext);
      tagToLayoutId.put("layout/bottomsheet_dialog_edittext_long_0", R.layout.bottomsheet_dialog_edittext_long);
      tagToLayoutId.put("layout/bottomsheet_dialog_info_0", R.layout.bottomsheet_dialog_info);
      tagToLayoutId.put("layout/bottomsheet_dialog_info_description_0", R.layout.bottomsheet_dialog_info_description);
      tagToLayoutId.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      tagToLayoutId.put("layout/fragment_chart_data_0", R.layout.fragment_chart_data);
      tagToLayoutId.put("layout/fragment_chart_pager_0", R.layout.fragment_chart_pager);
      tagToLayoutId.put("layout/fragment_chart_report_0", R.layout.fragment_chart_report);
      tagToLayoutId.put("layout/fragment_record_0", R.layout.fragment_record);
      tagToLayoutId.put("layout/fragment_today_0", R.layout.fragment_today);
      tagToLayoutId.put("layout/row_chart_report_0", R.layout.row_chart_report);
      tagToLayoutId.put("layout/row_custom_spinner_item_0", R.layout.row_custom_spinner_item);
      tagToLayoutId.put("layout/row_custom_spinner_item_actionbar_0", R.layout.row_custom_spinner_item_actionbar);
      tagToLayoutId.put("layout/row_custom_spinner_item_open_0", R.layout.row_custom_spinner_item_open);
      tagToLayoutId.put("layout/row_custom_spinner_item_open_value_0", R.layout.row_custom_spinner_item_open_value);
      tagToLayoutId.put("layout/row_custom_tab_0", R.layout.row_custom_tab);
      tagToLayoutId.put("layout/row_dashboard_item_0", R.layout.row_dashboard_item);
      tagToLayoutId.put("layout/row_drawer_item_0", R.layout.row_drawer_item);
      tagToLayoutId.put("layout/row_empty_0", R.layout.row_empty);
      tagToLayoutId.put("layout/row_note_child_normal_0", R.layout.row_note_child_normal);
      tagToLayoutId.put("layout/row_note_child_selection_0", R.layout.row_note_child_selection);
      tagToLayoutId.put("layout/row_note_notes_parent_normal_0", R.layout.row_note_notes_parent_normal);
      tagToLayoutId.put("layout/row_note_notes_parent_selection_0", R.layout.row_note_notes_parent_selection);
      tagToLayoutId.put("layout/row_note_parent_0", R.layout.row_note_parent);
      tagToLayoutId.put("layout/row_record_parent_0", R.layout.row_record_parent);
      // Every key follows "layout/" plus the layout name plus "_0". A duplicate key would silently
      // replace the earlier mapping, since HashMap.put keeps the last value.
      tagToLayoutId.put("layout/toolbar_binding_0", R.layout.toolbar_binding);
    }
  }
}
