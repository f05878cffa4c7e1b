/*
 * Keeps the given handler list in a public field; the context, arguments bundle and dismiss
 * listener are not kept.
 */
package app.model;

import android.content.Context;
import android.os.Bundle;

import app.listener.DismissClickListener;
import app.pipeline.MultiTypeHandler;

import java.util.List;

public class ItemHolder {
    public final List items;

    public ItemHolder(Context context, List<MultiTypeHandler> items, Bundle args,
                          DismissClickListener dismissClickListener) {
        this.items = items;
    }
}
