/*
 * Bridges three owners. execute flushes an Uploader's event logger, onSuccess hands a LoadResult's
 * value string to a TokenLoader, and onValuesChanged forwards to a RecordAdapter's callback. The
 * constructor decides the owner's type, and only the method whose cast matches it may be called.
 */
package app.task;

import app.period.data.LoadResult;
import app.period.load.TokenLoader;
import app.period.load.TokenProvider;
import app.garlatia.OnPairChangedListener;
import app.transaction.TransactionRunner;
import app.adapter.RecordAdapter;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ReportHandler implements TransactionRunner.Work, OnSuccessListener, OnPairChangedListener {
    public final Object owner;

    @Override
    public void onValuesChanged(int startIndex, int end) {
        RecordAdapter recordAdapter = (RecordAdapter) this.owner;
        recordAdapter.callback.onValuesChanged(startIndex, startIndex);
    }

    @Override
    public void onSuccess(Object obj) {
        TokenProvider.Callback callback = (TokenProvider.Callback) this.owner;
        // The success object must be a LoadResult, and its value goes to the loader unchanged.
        String value = ((LoadResult) obj).value;
        ((TokenLoader) callback).onResult(value);
    }

    @Override
    public Object execute() {
        ((Uploader) this.owner).eventLogger.flush();
        return null;
    }

    public ReportHandler(RecordAdapter recordAdapter) {
        this.owner = recordAdapter;
    }

    public ReportHandler(Uploader uploader) {
        this.owner = uploader;
    }

    public ReportHandler(TokenProvider.Callback callback) {
        this.owner = callback;
    }
}
