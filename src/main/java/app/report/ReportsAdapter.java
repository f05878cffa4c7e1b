/*
 * Backs the reports RecyclerView with a list of report files held by reference from the caller,
 * showing each as a row with an icon, name, modified date and readable size. Tapping a row opens
 * the file; tapping its options icon shows a popup whose actions are handled by
 * ReportMenuListener, which also uses openFile, context, files and listener from here. openFile
 * and the share action pick a FileProvider or file URI by platform version and pass it to a
 * chooser.
 */
package app.report;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

import app.garlatia.AppConstants;
import app.garlatia.OnPairChangedListener;
import app.garlatia.PeriodUtils;

public class ReportsAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<File> files;
    public OnPairChangedListener listener;

    /**
     * Holds one row's views and acts as click listener for both the whole row and the options
     * icon, telling them apart by view id.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView iconView;
        public TextView nameView;
        public ImageView optionsView;
        public TextView sizeView;
        public TextView dateView;

        @Override
        // android.view.View$OnClickListener
        public void onClick(View view) {
            if (view.getId() == R.id.imgOptions) {

                // The position is read at click time, so a row that has moved since binding still
                // maps to its current file.
                int position = getAdapterPosition();
                PopupMenu popupMenu = new PopupMenu(context, this.optionsView);
                popupMenu.inflate(R.menu.report_options_menu);
                popupMenu.setOnMenuItemClickListener(new ReportMenuListener(ReportsAdapter.this, position));
                popupMenu.show();

                return;
            }
            openFile(getAdapterPosition());
        }

        public ReportViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.txtName);
            this.dateView = view.findViewById(R.id.txtDate);
            this.sizeView = view.findViewById(R.id.txtSize);
            this.optionsView = view.findViewById(R.id.imgOptions);
            this.iconView = view.findViewById(R.id.imgIcon);
            view.setOnClickListener(this);
            this.optionsView.setOnClickListener(this);
        }
    }

    public ReportsAdapter(Context context, ArrayList<File> files, OnPairChangedListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.report_pdf_item, parent, false));
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReportViewHolder) {
            ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
            // Any file without .pdf in its path gets the spreadsheet icon.
            reportViewHolder.iconView.setImageResource(isPdf(position) ? R.drawable.pdf : R.drawable.xls);
            reportViewHolder.nameView.setText(this.files.get(position).getName());
            reportViewHolder.dateView.setText(PeriodUtils.formatDateWith(this.files.get(position).lastModified(), AppConstants.dateTimeFormat));
            long length = this.files.get(position).length();
            String size;
            // Zero-length files show "0 byte"; the logarithm below needs a positive value.
            if (length <= 0) {
                size = "0 byte";
            } else {
                // Scale the byte count to the largest fitting 1024-based unit
                double bytes = length;
                // The unit index is the floor of log base 1024 of the length: 1536 bytes gives
                // about 1.06, so index 1 and 1536/1024 = 1.5, shown as "1.5 kb"; 500 bytes gives
                // index 0 and "500 byte".
                int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0d));
                DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
                // The pattern keeps at most one decimal and groups thousands, so 1,048,000 bytes
                // gives index 1 and prints "1,023.4 kb".
                size = decimalFormat.format(bytes / Math.pow(1024.0d, unitIndex)) + " " + new String[]{"byte", "kb", "mb", "gb", "tb"}[unitIndex];
            }
            reportViewHolder.sizeView.setText(size);
        }
    }

    @SuppressLint("WrongConstant")
    public final void openFile(int position) {
        Uri uri;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String mimeType = "application/pdf";
        // Above Marshmallow the file is exposed through the app's FileProvider with read access
        // granted by the flag; older versions use a plain file URI. Either way non-PDF files are
        // typed as Excel.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(this.context, "com.dalnolor.ovulationtracker.periodcalendar.provider", this.files.get(position));
            if (!isPdf(position)) {
                mimeType = "application/vnd.ms-excel";
            }
        } else {
            uri = Uri.fromFile(this.files.get(position));
            if (!isPdf(position)) {
                mimeType = "application/vnd.ms-excel";
            }
        }
        intent.setDataAndType(uri, mimeType);
        try {
            // A missing handler is reported with a toast instead of crashing.
            this.context.startActivity(Intent.createChooser(intent, "Open File"));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this.context, "No app to read File", Toast.LENGTH_LONG).show();
        }
    }

    public final boolean isPdf(int index) {
        // Matches ".pdf" anywhere in the full path, not only at the end.
        return files.get(index).toString().contains(".pdf");
    }
}
