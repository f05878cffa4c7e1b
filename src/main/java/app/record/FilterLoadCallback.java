/*
 * Turns the filter selections held in the fragment's filterState categories into the fragment's
 * filter fields, then reloads the list. start resets every filter field, work copies selected
 * entries into those fields, and finish decides whether any filter is active, converts units and
 * triggers the reload. The fields are shared with RecordFragment, whose loadRecords builds its
 * filtered query from them. work appends to lists that start creates, so start must run first, or
 * the lists are null on first use and keep old ids later.
 */
package app.record;

import java.util.ArrayList;

import constants.Constants;
import app.garlatia.TaskCallbacks;
import app.pref.UserPrefs;

public class FilterLoadCallback implements TaskCallbacks
{
    public final RecordFragment fragment;
    public FilterLoadCallback( RecordFragment fragment )
    {
        this.fragment = fragment;
    }
    @Override
    public void start()
    {
        // EMPTY_VALUE marks weight and temperature as unset, and finish treats only values above it
        // as set. Empty lists and -1 mark every other filter as unset.
        fragment.temperature = fragment.weight = Constants.EMPTY_VALUE;
        fragment.noteFilter = "";
        // Fresh lists replace the previous ones instead of being cleared, so ids from an earlier
        // filter run are not carried over.
        fragment.intercourseIds =  new  ArrayList();
        fragment.symptomIds =  new  ArrayList();
        fragment.moodIds =  new  ArrayList();
        fragment.vaginalDischargeIds =  new  ArrayList();
        fragment.contraceptivePillIds =  new  ArrayList();
        // -1 is not above 0, so finish does not count these fields as active. loadRecords also
        // inserts them into the filtered query's single-value conditions.
        fragment.flowFilter = -1;
        fragment.ovulationFilter = -1;
        fragment.pregnancyFilter = -1;
        fragment.fertileFilter = -1;
        fragment.lochiaFilter = -1;
    }
    @Override
    public void work()
    {

        // An entry with selected set counts as chosen. Single-choice categories keep only their
        // first chosen entry. Multi-choice categories collect every chosen type. Categories with
        // other ids are ignored.
        for (int i=0;i<fragment.filterState.getCategories().size();i++){
            // Category 3 is single-choice: flowFilter takes the type of the first selected entry.
            // With entries selected false, true, true, it takes the second entry's type. The break
            // exits only the inner loop, so the later category checks still run for this category.
            if (fragment.filterState.getCategories().get(i).categoryId == 3){
                for (int j=0;j<fragment.filterState.getCategories().get(i).getEntries().size();j++){
                    if (fragment.filterState.getCategories().get(i).getEntries().get(j).selected){
                        fragment.flowFilter = fragment.filterState.getCategories().get(i).getEntries().get(j).type;
                        break;
                    }
                }
            }
            // Multi-choice: each selected entry's type is appended, so two selected entries add
            // two ids, in entry order.
            if (fragment.filterState.getCategories().get(i).categoryId == 4){
                for (int j=0;j<fragment.filterState.getCategories().get(i).getEntries().size();j++){
                    if (fragment.filterState.getCategories().get(i).getEntries().get(j).selected){
                        fragment.intercourseIds.add(fragment.filterState.getCategories().get(i).getEntries().get(j).type);
                    }
                }
            }

            if (fragment.filterState.getCategories().get(i).categoryId == 5){
                for (int j=0;j<fragment.filterState.getCategories().get(i).getEntries().size();j++){
                    if (fragment.filterState.getCategories().get(i).getEntries().get(j).selected){
                        fragment.symptomIds.add(fragment.filterState.getCategories().get(i).getEntries().get(j).type);
                    }
                }
            }
            // Category 6 fills moodIds, and category 7 below fills vaginalDischargeIds, in the
            // same way as category 4.
            if (fragment.filterState.getCategories().get(i).categoryId == 6){
                for (int j=0;j<fragment.filterState.getCategories().get(i).getEntries().size();j++){
                    if (fragment.filterState.getCategories().get(i).getEntries().get(j).selected){
                        fragment.moodIds.add(fragment.filterState.getCategories().get(i).getEntries().get(j).type);
                    }
                }
            }
            if (fragment.filterState.getCategories().get(i).categoryId == 7){
                for (int j=0;j<fragment.filterState.getCategories().get(i).getEntries().size();j++){
                    if (fragment.filterState.getCategories().get(i).getEntries().get(j).selected){
                        fragment.vaginalDischargeIds.add(fragment.filterState.getCategories().get(i).getEntries().get(j).type);
                    }
                }
            }
            // The first chosen ovulation test result sets ovulationFilter.
            if (fragment.filterState.getCategories().get(i).categoryId == 8){
                for (int j=0;j<fragment.filterState.getCategories().get(i).getEntries().size();j++){
                    if (fragment.filterState.getCategories().get(i).getEntries().get(j).selected){
                        fragment.ovulationFilter = fragment.filterState.getCategories().get(i).getEntries().get(j).type;
                        break;
                    }
                }
            }

            // Category 9 works like category 3, but for pregnancyFilter.
            if (fragment.filterState.getCategories().get(i).categoryId == 9){
                for (int j=0;j<fragment.filterState.getCategories().get(i).getEntries().size();j++){
                    if (fragment.filterState.getCategories().get(i).getEntries().get(j).selected){
                        fragment.pregnancyFilter = fragment.filterState.getCategories().get(i).getEntries().get(j).type;
                        break;
                    }
                }
            }
            if (fragment.filterState.getCategories().get(i).categoryId == 10){
                for (int j=0;j<fragment.filterState.getCategories().get(i).getEntries().size();j++){
                    if (fragment.filterState.getCategories().get(i).getEntries().get(j).selected){
                        fragment.fertileFilter = fragment.filterState.getCategories().get(i).getEntries().get(j).type;
                        break;
                    }
                }
            }
            // Each check is an independent if on categoryId, so the order 10, 12, 11 has no
            // effect. If the same id appeared twice, a single-choice field would take the later
            // category's value, while a list would collect ids from both.
            if (fragment.filterState.getCategories().get(i).categoryId == 12){
                for (int j=0;j<fragment.filterState.getCategories().get(i).getEntries().size();j++){
                    if (fragment.filterState.getCategories().get(i).getEntries().get(j).selected){
                        fragment.lochiaFilter = fragment.filterState.getCategories().get(i).getEntries().get(j).type;
                        break;
                    }
                }
            }

            // Category 11 collects every chosen type into contraceptivePillIds, which counts toward
            // the active-filter check in finish.
            if (fragment.filterState.getCategories().get(i).categoryId == 11){
                for (int j=0;j<fragment.filterState.getCategories().get(i).getEntries().size();j++){
                    if (fragment.filterState.getCategories().get(i).getEntries().get(j).selected){
                        fragment.contraceptivePillIds.add(fragment.filterState.getCategories().get(i).getEntries().get(j).type);
                    }
                }
            }
       }
    }

