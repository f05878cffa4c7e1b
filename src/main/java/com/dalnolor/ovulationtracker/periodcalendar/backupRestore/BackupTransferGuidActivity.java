/*
 * Sets a toolbar whose back arrow closes the screen, then loads the guide's HTML from a string
 * resource, so the text follows the app's language resources. A progress bar shows until the page
 * finishes.
 */
package com.dalnolor.ovulationtracker.periodcalendar.backupRestore;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import app.databinding.WebViewBinding;
import dialog.ToolbarOptions;

/**
 * The guide to moving backups to a new phone: a page shipped with the app, in a WebView.
 */
public class BackupTransferGuidActivity extends AppCompatActivity {
    public WebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup_transfer_guid);
        ToolbarOptions options = new ToolbarOptions();
        options.title = getString(R.string.backup_transfer_guide);
        options.showBack = true;
        binding.toolbarBinding.setItem(options);
        binding.toolbarBinding.imgBack.setOnClickListener(v -> finish());
        // The client only hides the progress bar when loading ends; onPageFinished may run more
        // than once, and hiding again changes nothing.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // With a null base URL the page loads as about:blank.
        binding.webView.loadDataWithBaseURL(null, getString(R.string.backup_transfer_guide_html), "text/html", "utf-8", null);
    }
}
