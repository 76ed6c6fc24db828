/*
 * Shows eight category buttons and, on a tap, opens ShowNews with the chosen category and the
 * country this screen was started with. onCreate registers each button id with BaseActivity, reads
 * the country and sets this activity as buttonClickListener. onButtonClick then receives the
 * pressed button's id as a string and maps it to a category key. The country is read once in
 * onCreate and reused unchanged in every intent that is sent.
 */
package org.valdafen.breakingnews.Portals;

import android.content.Intent;
import android.os.Bundle;

import app.news.core.base.BaseActivity;

import org.valdafen.breakingnews.R;

public class Categories extends BaseActivity implements BaseActivity.ButtonClickListener{
    /**
     * Country code received under the "Country" key. It stays null when the launching intent
     * carried no extras, and it is then forwarded as null.
     */
    public String country;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView (R.layout .activity_categories);
        super.onCreate(savedInstanceState);
        registerButton(R.id.c_buttonNews);
        registerButton(R.id.c_buttonBusiness);
        registerButton(R.id.c_buttonEntertainment);
        registerButton(R.id.c_buttonhealth);
        registerButton(R.id.c_buttonscience);
        registerButton(R.id.c_buttonsports);
        registerButton(R.id.c_buttontechnology);
        registerButton(R.id.c_buttonGoogle);

        // A fresh start reads the country from the launching intent. A recreated activity reads it
        // from the saved state bundle under the same "Country" key.
        if (savedInstanceState == null) {
            Bundle extras = getIntent ().getExtras ();
            if (extras == null) {
                country = null;
            } else {
                country = extras.getString ("Country");
            }
        } else {
            country = (String)savedInstanceState.getSerializable ("Country");
        }

        // Assigned last, after the buttons are registered and the country is known, so
        // BaseActivity's listener field refers to this activity.
        buttonClickListener = this;
    }
    @Override
    public void onButtonClick(String id, String tag) {
        Intent intent =null;

        // The case labels match the resource entry names registered in onCreate. For example, id
        // "c_buttonBusiness" sends Country plus Category "business" to ShowNews.
        switch (id) {
            case "c_buttonGoogle":
                intent = new Intent (this, ShowNews.class);
                intent.putExtra ("Country", country);
                intent.putExtra ("Category", "google");
                break;
            case "c_buttonNews":
                intent = new Intent (this, ShowNews.class);
                intent.putExtra ("Country", country);
                intent.putExtra ("Category", "Headines");
                break;
            case "c_buttonBusiness":
                intent = new Intent (this, ShowNews.class);
                intent.putExtra ("Country", country);
                intent.putExtra ("Category", "business");
                break;
            case "c_buttonEntertainment":
                intent = new Intent (this, ShowNews.class);
                intent.putExtra ("Country", country);
                intent.putExtra ("Category", "entertainment");
                break;
            case "c_buttonhealth":
                intent = new Intent (this, ShowNews.class);
                intent.putExtra ("Country", country);
                intent.putExtra ("Category", "health");
                break;
            case "c_buttonscience":
                intent = new Intent (this, ShowNews.class);
                intent.putExtra ("Country", country);
                intent.putExtra ("Category", "science");
                break;
            case "c_buttonsports":
                intent = new Intent (this, ShowNews.class);
                intent.putExtra ("Country", country);
                intent.putExtra ("Category", "sports");
                break;
            case "c_buttontechnology":
                intent = new Intent (this, ShowNews.class);
                intent.putExtra ("Country",country);
                intent.putExtra ("Category", "technology");
                break;
        }
        // Each matched case reaches this point with a ShowNews intent that carries both the
        // Country and Category extras.
        startActivity (intent);
    }
}
