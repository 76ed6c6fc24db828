/*
 * Shared base for the screens: subclasses register button ids, and every registered click is
 * forwarded to one listener with the button's resource entry name and tag, so a single handler can
 * dispatch on the name. showProgress opens a loading dialog that stays in progressDialog until a
 * caller closes it.
 */
package app.news.core.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the portals: routes registered buttons to buttonClickListener, shows the loading
 * dialog, and keeps the intent's "Country" and "Category" across recreation.
 */
public class BaseActivity extends AppCompatActivity {
    public interface ButtonClickListener {
        void onButtonClick(String id, String tag);
    }

    /**
     * Must be non-null by the first registered click, or the click throws a NullPointerException.
     */
    public ButtonClickListener buttonClickListener;
    public ProgressDialog progressDialog;

    // The listener is read at click time, so it may be set after the button is registered.
    public void registerButton(int id) {
        // The id must belong to the current layout, so call this after setContentView; otherwise
        // findViewById gives null and this line throws.
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the entry name, such as "c_buttonBusiness", rather than the numeric id; a
                // tag that is not a String throws a ClassCastException.
                buttonClickListener.onButtonClick(getResources().getResourceEntryName(view.getId()),
                        (String) view.getTag());
            }
        });
    }

    public void showProgress(TextView status) {
        String message = "Loading news…";
        status.setText(message);
        // The dialog is not closed here; NewsListResponseListener closes it through
        // ShowNews.cancelProgressDialog when the reply arrives.
        progressDialog = ProgressDialog.show(this, null, message);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The values are copied from the intent into the saved state; an extra that is missing is
        // stored as null.
        outState.putSerializable("Country", getIntent().getStringExtra("Country"));
        outState.putSerializable("Category", getIntent().getStringExtra("Category"));
    }
}