    @Override
    public void finish()
    {
        // A filter is active if weight or temperature is above EMPTY_VALUE, any single-choice value
        // is above 0, the note is non-empty or any id list has entries. A single-choice value of
        // exactly 0 does not make it active.
        if (fragment.weight >  Constants.EMPTY_VALUE ||fragment.temperature >  Constants.EMPTY_VALUE || fragment.flowFilter > 0 || fragment.lochiaFilter > 0 || fragment.ovulationFilter > 0 || fragment.pregnancyFilter > 0 || fragment.fertileFilter > 0 || fragment.noteFilter.length() > 0 || fragment.contraceptivePillIds.size() > 0 || fragment.intercourseIds.size() > 0 || fragment.moodIds.size() > 0 || fragment.symptomIds.size() > 0 || fragment.vaginalDischargeIds.size() > 0) {
            // A weight that is set is stored in kilograms. When the user's preference is not
            // kilograms, it is divided by 2.2046, so 110 becomes about 49.9.
            if(fragment.weight >  Constants.EMPTY_VALUE){
                if(!UserPrefs.isKgMeasurement(fragment.context)){
                    fragment.weight = fragment.weight / 2.2046;
                }
            }
            // A temperature that is set is stored in Celsius. Fahrenheit input is converted, so
            // 98.6 becomes (98.6 - 32) / 1.8 = 37.0.
            if(fragment.temperature >  Constants.EMPTY_VALUE){
                if(!UserPrefs.isCelsius(fragment.context)){
                    fragment.temperature = (fragment.temperature - 32) / 1.8;
                }
            }
            // filtered selects the filtered query in loadRecords, the filled header icon, and the
            // reset behaviour in onHiddenChanged.
            fragment.filterState.filtered = true;
        } else {
            fragment.filterState.filtered = false;
        }
        // notifyChange publishes the new flag to the bound views. reloadFilteredData then starts a
        // requery of the items, and updateFilterIcon swaps the header icon without waiting for
        // that requery.
        fragment.filterState.notifyChange();
        fragment.reloadFilteredData();
        fragment.updateFilterIcon();
    }
}
