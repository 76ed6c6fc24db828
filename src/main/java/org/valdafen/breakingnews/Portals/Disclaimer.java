/*
 * Shows the activity_disclaimer layout and nothing more, extending AppCompatActivity directly
 * rather than BaseActivity.
 */
package org.valdafen.breakingnews.Portals;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.valdafen.breakingnews.R;

public class Disclaimer extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        setContentView (R.layout .activity_disclaimer);
    }
}
