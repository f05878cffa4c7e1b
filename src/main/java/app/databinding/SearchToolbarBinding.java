/*
 * Maps a ToolbarOptions item to the visibility of the toolbar's views and its title. Each view is
 * tied to its own dirty bit, which onFieldChange sets when the matching field id changes. Every
 * update test in executeBindings also includes bit 0 (new item) and bit 14 (full rebind), so a new
 * item or invalidateAll updates every view. setItem, onFieldChange and invalidateAll only set bits
 * under the binding's lock and request a rebind. executeBindings takes and clears the bits,
 * computes each value whose bits are set, and then applies them under the same masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalnolor.ovulationtracker.periodcalendar.R;
import dialog.ToolbarOptions;

/**
 * Binds a ToolbarOptions item to the toolbar. Only back, search, edit, add, clear, filter and the
 * title follow the item. Spinner, search view, menu, progress and the search field are set to GONE
 * whenever their bits are dirty.
 */
public class SearchToolbarBinding extends ToolbarBinding {

    /**
     * Gives the four views without binding expressions slots 13 to 16. Slots 0 to 12 are the root
     * and the tagged views passed to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    // Bit 0: the bound item, bits 1-13: its observable fields, bit 14: full rebind.
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.linMainTool, 13);
        viewIds.put(R.id.toolbar, 14);
        viewIds.put(R.id.linBack, 15);
        viewIds.put(R.id.linMenu, 16);
    }

    public SearchToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 17 covers indices 0 through 16, the highest slot used by viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views must be passed in the order ToolbarBinding's constructor declares them. The
        // local field count of 1 matches the single observed item at local id 0.
        super(bindingComponent, root, 1, (EditText) bindings[12], (ImageView) bindings[3], (ImageView) bindings[9],
                (ImageView) bindings[2], (ImageView) bindings[10], (ImageView) bindings[1], (ImageView) bindings[11],
                (ImageView) bindings[8], (LinearLayout) bindings[15], (FrameLayout) bindings[13],
                (LinearLayout) bindings[16], (ProgressBar) bindings[7], (SearchView) bindings[6],
                (Spinner) bindings[5], (TextView) bindings[4], (Toolbar) bindings[14]);
        // Clearing the tags removes the layout tags that mapBindings used to find these views.
        this.editSearch.setTag(null);
        this.imgBack.setTag(null);
        this.imgSearch.setTag(null);
        this.imgClear.setTag(null);
        this.imgMenu.setTag(null);
        this.imgFilter.setTag(null);
        this.imgAdd.setTag(null);
        this.imgEdit.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.searchView.setTag(null);
        this.spinner.setTag(null);
        this.textTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the starting value of -1 with only bit 14, which every apply mask
        // contains, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void setItem(ToolbarOptions item) {
        // Registering the item as local field 0 routes its property changes to onFieldChange.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and reset inside the lock, so changes made while the views update
            // start another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ToolbarOptions item = this.mItem;
        int editSearchVisibility;
        int searchVisibility;
        int backVisibility;
        String title;
        int spinnerVisibility;
        int editVisibility;
        int addVisibility;
        int clearVisibility;
        int filterVisibility;
        int searchViewVisibility;
        int menuVisibility;
        int progressVisibility;
        // The mask 0x7fff covers bits 0 to 14. When it misses, every apply mask below misses too,
        // so the zero defaults in the else branch are never applied.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // The high bits ORed in below only record which branch was taken.
            long spinnerFlags = dirtyFlags & 0x4011L;
            if (spinnerFlags != 0L) {
                if (spinnerFlags != 0L) {
                    dirtyFlags |= 0x800000000L;
                }
                spinnerVisibility = View.GONE;
            } else {
                spinnerVisibility = 0;
            }
            // The search-field mask adds bit 13 (field 17).
            long editSearchFlags = dirtyFlags & 0x6001L;
            if (editSearchFlags != 0L) {
                if (editSearchFlags != 0L) {
                    dirtyFlags |= 0x8000000L;
                }
                editSearchVisibility = View.GONE;
            } else {
                editSearchVisibility = 0;
            }
            // Clear and filter share bit 1 (field 7) and always take opposite states. For example,
            // setItem(null) sets bit 0, so clear is hidden and filter is shown. Any non-null item
            // reverses both.
            long itemFlags = dirtyFlags & 0x4003L;
            if (itemFlags != 0L) {
                boolean hasItem = item != null;
                if (itemFlags != 0L) {
                    dirtyFlags |= hasItem ? 0x100000000L : 0x80000000L;
                }
                boolean noItem = !hasItem;
                clearVisibility = hasItem ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x4003L) != 0L) {
                    dirtyFlags |= noItem ? 0x4000000L : 0x2000000L;
                }
                filterVisibility = noItem ? View.VISIBLE : View.GONE;
            } else {
                clearVisibility = 0;
                filterVisibility = 0;
            }
            long editFlags = dirtyFlags & 0x4081L;
            if (editFlags != 0L) {
                // A null item reads as false, so edit is hidden. This value's own bit is bit 7
                // (field 27).
                boolean showEdit = item != null ? item.showEdit : false;
                if (editFlags != 0L) {
                    dirtyFlags |= showEdit ? 0x10000L : 0x8000L;
                }
                editVisibility = showEdit ? View.VISIBLE : View.GONE;
            } else {
                editVisibility = 0;
            }
            // The search-view mask adds bit 5 (field 24). The view is hidden whatever the item
            // holds.
            long searchViewFlags = dirtyFlags & 0x4021L;
            if (searchViewFlags != 0L) {
                if (searchViewFlags != 0L) {
                    dirtyFlags |= 0x200000L;
                }
                searchViewVisibility = View.GONE;
            } else {
                searchViewVisibility = 0;
            }
            long searchFlags = dirtyFlags & 0x4101L;
            if (searchFlags != 0L) {
                // The search button follows showSearch, with bit 8 (field 3). A null item hides
                // it.
                boolean showSearch = item != null ? item.showSearch : false;
                if (searchFlags != 0L) {
                    dirtyFlags |= showSearch ? 0x40000000L : 0x20000000L;
                }
                searchVisibility = showSearch ? View.VISIBLE : View.GONE;
            } else {
                searchVisibility = 0;
            }
            // The menu mask adds bit 9 (field 11). The menu is hidden whatever the item holds.
            long menuFlags = dirtyFlags & 0x4201L;
            if (menuFlags != 0L) {
                if (menuFlags != 0L) {
                    dirtyFlags |= 0x200000000L;
                }
                menuVisibility = View.GONE;
            } else {
                menuVisibility = 0;
            }
            long backFlags = dirtyFlags & 0x4005L;
            if (backFlags != 0L) {
                // The back button follows showBack, with bit 2 (field 14). A null item hides it.
                boolean showBack = item != null ? item.showBack : false;
                if (backFlags != 0L) {
                    dirtyFlags |= showBack ? 0x1000000L : 0x800000L;
                }
                backVisibility = showBack ? View.VISIBLE : View.GONE;
            } else {
                backVisibility = 0;
            }
            long addFlags = dirtyFlags & 0x4401L;
            if (addFlags != 0L) {
                // The add button follows showAction, with bit 10 (field 20). A null item hides it.
                boolean showAction = item != null ? item.showAction : false;
                if (addFlags != 0L) {
                    dirtyFlags |= 0x20000L;
                }
                addVisibility = showAction ? View.VISIBLE : View.GONE;
            } else {
                addVisibility = 0;
            }
            // The title uses bit 3 (field 29). It is null when the item is null or none of bits 0,
            // 3 and 14 is set.
            title = (dirtyFlags & 0x4009L) != 0L && item != null ? item.title : null;
            // The progress mask adds bit 6 (field 23). The progress bar is hidden whatever the
            // item holds.
            long progressFlags = dirtyFlags & 0x4041L;
            if (progressFlags != 0L) {
                if (progressFlags != 0L) {
                    dirtyFlags |= 0x80000L;
                }
                progressVisibility = View.GONE;
            } else {
                progressVisibility = 0;
            }
        } else {
            title = null;
            clearVisibility = 0;
            editSearchVisibility = 0;
            menuVisibility = 0;
            addVisibility = 0;
            searchVisibility = 0;
            progressVisibility = 0;
            backVisibility = 0;
            filterVisibility = 0;
            editVisibility = 0;
            searchViewVisibility = 0;
            spinnerVisibility = 0;
        }
        // The search field's text is cleared on bit 11 (field 19), and its hint is cleared on bit
        // 12 (field 18) below. Neither reads the item.
        if ((dirtyFlags & 0x4801L) != 0L) {
            TextViewBindingAdapter.setText(this.editSearch, null);
        }
        if ((dirtyFlags & 0x5001L) != 0L) {
            this.editSearch.setHint(null);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            this.editSearch.setVisibility(editSearchVisibility);
        }
        if ((dirtyFlags & 0x4005L) != 0L) {
            this.imgBack.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 0x4101L) != 0L) {
            this.imgSearch.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0x4003L) != 0L) {
            this.imgClear.setVisibility(clearVisibility);
            this.imgFilter.setVisibility(filterVisibility);
        }
        if ((dirtyFlags & 0x4201L) != 0L) {
            this.imgMenu.setVisibility(menuVisibility);
        }
        if ((dirtyFlags & 0x4401L) != 0L) {
            this.imgAdd.setVisibility(addVisibility);
        }
        if ((dirtyFlags & 0x4081L) != 0L) {
            this.imgEdit.setVisibility(editVisibility);
        }
        if ((dirtyFlags & 0x4041L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x4021L) != 0L) {
            this.searchView.setVisibility(searchViewVisibility);
        }
        if ((dirtyFlags & 0x4011L) != 0L) {
            this.spinner.setVisibility(spinnerVisibility);
        }
        if ((dirtyFlags & 0x4009L) != 0L) {
            TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
        } else if (fieldId == 7) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
        } else if (fieldId == 14) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
        } else if (fieldId == 29) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
        } else if (fieldId == 28) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
        } else if (fieldId == 24) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
        } else if (fieldId == 23) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
        } else if (fieldId == 27) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
        } else if (fieldId == 3) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
        } else if (fieldId == 11) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
        } else if (fieldId == 20) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
        } else if (fieldId == 19) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
        } else if (fieldId == 18) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
        } else {
            if (fieldId != 17) {
                return false;
            }
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
        }
        return true;
    }

    /**
     * Returns true if a variable or field changed since the last bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks all binding expressions dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment drops any pending field bits. That is harmless, because 0x4000 is
            // part of every apply mask and so refreshes every view.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }
}
